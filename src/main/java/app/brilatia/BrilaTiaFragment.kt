/*
 * Runs a quiz round of four word cards, each with a title and a description, and gives sound,
 * colour and animation feedback on the chosen word. onViewCreated stores the view's context,
 * builds a fresh coroutine scope and launches setDataOnViews. That method awaits four words from
 * BrilaTiaViewModel, resets the cards to their neutral look, fills them and binds a click listener
 * to each card, and the next button launches it again. isIncorrectOption plays a sound and updates
 * the hint for one word, and a MediaPlayer exists only from onResume to onPause.
 */
package app.brilatia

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
import app.binding.layouts.BrilaTiaBinding
import app.data.PreferenceRepository
import app.media.SoundManager
import app.media.SoundPlayerRunnable
import com.daimajia.androidanimations.library.Techniques
import com.google.android.gms.ads.MobileAds
import `in`.App
import `in`.dslen.obroVik.R
import `in`.obroVik.ads.AdsViewModel
import `in`.obroVik.pojos.Word
import java.util.Collections
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class BrilaTiaFragment : Fragment() {

    /**
     * Set in onCreateView, so it is available from onViewCreated onward.
     */
    lateinit var binding : BrilaTiaBinding
    /**
     * Created in onResume and released in onPause, so each resume gets a new player; code that
     * plays sounds uses whichever instance is current.
     */
    private lateinit var mediaPlayer : MediaPlayer
    private lateinit var viewModel: BrilaTiaViewModel
    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the others in the same
     * scope.
     */
    private var job: Job = SupervisorJob()
    /**
     * The initial scope logs through CoroutineErrorLoggerInit; onViewCreated replaces it through
     * resetScope before the first load is launched.
     */
    @JvmField var scope: CoroutineScope = CoroutineScope(Dispatchers.Main + job + CoroutineErrorLoggerInit())
    /**
     * Holds the view's context captured in onViewCreated; getAppContext returns it, and reading it
     * earlier throws because it is lateinit.
     */
    private lateinit var context : Context
    //ads------------------------------------------------------------------------------------------------------------------
    private lateinit var viewModelAds: AdsViewModel
    //ads------------------------------------------------------------------------------------------------------------------

    suspend fun setDataOnViews() {
        try {
            // Preferences and the sound runnable use App.context, while the colour and string
            // lookups below use the view context from getAppContext.
            val context = App.context
            val soundArray = arrayListOf("correct_1.mp3")
            // With a single entry the shuffle changes nothing, so index ZERO always yields
            // correct_1.mp3.
            Collections.shuffle(soundArray) // randomize sound list ...
            val sound = soundArray[ZERO]
            val player = mediaPlayer
            // When sound is enabled, it is prepared asynchronously, so loading the options does not
            // wait for it.
            if (PreferenceRepository.getInstance(context).isSoundEnabled()) {
                // run() is called directly, so it executes on the calling main thread; no new
                // thread is started here.
                SoundPlayerRunnable(player, context, sound).run()
            }

            // await suspends the main-thread coroutine without blocking it. The four indexes below
            // need at least four words; a shorter list throws IndexOutOfBoundsException, which the
            // catch at the end prints, leaving the cards as they were.
            val list: List<Word> = viewModel.getFourOptions(getAppContext()).await()
            val word1 = list[0]
            val word2 = list[1]
            val word3 = list[2]
            val word4 = list[3]

            // Each round first restores the default text colours and white card backgrounds, so no
            // colouring from the previous round carries over.
            binding.optionOneTitle.setTextColor(
                ContextCompat.getColor(
                    getAppContext(),
                    R.color.text_color_primary
                )
            )
            binding.optionOneDesc.setTextColor(
                ContextCompat.getColor(
                    getAppContext(),
                    R.color.text_color_secondary
                )
            )

            binding.optionTwoTitle.setTextColor(
                ContextCompat.getColor(
                    getAppContext(),
                    R.color.text_color_primary
                )
            )

            binding.optionTwoDesc.setTextColor(
                ContextCompat.getColor(
                    getAppContext(),
                    R.color.text_color_secondary
                )
            )
            binding.optionThreeTitle.setTextColor(
                ContextCompat.getColor(
                    getAppContext(),
                    R.color.text_color_primary
                )
            )
            binding.optionThreeDesc.setTextColor(
                ContextCompat.getColor(
                    getAppContext(),
                    R.color.text_color_secondary
                )
            )
            binding.optionFourTitle.setTextColor(
                ContextCompat.getColor(
                    getAppContext(),
                    R.color.text_color_primary
                )
            )
            binding.optionFourDesc.setTextColor(
                ContextCompat.getColor(
                    getAppContext(),
                    R.color.text_color_secondary
                )
            )

            binding.optionOne.setCardBackgroundColor(
                ContextCompat.getColor(
                    getAppContext(),
                    R.color.white
                )
            )
            binding.optionTwo.setCardBackgroundColor(
                ContextCompat.getColor(
                    getAppContext(),
                    R.color.white
                )
            )
            binding.optionThree.setCardBackgroundColor(
                ContextCompat.getColor(
                    getAppContext(),
                    R.color.white
                )
            )
            binding.optionFour.setCardBackgroundColor(
                ContextCompat.getColor(
                    getAppContext(),
                    R.color.white
                )
            )

            // capitalize upper-cases only the first character, so "apple" is shown as "Apple"; the
            // descriptions are shown unchanged.
            binding.optionOneTitle.text = "" + word1.word.capitalize()
            binding.optionOneDesc.text = "" + word1.description
            binding.optionTwoTitle.text = "" + word2.word.capitalize()
            binding.optionTwoDesc.text = "" + word2.description
            binding.optionThreeTitle.text = "" + word3.word.capitalize()
            binding.optionThreeDesc.text = "" + word3.description
            binding.optionFourTitle.text = "" + word4.word.capitalize()
            binding.optionFourDesc.text = "" + word4.description

            //Animation------------------------------------------------------------------------------------------------------------------------------------------------------------------
            SoundManager.animate(binding.optionOne,Techniques.FadeIn,800,false,0)
            // All four cards get the same fade-in call, so they appear together.
            SoundManager.animate(binding.optionTwo,Techniques.FadeIn,800,false,0)
            SoundManager.animate(binding.optionThree,Techniques.FadeIn,800,false,0)
            SoundManager.animate(binding.optionFour,Techniques.FadeIn,800,false,0)
            //Animation------------------------------------------------------------------------------------------------------------------------------------------------------------------
            binding.nextButton.setOnClickListener {
                // load a new set of options
                scope.launch {
                    // Each tap starts an independent load in the current scope. If taps overlap,
                    // the load that finishes last sets the cards and listeners.
                    setDataOnViews()
                }
            }


            binding.optionOne.setOnClickListener {
                // Listeners are replaced every round, so each card is bound to this round's word
                // and its position, 0 to 3 in card order.
                WordOptionClickListener(this@BrilaTiaFragment, word1, 0).onClick(it)
            }
            binding.optionTwo.setOnClickListener {
                WordOptionClickListener(this@BrilaTiaFragment, word2, 1).onClick(it)
            }
            binding.optionThree.setOnClickListener {
                WordOptionClickListener(this@BrilaTiaFragment, word3, 2).onClick(it)
            }
            binding.optionFour.setOnClickListener {
                WordOptionClickListener(this@BrilaTiaFragment, word4, 3).onClick(it)
            }

        } catch (e: Exception) {
            // Wrapping the exception adds this catch site to the printed trace, with the original
            // exception as its cause.
            Exception(e).printStackTrace()
        }
    }

    fun resetScope() {
        try {

            // Cancels every coroutine in the old scope, for example a load still awaiting its
            // options, before a new job and scope replace it.
            scope.cancel()
            job = SupervisorJob()
            scope = CoroutineScope(Dispatchers.Main + job+ CoroutineErrorLogger())

        } catch (e: Exception) {

            Exception(e).printStackTrace()
            job = SupervisorJob()
            // The three logger classes behave the same; the one installed shows whether the scope
            // came from the field initializer, the normal reset path or this catch path.
            scope = CoroutineScope(Dispatchers.Main + job + CoroutineErrorLoggerFallback())

        }
    }

    /**
     * Returns true for a wrong answer and false for a correct one. WordOptionClickListener colours
     * the tapped card by the result.
     */
    fun isIncorrectOption(word: Word): Boolean {
        if (word.isCorrectForm) {
            // Correct answer: update UI/sound/etc.
            SoundManager.playSound(getAppContext(), SoundManager.getCorrectSound(), mediaPlayer)
            // Only the hint text, its background colour and its animation differ between the two
            // branches; both play a sound through the current mediaPlayer.
            binding.hint.text = getAppContext().getString(R.string.faboulus)
            binding.hint.setBackgroundColor(
                ContextCompat.getColor(
                    getAppContext(),
                    R.color.correct_option_color
                )
            )
            SoundManager.animate(binding.hint, Techniques.DropOut, 2000, true, 0)
            return false
        } else {
            // Wrong answer: update UI/sound/etc.
            SoundManager.playSound(getAppContext(), SoundManager.getWrongSound(), mediaPlayer)
            binding.hint.text = getAppContext().getString(R.string.oh_no)
            binding.hint.setBackgroundColor(
                ContextCompat.getColor(
                    getAppContext(),
                    R.color.incorrect_option_color
                )
            )
            SoundManager.animate(binding.hint, Techniques.Bounce, 1500, true, 0)
            return true
        }
    }



    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View? {

        binding = BrilaTiaBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onPause() {
        super.onPause()
        // stop is only called while playing; reset and then release free the player, and onResume
        // must create a new one before any sound plays.
        if (mediaPlayer.isPlaying)
            mediaPlayer.stop();
        mediaPlayer.reset()
        mediaPlayer.release()
    }

    override fun onResume() {
        super.onResume()
        // With looping off, each clip plays once and then stops.
        mediaPlayer = MediaPlayer().apply {
            isLooping = false
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A load still running ends with the view; onViewCreated builds a new scope for the next.
        scope.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        context=view.context
        // ViewModelProvider(this) scopes the view model to the fragment, so it outlives a
        // recreated view.
        viewModel = ViewModelProvider(this)[BrilaTiaViewModel::class.java]
        binding.brilaTiaToolbar.setNavigationOnClickListener({
            SoundManager.goToFragance(
                it,
                R.id.correctAssessmentChoiceFragment, false)
        })
        // The scope is rebuilt before the launch, because onDestroyView cancels the previous one
        // and a cancelled scope cannot start new coroutines.
        resetScope()
        scope.launch {
            setDataOnViews()
        }



        //ads-----------------------------------------------------------------------------------------------
        viewModelAds = ViewModelProvider(this)[AdsViewModel::class.java]

        // Observing the view lifecycle ties the ads view model to the view, from here until the
        // view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(viewModelAds)
        with(viewModelAds) {
            MobileAds.initialize(getAppContext(), AdsInitListener.INSTANCE)
        }

        try {
            // The catch covers display!! finding no display as well as any error from loadBanner;
            // the quiz keeps working without a banner.
            viewModelAds.loadBanner(getAppContext(), getAppContext().display!!, getAppContext().getString(R.string.hero_play_banner), binding.adViewContainer)
        } catch (e: Exception) {
            Exception(e).printStackTrace()
        }
        //ads-----------------------------------------------------------------------------------------------

    }

    /**
     * Despite the name, this returns the view context stored in onViewCreated, not App.context.
     */
    private fun getAppContext(): Context {
        return context
    }

    /**
     * Any exception not caught inside a coroutine launched in the scope ends up here and is
     * printed, and with a SupervisorJob the other coroutines keep running.
     */
    private class CoroutineErrorLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {

            Exception(exception).printStackTrace()

        }

    }


    private class CoroutineErrorLoggerFallback : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {

            Exception(exception).printStackTrace()

        }

    }

    private class CoroutineErrorLoggerInit : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {

            Exception(exception).printStackTrace()

        }

    }

    companion object {

        /**
         * Index of the only entry in the sound list in setDataOnViews.
         */
        private const val ZERO = 0
    }

}
