/*
 * Reads the word-of-the-day rows from the word database and copies them into the view model's
 * shared list. It then tells the screen to show either the empty state or the refreshed list.
 */
package altetia

import android.content.Context
import app.data.DatabaseHolder
import `in`.obroVik.pojos.Word

suspend fun loadWordsOfDay(context: Context, alteTiaViewModel: AlteTiaViewModel) {
    try {
        val words = java.util.ArrayList<Word>()
        val appDatabase = DatabaseHolder.provider.getWordDatabase(context)
        val wordDao = appDatabase.wordDao()
        words.addAll(wordDao.findAlteTiaList())
        // The list is cleared only after the query returns, so a failing query leaves the
        // previous list shown.
        alteTiaViewModel.wordsOfDay.clear()
        // Progress is shown only between the clear and the refill, and it is hidden before either
        // outcome is shown.
        alteTiaViewModel.getView().showProgress()
        alteTiaViewModel.wordsOfDay.addAll(words)
        alteTiaViewModel.getView().hideProgress()
        // If the query returned no rows, the no-data state is shown instead of updating the list.
        if (alteTiaViewModel.wordsOfDay.size == 0) {
            alteTiaViewModel.getView().showNoData()
        } else {
            alteTiaViewModel.getView().updateList()
        }
    } catch (e: Exception) {
        // Wrapping e adds this call site to the printed trace, and nothing is rethrown.
        Exception(e).printStackTrace()
        // Any failure still hides the loading indicator.
        alteTiaViewModel.getView().hideProgress()
    }
}
