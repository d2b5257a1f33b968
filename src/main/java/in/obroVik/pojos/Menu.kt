/*
 * Pairs a display label with a drawable resource id and builds the fixed list of eight menu
 * entries. getMenuList resolves each label through the given Context, so labels come from the
 * current string resources. Each call builds a new list. Its order is the insertion order, so
 * index 0 is the suitable-word entry and index 7 is word-of-day.
 */
package `in`.obroVik.pojos

import android.content.Context
import `in`.dslen.obroVik.R

data class Menu(val name: String, val drawableId: Int) {
    companion object {
        /**
         * The Context is needed only for getString. Drawable ids are stored as raw resource ints
         * and never resolved here, so loading the images is left to whatever shows the list.
         */
        fun getMenuList(context: Context): List<Menu> {
            val listMenu: MutableList<Menu> = ArrayList()
            listMenu.add(
                Menu(
                    context.getString(R.string.suitable_word),
                    R.drawable.ic_suitable_word
                )
            )
            listMenu.add(
                Menu(
                    context.getString(R.string.misspelled_word),
                    R.drawable.ic_miss_spelled
                )
            )
            listMenu.add(
                Menu(
                    context.getString(R.string.find_correct_word),
                    R.drawable.ic_correct_word
                )
            )
            listMenu.add(
                Menu(
                    context.getString(R.string.remember_letter),
                    R.drawable.ic_remember_letter
                )
            )
            listMenu.add(
                Menu(
                    context.getString(R.string.right_or_wrong),
                    R.drawable.ic_right_wrong
                )
            )
            listMenu.add(
                Menu(
                    context.getString(R.string.multiple_choice),
                    R.drawable.ic_multiple_choice
                )
            )

            listMenu.add(Menu(context.getString(R.string.favorites), R.drawable.ic_favorites))
            listMenu.add(
                Menu(
                    context.getString(R.string.word_of_day),
                    R.drawable.ic_word_of_day
                )
            )
            return listMenu
        }
    }
}
