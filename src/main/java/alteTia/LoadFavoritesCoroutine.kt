package altetia

import android.content.Context
import app.data.DatabaseHolder
import database.Word
import `in`.obroVik.ui.alteTia.viewModel.AlteTiaViewModel

suspend fun loadFavorites(context: Context, alteTiaViewModel: AlteTiaViewModel) {
    try {
        val wordFavoritesList = java.util.ArrayList<Word>()
        val appDatabase = DatabaseHolder.provider.getDatabase(context)
        val wordDao = appDatabase.getWordDao()
        wordFavoritesList.addAll(wordDao.getAllWords())
        // Favorites are cleared only after the query returns, so a failing query leaves the
        // previous list shown.
        alteTiaViewModel.favorites.clear()
        alteTiaViewModel.ui().startLoading()
        alteTiaViewModel.favorites.addAll(wordFavoritesList)
        alteTiaViewModel.ui().stopLoading()
        if (alteTiaViewModel.favorites.size == 0) {
            alteTiaViewModel.ui().showEmpty()
        } else {
            alteTiaViewModel.ui().showList()
        }
    } catch (e: Exception) {
        androidx.constraintlayout.core.a_2.c(e)
        // Any failure still hides the loading indicator.
        alteTiaViewModel.ui().stopLoading()
    }
}
