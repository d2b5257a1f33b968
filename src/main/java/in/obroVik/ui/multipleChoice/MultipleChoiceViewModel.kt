/*
 * Builds a four-option spelling quiz. getFourRandomOptions loads four random word pairs from the
 * mapping database on the IO dispatcher. It turns each pair into a Word, misspells one to three of
 * them, shuffles the list and hands it back through setOptionData. Progress, loading-sound and
 * option callbacks are forwarded to presenter on the main thread, so presenter must be set before
 * any of them run. As a lifecycle observer, the class swaps in a fresh MediaPlayer on each resume
 * and stops and releases it on pause.
 */
package `in`.obroVik.ui.multipleChoice

import android.content.Context
import android.media.MediaPlayer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import app.data.DatabaseHolder
import `in`.obroVik.pojos.Word
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import quiz.ui.WordListView

class MultipleChoiceViewModel : ViewModel(), LifecycleObserver, WordListView {

    @JvmField
    var mediaPlayer: MediaPlayer? = null
    var optionWords = mutableListOf<Word>()
    /**
     * Every forwarding method reads this inside its coroutine, so it must be assigned before
     * getFourRandomOptions or any callback is called.
     */
    lateinit var presenter: WordListView

    init {
        mediaPlayer = MediaPlayer()
        (mediaPlayer as MediaPlayer).isLooping = false
    }

    /**
     * Each resume creates a new player because the one released on pause cannot be reused. The
     * player it replaces is released first, as on the first resume it is the one made in init.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun initMediaPlayer() {
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        (mediaPlayer as MediaPlayer).isLooping = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun stopMediaPlayer() {
        if (mediaPlayer != null) {
            if ((mediaPlayer?.isPlaying)!!) {
                mediaPlayer?.stop()
            }
            mediaPlayer?.reset()
            mediaPlayer?.release()
        }
    }

    override fun showProgress() {
        // Each callback launches a main-thread coroutine, so the presenter is only ever called on
        // the main thread, whatever dispatcher the caller is on.
        GlobalScope.launch(Dispatchers.Main) { presenter.showProgress() }
    }

    override fun hideProgress() {
        GlobalScope.launch(Dispatchers.Main) { presenter.hideProgress() }
    }

    override fun playLoadingSound() {
        GlobalScope.launch(Dispatchers.Main) { presenter.playLoadingSound() }
    }

    override fun setOptionData(list: List<Word>) {
        // optionWords keeps its own copy of the latest options, while the presenter receives the
        // list passed in.
        optionWords.clear()
        optionWords.addAll(list)
        GlobalScope.launch(Dispatchers.Main) { presenter.setOptionData(list) }
    }

    suspend fun getFourRandomOptions(context: Context) {
        playLoadingSound()
        showProgress()
        val list = withContext(Dispatchers.IO) {
            try {
                // If fewer than four pairs come back, indexing answers in the misspelling loop can
                // go past the end; that exception is caught below and yields an empty list.
                val pairs = DatabaseHolder.provider.getMappingDatabase(context).pairDao().findRandomPairs(4)
                val answers = mutableListOf<Word>()
                for (pair in pairs) {
                    // A null eid, hid or rid makes the !! throw, which is caught below like any
                    // other failure.
                    val e = DatabaseHolder.provider.getMappingDatabase(context).pairDao().findEnglishWordInfo(pair.eid!!)
                    val h = DatabaseHolder.provider.getMappingDatabase(context).pairDao().findHindiWordInfo(pair.hid!!)
                    val r = DatabaseHolder.provider.getMappingDatabase(context).pairDao().findMeaningAttributes(pair.rid!!)
                    val dummyWord = Word(
                        pair.id, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        true, 0
                    )
                    dummyWord.word = "" + e.eword
                    dummyWord.description = "" + h.hword
                    dummyWord.type = "" + r.egrammar
                    answers.add(dummyWord)
                    // This records the spelling before any misspelling, because the loop below
                    // reassigns only word.
                    dummyWord.word_correct_option = dummyWord.word
                }
                // Turn one to three of the options into misspelled forms
                for (i in 0..(0 until 3).random()) {
                    answers[i].isCorrectForm = false
                    // r is a random index from 1 to length minus 1, so r - 1 can be any position
                    // except the last. For "table", r is 1 to 4. A one-letter word gives an empty
                    // range, and first() throws.
                    val r = (1 until answers[i].word.length).shuffled().first()
                    // The vowels other than the letter at r - 1, so a replaced letter always
                    // changes.
                    val s = "aeiou".filter { it != answers[i].word[r - 1] }
                    var chars = s.toMutableList()
                    chars.shuffle()
                    // Only the first matching rule applies, and replace changes every occurrence.
                    // For example, "committee" matches "tt" and becomes "commitee", while its "mm"
                    // and "ee" stay as they are.
                    if (answers[i].word.contains("tt", ignoreCase = true)) {
                        answers[i].word = answers[i].word.replace("tt", "t", ignoreCase = true)
                    } else if (answers[i].word.contains("aa", ignoreCase = true)) {
                        answers[i].word = answers[i].word.replace("aa", "a", ignoreCase = true)
                    } else if (answers[i].word.contains("ee", ignoreCase = true)) {
                        answers[i].word = answers[i].word.replace("ee", "e", ignoreCase = true)
                    } else if (answers[i].word.contains("dd", ignoreCase = true)) {
                        answers[i].word = answers[i].word.replace("dd", "d", ignoreCase = true)
                    } else if (answers[i].word.contains("psy", ignoreCase = true)) {
                        answers[i].word = answers[i].word.replace("psy", "py", ignoreCase = true)
                    } else if (answers[i].word.contains("oo", ignoreCase = true)) {
                        answers[i].word = answers[i].word.replace("oo", "o", ignoreCase = true)
                    } else if (answers[i].word.contains("mm", ignoreCase = true)) {
                        answers[i].word = answers[i].word.replace("mm", "m", ignoreCase = true)
                    } else if (answers[i].word.contains("nn", ignoreCase = true)) {
                        answers[i].word = answers[i].word.replace("nn", "n", ignoreCase = true)
                    } else if (answers[i].word.contains("pp", ignoreCase = true)) {
                        answers[i].word = answers[i].word.replace("pp", "p", ignoreCase = true)
                    } else if (answers[i].word.contains("u", ignoreCase = true)) {
                        // Every u becomes o, for example "husband" becomes "hosband".
                        answers[i].word = answers[i].word.replace("u", "o", ignoreCase = true)
                    } else {
                        // This replaces the single character at r - 1 with a shuffled vowel. For
                        // "table" with r = 2, the 'a' becomes one of e, i, o or u.
                        answers[i].word = answers[i].word.replaceRange(r - 1, r, "" + chars[0])
                    }
                }
                answers.shuffle()
                answers
            } catch (ex: Exception) {
                // On any failure the stack trace is printed and the list is empty, so hideProgress
                // and setOptionData still run, with no options.
                Exception(ex).printStackTrace()
                mutableListOf<Word>()
            }
        }
        hideProgress()
        setOptionData(list)
    }
}
