/*
 * Runs word searches for a search screen and keeps the results in a shared list that the presenter
 * reads. Each search or clear first calls resetScope, which cancels the previous scope, and with
 * it any unfinished search, then builds a fresh one. A search joins English and Hindi matches to
 * their pairs, sorts them by length and replaces the list. It then tells the presenter whether to
 * show results or the empty state. The presenter must be set before search or clearResults is
 * called.
 */
package app.search

import android.content.Context
import androidx.lifecycle.ViewModel
import app.data.DatabaseHolder
import `in`.obroVik.pojos.Word
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SearchViewModel : ViewModel() {
    lateinit var presenter: SearchPresenter
    var job = SupervisorJob()
    /**
     * init replaces this scope straight away.
     */
    var scope = CoroutineScope(Dispatchers.Main + job + LoggingHandlerRetry())
    var words = mutableListOf<Word>()

    init {
        resetScope()
    }

    fun resetScope() {
        try {
            scope.cancel()
            job = SupervisorJob()
            scope = CoroutineScope(Dispatchers.Main + job + LoggingHandler())
        } catch (e: Exception) {
            Exception(e).printStackTrace()
            job = SupervisorJob()
            scope = CoroutineScope(Dispatchers.Main + job + LoggingHandlerFallback())
        }
    }

    fun search(
        text: String,
        context: Context,
    ) {
        resetScope()
        presenter.hideEmptyState()
        presenter.showResults()
        scope.launch(Dispatchers.IO) {
            try {
                val list: MutableList<Word> = java.util.ArrayList<Word>()
                val wordsA = DatabaseHolder.provider.getMappingDatabase(context).pairDao().searchEnglishWords(text)
                val wordsB = DatabaseHolder.provider.getMappingDatabase(context).pairDao().searchHindiWords(text)
                for (eWord in wordsA) {
                    // A placeholder row with empty fields and favorite set to true; a word without
                    // a pair keeps id 0 and these defaults.
                    val w =
                        Word(
                            0,
                            "", "", "", "", "", "",
                            "", "", "", "", "", "",
                            "", "", "", "", "", "",
                            true
                        )
                    // Concatenating with an empty string yields a String even when eword is null,
                    // in which case the text becomes null.
                    w.word = "" + eWord.eword
                    // A null eid throws here, and the catch below then abandons the whole search,
                    // leaving the previous words in place.
                    val eid = eWord.eid!!
                    val ePair = DatabaseHolder.provider.getMappingDatabase(context).pairDao().findPairByEid(eid)
                    if (ePair != null) {
                        val hid = ePair.hid!!
                        val hindiWord = DatabaseHolder.provider.getMappingDatabase(context).pairDao().findHindiWordInfo(hid)
                        w.description = "" + hindiWord.hword
                        w.favorite = ePair.favorite
                        w.id = ePair.id
                    }
                    list.add(w)
                }
                for (eWord in wordsB) {
                    val w =
                        Word(
                            0,
                            "", "", "", "", "", "",
                            "", "", "", "", "", "",
                            "", "", "", "", "", "",
                            true
                        )
                    w.description = "" + eWord.hword
                    val hid = eWord.hid!!
                    val ePair = DatabaseHolder.provider.getMappingDatabase(context).pairDao().findPairByHid(hid)
                    if (ePair != null) {
                        val eid = ePair.eid!!
                        val englishWord = DatabaseHolder.provider.getMappingDatabase(context).pairDao().findEnglishWordInfo(eid)
                        w.id = ePair.id
                        w.word = "" + englishWord.eword
                        w.favorite = ePair.favorite
                    }
                    list.add(w)
                }

                // Shortest words first
                val list2 = list.sortedWith(WordLengthComparator()).toList()
                // The list is emptied and refreshed before the new rows are added, so the
                // presenter sees an empty list in between.
                words.clear()
                presenter.refreshList()
                words.addAll(list2)
                presenter.refreshList()
                presenter.hideLoading()
                if (words.size == 0) {
                    presenter.showEmptyState()
                } else {
                    presenter.showResults()
                }
            } catch (e: Exception) {
                Exception(e).printStackTrace()
                presenter.refreshList()
                presenter.hideLoading()
            }
        }
    }

    /**
     * Cancels any running search first so it cannot refill the list after it is cleared, then
     * empties the list and shows the empty state.
     */
    fun clearResults() {
        resetScope()
        words.clear()
        presenter.hideLoading()
        presenter.showEmptyState()
        presenter.refreshList()
        resetScope()
        presenter.refreshList()
        presenter.hideLoading()
        presenter.showEmptyState()
    }
}
