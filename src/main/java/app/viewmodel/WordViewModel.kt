/*
 * Keeps the quiz state for one screen. getAllWords reads a level's words on the IO dispatcher and
 * caches them in words. attemptCount is the index of the word on screen, which getIndex returns.
 * recordAnswer writes a changed Word back to the database. words stays null until a getAllWords
 * call has finished.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.data.DatabaseHolder
import `in`.obroVik.pojos.Word
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The words of one level for the suitable-word quiz, the position of the word on screen, and the
 * store of each answer's attempt counters.
 */
class WordViewModel : ViewModel() {

    /** The words of the level last loaded by getAllWords; null until then. */
    var words: List<Word>? = null

    /** How many times "next" was pressed: the index of the word on screen. */
    @JvmField
    var attemptCount = 0

    fun getIndex(): Int = attemptCount

    /**
     * Reads the words whose level equals levelType (off the main thread) and keeps them in words.
     */
    suspend fun getAllWords(levelType: String, context: Context): List<Word>? {
        val list = withContext(Dispatchers.IO) {
            DatabaseHolder.provider.getWordDatabase(context).wordDao().findWordsByLevel(levelType)
        }
        // The field is set after withContext returns, so the assignment happens back on the
        // caller's dispatcher, not on IO.
        words = list
        return list
    }

    /** Stores the word's row, with its attempt counters and favourite flag, off the main thread. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun recordAnswer(context: Context, word: Word) {
        // GlobalScope is not tied to this view model, so the write goes on after the view model is
        // cleared, and the context is held until the write ends.
        GlobalScope.launch(Dispatchers.IO) {
            DatabaseHolder.provider.getWordDatabase(context).wordDao().updateWord(word)
        }
    }
}
