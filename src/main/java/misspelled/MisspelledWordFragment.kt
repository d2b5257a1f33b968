/*
 * Runs one screen of a word quiz. Each round loads four words from MelbeVanViewModel, shows each
 * word with its description on a card, and hands a tapped card to WordOptionClickListener, which
 * uses the result of showFeedback. Rounds run as coroutines on the main thread in a scope that
 * resetScope rebuilds before each load and that onDestroyView cancels, so a load started for an
 * old view or an earlier round stops before it fills the cards. The MediaPlayer exists only
 * between onResume and onPause. Binding, context and both view models are set in onCreateView and
 * onViewCreated before the first round is launched.
 */
package misspelled

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.data.PreferenceRepository
import app.media.SoundManager
import app.melbevan.MelbeVanViewModel
import com.daimajia.androidanimations.library.Techniques
import com.google.android.gms.ads.MobileAds
import `in`.dslen.obroVik.R
import app.binding.layouts.MultipleChoiceBinding
import `in`.obroVik.ads.AdsViewModel
import `in`.obroVik.pojos.Word
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class MisspelledWordFragment : Fragment() {

    companion object {
        /**
         * Passed as the last argument of every SoundManager.animate call in this class.
         */
        const val DEFAULT_VALUE = 0
    }

    private lateinit var viewModel: MelbeVanViewModel
    private lateinit var viewModelAds: AdsViewModel
    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: MultipleChoiceBinding
    /**
     * A SupervisorJob keeps one failed child from cancelling the scope or its other children;
     * resetScope replaces this and scope together, so a new scope never carries a cancelled job.
     */
    private var job: Job = SupervisorJob()
    /**
     * Starts with ExceptionLogger3; after resetScope it carries ExceptionLogger1, or
     * ExceptionLogger2 if the first attempt threw. Uncaught failures of launched coroutines go to
     * that handler instead of the thread's default handler.
     */
    @JvmField var scope = CoroutineScope(Dispatchers.Main + job + ExceptionLogger3())
    /**
     * Set from the view in onViewCreated and read only through nonNullContext.
     */
    private lateinit var context: Context
    /**
     * Created in onResume and released in onPause, so it is usable only between those two calls.
     */
    private lateinit var mediaPlayer: MediaPlayer

    /**
     * Cancelling first stops any round still waiting for words, so it never writes older words
     * onto the cards; cancelling an already cancelled scope does nothing. onViewCreated and the
     * next-word button both call this before launching, because launch on a cancelled scope starts
     * nothing.
     */
    fun resetScope() {
        try {
            scope.cancel()
            job = SupervisorJob()
            scope = CoroutineScope(Dispatchers.Main + job + ExceptionLogger1())
        } catch (e: Exception) {
            // If cancelling throws, the error is printed and a fresh job and scope are still
            // built, so callers always get a live scope.
            Exception(e).printStackTrace()
            job = SupervisorJob()
            scope = CoroutineScope(Dispatchers.Main + job + ExceptionLogger2())
        }
    }


    /**
     * Logs exceptions thrown by coroutines of [scope]
     */
    private class ExceptionLogger1 : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * Wraps the throwable in a new Exception before printing, so the trace shows the wrapper
         * with the original as its cause.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Exception(exception).printStackTrace()
        }
    }

    /**
     * Logs exceptions thrown by coroutines of [scope]
     */
    private class ExceptionLogger2 : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Exception(exception).printStackTrace()
        }
    }

    /**
     * Logs exceptions thrown by coroutines of [scope]
     */
    private class ExceptionLogger3 : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Exception(exception).printStackTrace()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = MultipleChoiceBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    fun showFeedback(word: Word): Boolean {
        // Returns true only for a word in its correct form; WordOptionClickListener colours the
        // tapped card by it.
        if (word.isCorrectForm) {
            // Picking a correctly spelled word counts as a miss: it plays the wrong sound, shows
            // the oh_no text on the incorrect colour and bounces the hint.
            SoundManager.playSound(
                nonNullContext,
                SoundManager.getWrongSound(), mediaPlayer
            )
            binding.hint.text = nonNullContext.getString(R.string.oh_no)
            binding.hint.setBackgroundColor(
                ContextCompat.getColor(
                    nonNullContext,
                    R.color.incorrect_option_color
                )
            )
            SoundManager.animate(
                binding.hint, Techniques.Bounce,
                1500, true, DEFAULT_VALUE
            )
            return true
        } else {
            // Any other word gets the correct sound, the faboulus text on the correct colour and a
            // DropOut animation, and the method returns false.
            SoundManager.playSound(
                nonNullContext,
                SoundManager.getCorrectSound(), mediaPlayer
            )
            binding.hint.text = nonNullContext.getString(R.string.faboulus)
            binding.hint.setBackgroundColor(
                ContextCompat.getColor(
                    nonNullContext,
                    R.color.correct_option_color
                )
            )
            SoundManager.animate(
                binding.hint, Techniques.DropOut,
                2000, true, DEFAULT_VALUE
            )
            return false
        }
    }

    override fun onPause() {
        super.onPause()
        // make sure to stop or release the player
        when (mediaPlayer.isPlaying) {
            // stop is called only while playing; reset then release frees the player, after which
            // it cannot be reused, so onResume always builds a new one.
            true -> mediaPlayer.stop()
            false -> {}
        }
        mediaPlayer.reset()
        mediaPlayer.release()
    }

    override fun onResume() {
        super.onResume()
        // A new player is needed because onPause released the previous one; showFeedback and
        // setDataOnViews use whichever instance is current.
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

        context = view.context
        viewModel = ViewModelProvider(this).get(MelbeVanViewModel::class.java)
        // An earlier onDestroyView may have cancelled the scope, so a new one is built before
        // launching the first round.
        resetScope()
        // Dispatchers.Main queues the coroutine rather than running it at once, so it starts after
        // onViewCreated returns.
        scope.launch(Dispatchers.Main) {
            setDataOnViews()
        }

        // Up navigation goes through the activity's back handling, the same as pressing back.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }


        viewModelAds =
            ViewModelProvider(this).get(AdsViewModel::class.java)
        // The ads view model receives the lifecycle events of this view, not of the fragment, so
        // they end with onDestroyView.
        viewLifecycleOwner.lifecycle.addObserver(viewModelAds)
        MobileAds.initialize(nonNullContext) {}

        try {
            // The display!! throws when the context reports no display; that and any error from
            // loading end in the catch below, so the quiz still runs without a banner.
            viewModelAds.loadBanner(
                nonNullContext, nonNullContext.display!!,
                nonNullContext.getString(R.string.hero_play_banner), binding.adViewContainer
            )
        } catch (e: Exception) {
            Exception(e).printStackTrace()
        }

    }

    // [mediaPlayer] needs to be initialized when it is called
    suspend fun setDataOnViews() {

        try {
            val soundContext = nonNullContext
            // With a single entry, shuffling changes nothing and the pick is always correct_1.mp3.
            val soundArray = arrayListOf("correct_1.mp3")
            soundArray.shuffle()
            val sound = soundArray[0]
            // Captures the current player, on the main thread that also releases it.
            val player = mediaPlayer
            // the sound is only played when the user has sound enabled
            if (PreferenceRepository.getInstance(soundContext).isSoundEnabled()) {
                // Preparing is asynchronous, so this coroutine on the main thread does not wait.
                SoundManager.playSound(soundContext, sound, player)
            }

            // await suspends without blocking the main thread. If fewer than four words come back,
            // the indexing below throws and the catch prints it, leaving the cards as they were; a
            // cancellation from resetScope or onDestroyView during the wait also lands in that
            // catch.
            val keywords = viewModel.getMisspelledWords(nonNullContext).await()

            val oneKeyword = keywords[0]
            val twoKeyword = keywords[1]
            val threeKeyword = keywords[2]
            val fourKeyword = keywords[3]


            // Text colours, and the card backgrounds below, are reset before new words appear
            // because a tap in the previous round may have recoloured a card.
            binding.optionOneEnglish.setTextColor(
                ContextCompat.getColor(
                    nonNullContext, R
                        .color.text_color_primary
                )
            )
            binding.optionOneHindi.setTextColor(
                ContextCompat.getColor(
                    nonNullContext,
                    R.color.text_color_secondary
                )
            )
            binding.optionTwoEnglish.setTextColor(
                ContextCompat.getColor(
                    nonNullContext, R
                        .color.text_color_primary
                )
            )
            binding.optionTwoHindi.setTextColor(
                ContextCompat.getColor(
                    nonNullContext,
                    R.color.text_color_secondary
                )
            )
            binding.optionThreeEnglish.setTextColor(
                ContextCompat.getColor(
                    nonNullContext, R
                        .color.text_color_primary
                )
            )
            binding.optionThreeHindi.setTextColor(
                ContextCompat.getColor(
                    nonNullContext,
                    R.color.text_color_secondary
                )
            )
            binding.optionFourEnglish.setTextColor(
                ContextCompat.getColor(
                    nonNullContext, R
                        .color.text_color_primary
                )
            )
            binding.optionFourHindi.setTextColor(
                ContextCompat.getColor(
                    nonNullContext,
                    R.color.text_color_secondary
                )
            )

            binding.optionOne.setCardBackgroundColor(
                ContextCompat
                    .getColor(nonNullContext, R.color.white)
            )
            binding.optionTwo.setCardBackgroundColor(
                ContextCompat
                    .getColor(nonNullContext, R.color.white)
            )
            binding.optionThree.setCardBackgroundColor(
                ContextCompat
                    .getColor(nonNullContext, R.color.white)
            )
            binding.optionFour.setCardBackgroundColor(
                ContextCompat
                    .getColor(nonNullContext, R.color.white)
            )

            // capitalize uppercases only the first character, and the "" + turns each value into a
            // String before it is set.
            binding.optionOneEnglish.text = "" + oneKeyword.word.capitalize()
            binding.optionOneHindi.text = "" + oneKeyword.description
            binding.optionTwoEnglish.text = "" + twoKeyword.word.capitalize()
            binding.optionTwoHindi.text = "" + twoKeyword.description
            binding.optionThreeEnglish.text = "" + threeKeyword.word.capitalize()
            binding.optionThreeHindi.text = "" + threeKeyword.description
            binding.optionFourEnglish.text = "" + fourKeyword.word.capitalize()
            binding.optionFourHindi.text = "" + fourKeyword.description

            // All four cards fade in together with the same arguments.
            SoundManager.animate(
                binding.optionOne, Techniques.FadeIn, 800, false,
                DEFAULT_VALUE
            )
            SoundManager.animate(
                binding.optionTwo, Techniques.FadeIn, 800, false,
                DEFAULT_VALUE
            )
            SoundManager.animate(
                binding.optionThree, Techniques.FadeIn, 800, false,
                DEFAULT_VALUE
            )
            SoundManager.animate(
                binding.optionFour, Techniques.FadeIn, 800, false,
                DEFAULT_VALUE
            )

            // Each round sets this listener again, replacing the last one; a tap cancels any load
            // in progress and starts a fresh round, so rapid taps leave only the newest round
            // running.
            binding.nextWord.setOnClickListener {
                resetScope()
                scope.launch { setDataOnViews() }
            }
            // Rebuilt each round so a tap always refers to the words now on screen; each listener
            // gets the fragment, its card's word and the card's position from 0 to 3.
            binding.optionOne.setOnClickListener(WordOptionClickListener(this@MisspelledWordFragment, oneKeyword, 0))
            binding.optionTwo.setOnClickListener(WordOptionClickListener(this@MisspelledWordFragment, twoKeyword, 1))
            binding.optionThree.setOnClickListener(WordOptionClickListener(this@MisspelledWordFragment, threeKeyword, 2))
            binding.optionFour.setOnClickListener(WordOptionClickListener(this@MisspelledWordFragment, fourKeyword, 3))

        } catch (e: Exception) {
            Exception(e).printStackTrace()
        }

    }

    /**
     * Context stored in [onViewCreated]. Throws if it is read before it has been set.
     */
    val nonNullContext: Context get() = context
}
