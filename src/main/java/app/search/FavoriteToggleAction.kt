/*
 * Saves a word's favorite flag to the mapping database, then asks the holder to redraw after a
 * pause.
 */
package app.search

import app.data.DatabaseHolder
import `in`.obroVik.pojos.Word
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FavoriteToggleAction(
    private val holder: SearchViewHolder,
    private val word: Word,
) {
    operator fun invoke(lifecycleScope: CoroutineScope) {
        /**
         * Get DB reference
         * Update favorite
         */
        val id = word.id
        // The flag is written exactly as the word holds it, and a null flag throws here before
        // anything is saved.
        val `val` = word.favorite!!
        DatabaseHolder.provider.getMappingDatabase(holder.context).pairDao().updateFavorite(id, `val`)

        // Refresh the list after a short delay
        lifecycleScope.launch(Dispatchers.Main) {
            delay(500)
            holder.notifyDataSetChanged()
        }
    }
}
