/*
 * Runs a multiple-choice word quiz screen: onCreateView inflates the binding, then onViewCreated
 * loads the words for the level named in the arguments on a main-thread coroutine, calls showWord
 * and sets up a banner ad. showWord fills the four option cards from the word at the view model's
 * current index and attaches click listeners. A card click goes through findOptionSelected into
 * checkAnswer, which updates the word's attempt counter, shows feedback, stores the word through
 * recordAnswer and may play a sound. The single mediaPlayer exists only between onResume and
 * onPause, and the coroutine scope is rebuilt by resetScope and cancelled in onDestroyView.
 */
package app.melbevan

import android.animation.ValueAnimator
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ads.AdsInitListener
import app.binding.layouts.QuizScreenBinding
import app.data.PreferenceRepository
import app.media.VisibilityCallback as AnimatorCallback
import app.media.SoundManager
import app.media.SoundPlayerRunnable
import app.viewmodel.WordViewModel
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.ads.MobileAds
import `in`.dslen.obroVik.R
import `in`.obroVik.ads.AdsViewModel
import `in`.obroVik.pojos.Word
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MelbeVanFragment : Fragment() {

    /**
     * Set in onCreateView; every other method reads it, so none of them may run before
     * onCreateView.
     */
    lateinit var binding: QuizScreenBinding
    lateinit var viewModel: WordViewModel
    /**
     * Holds the list returned by getAllWords in onViewCreated; showWord reads the view model's
     * words, not this field.
     */
    var words: List<Word>? = null
    val wrongWords = ArrayList<Word>()
    /**
     * Parent job of scope; resetScope replaces it together with scope, because a cancelled job
     * cannot run new coroutines.
     */
    var coroutineJob = Job()

    /**
     * The Main dispatcher lets launched blocks touch views directly; the handler receives
     * exceptions thrown inside launch and prints them instead of letting them crash the app.
     */
    @JvmField var scope = CoroutineScope(
        Dispatchers.Main +
                coroutineJob +
                ErrorLogHandlerFallback(CoroutineExceptionHandler.Key)
    )

    // fallback handler for coroutine,
    // use in case of exception in coroutine, useful for logging
    class ErrorLogHandlerFallback(key: CoroutineExceptionHandler.Key) :
        CoroutineExceptionHandler,
        AbstractCoroutineContextElement(key) {
        // Wrapping prints the original exception as the "Caused by" part of the trace; nothing is
        // rethrown.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Exception(exception).printStackTrace()
        }
    }

    // handler for coroutine,
    // use in case of exception in coroutine, logs the stack trace
    class ErrorLogHandler(key: CoroutineExceptionHandler.Key) :
        CoroutineExceptionHandler,
        AbstractCoroutineContextElement(key) {
        /**
         * Same behaviour as the fallback; resetScope installs this one when its normal path
         * succeeds.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Exception(exception).printStackTrace()
        }
    }

    /**
     * Must run before anything is launched, since onDestroyView leaves the scope cancelled and a
     * launch in a cancelled scope is cancelled at once.
     */
    fun resetScope() {
        try {
            // Cancelling first stops any load still running from the previous view before the
            // fields are replaced.
            scope.cancel()
            coroutineJob = Job()
            scope = CoroutineScope(
                Dispatchers.Main +
                        coroutineJob +
                        ErrorLogHandler(CoroutineExceptionHandler.Key)
            )
        } catch (e: Exception) {
            Exception(e).printStackTrace()

            // If the try failed partway, scope may still be the old, cancelled one; rebuilding it
            // here leaves the caller with a usable scope either way.
            coroutineJob = Job()
            scope = CoroutineScope(
                Dispatchers.Main +
                        coroutineJob +
                        ErrorLogHandlerFallback(CoroutineExceptionHandler.Key)
            )
        }
    }

    /**
     * Set in onViewCreated; getAppContext throws UninitializedPropertyAccessException if called
     * before that.
     */
    private lateinit var context: Context
    /**
     * Valid only between onResume and onPause: onPause releases this instance and onResume creates
     * a new one, and every sound call uses whichever instance is current.
     */
    private lateinit var mediaPlayer: MediaPlayer

    fun getAppContext(): Context {
        return context
    }

    private lateinit var viewModelAds: AdsViewModel

    override fun onPause() {
        super.onPause()
        // stop is called only while the player is playing; reset and release then run in every
        // case, so this instance cannot be used again.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        mediaPlayer.reset()
        mediaPlayer.release()
    }

    override fun onResume() {
        super.onResume()
        // A fresh player is needed because the previous one was released in onPause.
        mediaPlayer = MediaPlayer()
        mediaPlayer.isLooping = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A load still running ends with the view; onViewCreated builds a new scope for the next.
        scope.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before the coroutine below starts, since it calls getAppContext.
        context = view.context
        viewModel = ViewModelProvider(this).get(WordViewModel::class.java)
        // Action id 0 makes the toolbar's navigation icon act as the back button.
        binding.toolbar.setNavigationOnClickListener(ActionClickListener(this, 0 ))
        // The scope may have been cancelled by an earlier onDestroyView, so it is rebuilt before
        // launching.
        resetScope()
        scope.launch {
            // The default "Beginner" applies only when the bundle lacks the key; with no arguments
            // bundle the key is null, key!! throws, the scope's handler prints the exception and
            // showWord is never called.
            val key = arguments?.getString(
                "KEY_LEVEL_TYPE",
                "Beginner"
            )
            binding.toolbar.title = (key)
            // showWord runs only after this call returns, in the same main-thread coroutine, so
            // the first word appears after the load.
            words = viewModel.getAllWords(key!!, getAppContext())

            showWord(this@MelbeVanFragment)
        }

        viewModelAds = ViewModelProvider(this).get(AdsViewModel::class.java)
        viewModelAds.let {
            // The ads view model observes the view's lifecycle, not the fragment's, so it follows
            // each new view.
            viewLifecycleOwner.lifecycle.addObserver(it)
        }
        MobileAds.initialize(getAppContext(), AdsInitListener.INSTANCE)
        // A null display makes !! throw; that and any error from loadBanner are caught and
        // printed, and the quiz still works without a banner.
        try {
            viewModelAds.loadBanner(
                getAppContext(),
                getAppContext().display!!,
                getAppContext().getString(R.string.hero_play_banner),
                binding.adViewContainer
            )
        } catch (e: Exception) {
            Exception(e).printStackTrace()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = QuizScreenBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }


    /**
     * Action id 0 goes back; any other id calls showWord again for the same fragment.
     */
    internal class ActionClickListener(
        val fragment: MelbeVanFragment,
        val actionId: Int
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (actionId) {
                0 -> {
                    fragment.requireActivity().onBackPressed()
                }

                else -> {
                    MelbeVanFragment.showWord(fragment)
                }
            }

        }

    }

    /**
     * Returns true for a correct answer. The match ignores case, so a selected "Apple" matches a
     * stored "apple". Either way the word's counter is bumped, feedback is shown, the word is
     * saved and a sound may play.
     */
    private fun checkAnswer(optionSelected: String, dbWord: Word): Boolean {
        // check the answer here
        var result = true
        if (optionSelected.equals(dbWord.word_correct_option, true)) {
            // The word's details are shown only after a correct answer; showWord hides them again
            // for the next word.
            binding.nextWord.visibility = View.VISIBLE
            binding.wordType.visibility = View.VISIBLE
            binding.description.visibility = View.VISIBLE
            binding.exampleLayout.visibility = View.VISIBLE
            // A type of "noun" is shown as "  (Noun)".
            binding.wordType.text = "  (" + dbWord.type.capitalize() + ")"
            dbWord.apply {
                try {
                    // Counters are stored as strings: an empty value counts as 0, so "" becomes
                    // "1" and "2" becomes "3".
                    if (right_attempt.equals("", true)) {
                        right_attempt = "0"
                    }
                    right_attempt = "" + (right_attempt.toInt() + 1)
                } catch (e: Exception) {
                    Exception(e).printStackTrace()
                    // A counter that is not a number, such as "x", is reset to "0" rather than
                    // counted.
                    right_attempt = "0"
                }

            }
            binding.hint.text = getAppContext().getString(R.string.faboulus)
            binding.hint.setBackgroundColor(
                ContextCompat.getColor(
                    getAppContext(),
                    R.color.correct_option_color
                )
            )
            SoundManager.animate(binding.hint, Techniques.DropOut, 2000L, true, 0)
            SoundManager.animate(binding.wordLayout, Techniques.FadeIn, 800L, false, 0)
        } else {
            //wrong option
            dbWord.apply {
                try {
                    if (wrong_attempt.equals("", true)) {
                        wrong_attempt = "0"
                    }
                    wrong_attempt = "" + (wrong_attempt.toInt() + 1)
                } catch (e: Exception) {
                    wrong_attempt = "0"
                    Exception(e).printStackTrace()
                }
            }
            binding.hint.text = getAppContext().getString(R.string.oh_no)
            binding.hint.setBackgroundColor(
                ContextCompat.getColor(
                    getAppContext(),
                    R.color.incorrect_option_color
                )
            )
            // The extra text appears only when the right-answer count is above 1, so "2" shows it
            // and "1" does not; it replaces the text set just above.
            if (dbWord.right_attempt.isNotEmpty() && dbWord.right_attempt.toInt() > 1) {
                binding.hint.text = getAppContext().getString(R.string.oh_no_alredy_answered)
            }
            val hintView: View = binding.hint
            val animation = Techniques.Bounce
            try {
                // Any animation still attached is cancelled and reset, so the bounce starts from a
                // clean state.
                if (hintView.animation != null) {
                    hintView.animation.cancel()
                    hintView.animation.reset()
                }
                // callback ids: 0 start, 1 end, 2 repeat, 3 cancel
                YoYo.with(animation)
                    .duration(1500L)
                    .repeat(0)
                    .repeatMode(ValueAnimator.RESTART)
                    .onStart(AnimatorCallback(true, hintView, 0))
                    .onEnd(AnimatorCallback(true, hintView, 1))
                    .onRepeat(AnimatorCallback(true, hintView, 2))
                    .onCancel(AnimatorCallback(true, hintView, 3))
                    .playOn(hintView)
            } catch (e: Exception) {
                Exception(e).printStackTrace()
            }
            result = false
        }

        // Saves the word with its updated counter before any sound, and whether or not sound is
        // enabled.
        viewModel.recordAnswer(getAppContext(), dbWord)
        val context = getAppContext()
        if (result) {
            //correct message
            val soundArray = listOf("correct_1.mp3", "correct_2.mp3").shuffled()
            val sound = soundArray[0]
            val player = mediaPlayer
            // The sound setting is checked after the pick; when it is off, the method returns
            // without touching the player.
            if (!PreferenceRepository.getInstance(context).isSoundEnabled()) {
                return result
            }
            // Preparing is asynchronous, so the main thread is not blocked.
            SoundPlayerRunnable(player, context, sound).run()
        } else {
            //incorrect message
            val soundArray = listOf("aww.mp3", "oh_aww.mp3", "oh_no.mp3", "wrong.mp3").shuffled()
            val sound = soundArray[0]
            val player = mediaPlayer
            if (!PreferenceRepository.getInstance(context).isSoundEnabled()) {
                return result
            }
            // Uses the same player and runnable as the correct branch.
            SoundPlayerRunnable(player, context, sound).run()
        }
        return result
    }


    /**
     * Maps a card id to the English text shown on that card; an unknown id gives "", which matches
     * only when word_correct_option is also empty.
     */
    private fun findOptionSelected(id: Int): String {
        when (id) {
            R.id.option_one -> {
                return binding.optionOneEnglish.text.toString()
            }
            R.id.option_two -> {
                return binding.optionTwoEnglish.text.toString()
            }
            R.id.option_three -> {
                return binding.optionThreeEnglish.text.toString()
            }
            R.id.option_four -> {
                return binding.optionFourEnglish.text.toString()
            }
        }
        return ""
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0

        /**
         * A null word makes every click do nothing. Action 0 speaks the word with the fragment's
         * player; action 1 toggles the favorite mark and saves the word.
         */
        private class WordActionListener(
            private val dbWord: Word?,
            private val fragment: MelbeVanFragment,
            private val actionId: Int
        ) : View.OnClickListener {
            override fun onClick(view: View?) {
                dbWord?.apply {
                    // Uses the fragment's current player, which exists only between onResume and
                    // onPause.
                    val context = fragment.getAppContext()
                    when (actionId) {
                        0 -> {
                            SoundManager.playSoundTts(
                                context,
                                word,
                                fragment.mediaPlayer
                            )
                        }

                        1 -> {
                            SoundManager.playDingSound(
                                context,
                                fragment.mediaPlayer
                            )
                            // Only 1 becomes 0. Any other value becomes 1. The word's row is
                            // stored with the new value.
                            favorite = if (favorite == 1) 0 else 1
                            fragment.viewModel.recordAnswer(context, this)
                            // The icon follows the value just saved, so a word stored as 1 now
                            // shows the filled drawable.
                            var favId = R.drawable.favorite_unfilled
                            if (favorite == 1) {
                                favId = R.drawable.favorite_fiiled
                            }
                            // The clicked view is the favorite icon itself, so its background is
                            // swapped and animated in place.
                            view?.let {
                                it.setBackgroundResource(favId)
                                SoundManager.animate(it, Techniques.DropOut, 1500L, false, 0)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Each option card gets its own listener bound to its card id and the word shown; the
         * Boolean returned by checkAnswer is not used.
         */
        private class OptionClickListener(
            val id: Int,
            val dbWord: Word,
            val fragment: MelbeVanFragment
        ) : View.OnClickListener {
            override fun onClick(view: View?) {
                //check option selected for word
                fragment.apply {
                        checkAnswer(fragment.findOptionSelected(this@OptionClickListener.id), dbWord)
                }
            }
        }

        /**
         * Shows the word at the view model's current index without changing that index. If the
         * list is null or the index is past the end, for example index 10 in a list of 10, dbWord
         * stays null: the views are reset, the speaker and favorite clicks do nothing, and the
         * option cards keep their earlier text and listeners.
         */
        fun showWord(
            fragment: MelbeVanFragment
        ) {
            var dbWord: Word? = null
            var binding = fragment.binding
            val context = fragment.getAppContext()
            // The ding plays on every call, including the first word after loading.
            SoundManager.playDingSound(context, fragment.mediaPlayer)
            //find the next word to show
            val viewModel = fragment.viewModel
            if (viewModel.words != null && viewModel.getIndex() < viewModel.words!!.size) {
                dbWord = viewModel.words!!.get(viewModel.getIndex())
            }

            val llWordDescription = binding.exampleLayout
            // Hides the answer details left over from the previous word; checkAnswer shows them
            // again on a correct answer.
            llWordDescription.visibility = View.GONE
            binding.nextWord.visibility = View.GONE
            binding.description.visibility = View.GONE
            binding.wordType.visibility = View.GONE
            val speakerIcon = binding.speakerIcon
            speakerIcon.setOnClickListener(
                WordActionListener(
                    dbWord,
                    fragment,
                    0
                )
            )
            // Only a favorite value of exactly 1 shows the filled icon.
            var favoriteFilled = false
            dbWord?.apply {
                if (favorite == 1) {
                    favoriteFilled = true
                }
            }
            val favMark = binding.favoriteIcon

            favMark.setBackgroundResource(if (favoriteFilled) R.drawable.favorite_fiiled else R.drawable.favorite_unfilled)
            favMark.setOnClickListener(
                WordActionListener(
                    dbWord,
                    fragment,
                    1
                )
            )
            //revert color of previous word
            binding.optionOneEnglish.setTextColor(ContextCompat.getColor(context, R.color.text_color_primary))
            binding.optionOneHindi.setTextColor(ContextCompat.getColor(context, R.color.text_color_secondary))
            binding.optionTwoEnglish.setTextColor(ContextCompat.getColor(context, R.color.text_color_primary))
            binding.optionTwoHindi.setTextColor(ContextCompat.getColor(context, R.color.text_color_secondary))
            binding.optionThreeEnglish.setTextColor(ContextCompat.getColor(context, R.color.text_color_primary))
            binding.optionThreeHindi.setTextColor(ContextCompat.getColor(context, R.color.text_color_secondary))
            binding.optionFourEnglish.setTextColor(ContextCompat.getColor(context, R.color.text_color_primary))
            binding.optionFourHindi.setTextColor(ContextCompat.getColor(context, R.color.text_color_secondary))

            // Card backgrounds are reset to white so no colour from the previous word carries
            // over.
            binding.optionOne.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
            binding.optionTwo.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
            binding.optionThree.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
            binding.optionFour.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))

            //animate all option here
            SoundManager.animate(binding.optionOne, Techniques.FadeIn, 800L, false, 0)
            SoundManager.animate(binding.optionTwo, Techniques.FadeIn, 800L, false, 0)
            SoundManager.animate(binding.optionThree, Techniques.FadeIn, 800L, false, 0)
            SoundManager.animate(binding.optionFour, Techniques.FadeIn, 800L, false, 0)
            SoundManager.animate(binding.wordLayout, Techniques.FadeIn, 800L, false, 0)


            // Text and click listeners are set only when a word was found.
            if (dbWord != null) {
                binding.optionOneEnglish.text = "" + dbWord.option_one.capitalize()
                binding.optionOneHindi.text = "" + dbWord.option_one_hindi
                binding.optionTwoEnglish.text = "" + dbWord.option_two.capitalize()
                binding.optionTwoHindi.text = "" + dbWord.option_two_hindi
                binding.optionThreeEnglish.text = "" + dbWord.option_three.capitalize()
                binding.optionThreeHindi.text = "" + dbWord.option_three_hindi
                binding.optionFourEnglish.text = "" + dbWord.option_four.capitalize()
                binding.optionFourHindi.text = "" + dbWord.option_four_hindi

                binding.wordEnglish.text = "" + dbWord.word.capitalize()
                binding.description.text = "" + dbWord.description
                binding.exampleHindi.text = "" + dbWord.hindi_example
                binding.exampleEnglish.text = "" + dbWord.english_example.capitalize()

                // The next button is enabled here but stays hidden until checkAnswer shows it
                // after a correct answer.
                binding.nextWord.isEnabled = true
                binding.nextWord.setOnClickListener(
                    app.melbevan.ActionClickListener(
                        fragment,
                        1
                    )
                )
                // New listeners replace the previous word's, so every click is checked against the
                // word now on screen.
                binding.optionOne.setOnClickListener(
                    OptionClickListener(
                        R.id.option_one,
                        dbWord,
                        fragment
                    )
                )
                binding.optionTwo.setOnClickListener(
                    OptionClickListener(
                        R.id.option_two,
                        dbWord,
                        fragment
                    )
                )
                binding.optionThree.setOnClickListener(
                    OptionClickListener(
                        R.id.option_three,
                        dbWord,
                        fragment
                    )
                )
                binding.optionFour.setOnClickListener(
                    OptionClickListener(
                        R.id.option_four,
                        dbWord,
                        fragment
                    )
                )
            }
        }
    }


}
