package altetia

import android.content.Context
import app.data.DatabaseHolder
import `in`.obroVik.pojos.Word

suspend fun loadFavorites(context: Context, alteTiaViewModel: AlteTiaViewModel) {
    try {
        val wordFavoritesList = java.util.ArrayList<Word>()
        val appDatabase = DatabaseHolder.provider.getWordDatabase(context)
        val wordDao = appDatabase.wordDao()
        wordFavoritesList.addAll(wordDao.findAlteTiaList())
        // Favorites are cleared only after the query returns, so a failing query leaves the
        // previous list shown.
        alteTiaViewModel.favorites.clear()
        alteTiaViewModel.getView().showProgress()
        alteTiaViewModel.favorites.addAll(wordFavoritesList)
        alteTiaViewModel.getView().hideProgress()
        if (alteTiaViewModel.favorites.size == 0) {
            alteTiaViewModel.getView().showNoData()
        } else {
            alteTiaViewModel.getView().updateList()
        }
    } catch (e: Exception) {
        Exception(e).printStackTrace()
        // Any failure still hides the loading indicator.
        alteTiaViewModel.getView().hideProgress()
    }
}
