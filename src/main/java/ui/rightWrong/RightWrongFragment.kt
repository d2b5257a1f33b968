/*
 * Shows one word-quiz question for a single word and reacts to a right or wrong answer.
 * onViewCreated stores the view's context, gets both view models and rebuilds the coroutine scope.
 * It then launches setDataOnViews on the main dispatcher, which loads the words, binds the first
 * one and wires every click to WordClickListener or ClickListener. The two feedback methods
 * restyle the hint, animate it and play a sound through the shared mediaPlayer. That player is
 * created in onResume and released in onPause, so it is only usable while the fragment is resumed.
 */
package ui.rightWrong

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
import app.binding.layouts.RightWrongFragmentBinding
import app.data.PreferenceRepository
import app.media.SoundManager
import app.media.SoundPlayerRunnable
import app.media.VisibilityCallback as WordSpeakingCoroutineListener
import app.melbevan.MelbeVanViewModel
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

class RightWrongFragment : Fragment(){

    /**
     * Suspends at await() until the word list arrives. Every step sits in one try, so any failure
     * (no words, an unset lateinit field) is printed and leaves the views as they were. It needs
     * binding, viewModel, context and mediaPlayer already assigned.
     */
    internal suspend fun setDataOnViews() {
        try {

            val soundArray = arrayListOf(
                    "correct_1.mp3"
            )

            // With one entry the pick is always that file; with more, the shuffle makes index 0 a
            // random choice.
            soundArray.shuffle()
            val fileName = soundArray[0]
            val player = mediaPlayer
            // Play the sound only when it is enabled in the preferences
            if (PreferenceRepository.getInstance(appContext).isSoundEnabled()) {
                // Preparing is asynchronous, so the main thread is not blocked.
                SoundPlayerRunnable(player, appContext, fileName).run()
            }

            // Get Word
            val words = viewModel.getWords(appContext).await()

            // An empty list throws here, and the outer catch ends the method before any view is
            // bound.
            val wordHolder: Word = words[START_INDEX]

            // Setting word button click listener
            binding.wordButton.setOnClickListener(
                    WordClickListener(
                            wordHolder,
                            this@RightWrongFragment,
                            0
                    )
            )
            //Change Favorite Icon
            if (wordHolder.favorite != null && wordHolder.favorite == 1) {
                // The filled icon is shown only when favorite is exactly 1; null or any other
                // value shows the unfilled one.
                binding.favorite.setBackgroundResource(R.drawable.favorite_fiiled)
            } else {
                binding.favorite.setBackgroundResource(R.drawable.favorite_unfilled)
            }
            // Setting Favorite button click listener
            binding.favorite.setOnClickListener(WordClickListener(wordHolder, this@RightWrongFragment, 1))

            // Animating the word layout
            val wordLayout = binding.wordLayout
            val animation = Techniques.FadeIn
            try {
                // Clears any view Animation left on the layout before the 800 ms fade-in is
                // started for the new word.
                if (wordLayout.animation != null) {
                    wordLayout.animation.cancel()
                    wordLayout.animation.reset()
                }
                // repeat(0) plays the fade once, so onRepeat is not expected to fire. The
                // listeners get codes 0 to 3 for start, end, repeat and cancel.
                YoYo.with(animation)
                        .duration(800)
                        .repeat(0)
                        .repeatMode(1)
                        .onStart(WordSpeakingCoroutineListener(false, wordLayout, 0))
                        .onEnd(WordSpeakingCoroutineListener(false, wordLayout, 1))
                        .onRepeat(WordSpeakingCoroutineListener(false, wordLayout, 2))
                        .onCancel(WordSpeakingCoroutineListener(false, wordLayout, 3))
                        .playOn(wordLayout)
            } catch (e: Exception) {
                // This inner catch lets a failed animation still go on to set the text and reset
                // the options below.
                Exception(e).printStackTrace()
            }

            // Setting the question
            binding.description.text = "" + wordHolder.description
            // capitalize() uppercases only the first character, so "apple" becomes "Apple" and the
            // rest is kept.
            binding.wordText.text = "" + wordHolder.word.capitalize()
            binding.typeText.text = " (" + wordHolder.type.capitalize() + ")"


            //Make answers clickable again
            binding.firstOptionCard.isEnabled = true
            // Each new question resets both options to enabled, a white background and primary
            // text colour, whatever the last answer left.
            binding.secondOptionCard.isEnabled = true

            //Make answer background white
            binding.firstOptionCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                            appContext,
                            R.color.white
                    )
            )
            binding.secondOptionCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                            appContext,
                            R.color.white
                    )
            )

            //Reset answer text color
            binding.firstOptionText.setTextColor(
                    ContextCompat.getColor(
                            appContext,
                            R.color.text_color_primary
                    )
            )
            binding.secondOptionText.setTextColor(
                    ContextCompat.getColor(
                            appContext,
                            R.color.text_color_primary
                    )
            )


            // Setting answer click listeners
            binding.firstOptionCard.setOnClickListener(WordClickListener(wordHolder, this@RightWrongFragment, 2))
            // Every WordClickListener gets the same word and this fragment. Its code (0 word
            // button, 1 favorite, 2 first option, 3 second option) tells the listener which view
            // it serves. ClickListener takes code 1 for actionButton and code 0 for toolbar
            // navigation.
            binding.secondOptionCard.setOnClickListener(WordClickListener(wordHolder, this@RightWrongFragment, 3))
            binding.actionButton.setOnClickListener(ClickListener (this@RightWrongFragment,1))
        } catch (e: Exception) {
            Exception(e).printStackTrace()
        }
    }


    /**
     * Sets the hint to the success string and colour, runs a 2000 ms DropOut on it and plays the
     * correct sound on mediaPlayer. It must run while resumed, because the player is released in
     * onPause.
     */
    fun showRightFeedback(){

        binding.hint.text = appContext.getString(R.string.faboulus)
        binding.hint.setBackgroundColor(
                ContextCompat.getColor(
                        appContext,
                        R.color.correct_option_color
                )
        )



        SoundManager.animate(
                binding.hint,
                Techniques.DropOut,
                2000,
                true,
                0
        )


        // Playing correct sound

        appContext?.let {
            SoundManager.playSound(
                    it,
                    SoundManager.getCorrectSound(),
                    mediaPlayer
            )
        }

    }


    /**
     * Works the same way as showRightFeedback, but uses the failure string and colour, a 1500 ms
     * Bounce and the wrong sound.
     */
    fun showWrongFeedback(){
        binding.hint.setText(appContext.getString(R.string.oh_no))
        binding.hint.setBackgroundColor(ContextCompat.getColor(appContext, R.color.incorrect_option_color))



        SoundManager.animate(binding.hint, Techniques.Bounce, 1500, true, 0)


        appContext?.let {
            SoundManager.playSound(
                    it,
                    SoundManager.getWrongSound(),
                    mediaPlayer
            )
        }
    }

    /**
     * Cancelling the old scope also cancels its coroutines, such as a setDataOnViews still waiting
     * for words. A fresh Job and scope then take their place. If cancel throws, the catch still
     * builds a new scope, this time with RetryErrorHandler.
     */
    fun restartScope(){
        try {
            scope.cancel()
            job = Job()
            scope = CoroutineScope(Dispatchers.Main + job + ResumeErrorHandler())
        }
        catch (e:Exception){
            Exception(e).printStackTrace()
            job = Job()
            scope = CoroutineScope(Dispatchers.Main + job + RetryErrorHandler())
        }

    }




    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Every other method reads binding, so all of them depend on this having run first.
        binding = RightWrongFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }
    /**
     * The player is stopped only while playing, then reset and released. A released player cannot
     * be reused, so onResume creates a new one.
     */
    override fun onPause() {
        super.onPause()
        if(mediaPlayer.isPlaying)
            mediaPlayer.stop()
        mediaPlayer.reset()
        mediaPlayer.release()
    }

    override fun onResume() {
        super.onResume()
        mediaPlayer = MediaPlayer()
        mediaPlayer.isLooping = false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the backing field of appContext; reading appContext before this line throws.
        context = view.context
        viewModel = ViewModelProvider(this).get(MelbeVanViewModel::class.java)

        binding.toolbar.setNavigationOnClickListener(ClickListener(this@RightWrongFragment,0))
        // Restarting first means the launched load runs on a new Job, with no coroutine left from
        // an earlier view.
        restartScope()
        scope.launch {
            setDataOnViews()
        }
        // Google Ads

        viewModelAds = ViewModelProvider(this).get(AdsViewModel::class.java)
        // Registering with the view's lifecycle lets the ad view model follow this view rather
        // than the fragment.
        viewLifecycleOwner.lifecycle.addObserver(viewModelAds)

        MobileAds.initialize(appContext, AdsInitListener.INSTANCE)

        try {
            // A null display, or any other failure while loading the banner, is caught and passed
            // to asLog, so ads cannot stop the fragment.
            viewModelAds.loadBanner(appContext,appContext.display!!,appContext.getString(R.string.hero_play_banner),binding.adViewContainer)
        }
        catch (e:Exception){
            e.asLog()
        }


    }



    /**
     * Reads the lateinit context, so it is valid only after onViewCreated.
     */
    val appContext: Context
        get() = context

    private var job: Job = Job()
    /**
     * This first scope uses ErrorHandler; restartScope replaces it before any work is launched.
     */
    internal var scope: CoroutineScope = CoroutineScope(Dispatchers.Main + job + ErrorHandler())


    private lateinit var context: Context
    lateinit var viewModel: MelbeVanViewModel
    private lateinit var viewModelAds: AdsViewModel
    internal lateinit var binding:RightWrongFragmentBinding
    internal lateinit var mediaPlayer: MediaPlayer

    /**
     * Receives exceptions that escape coroutines in the scope and hands them to asLog. The three
     * handler classes have the same body and differ only in type.
     */
    private class ErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(
                context: CoroutineContext, e: Throwable
        ) {
            e.asLog()

        }
    }
    private class RetryErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(
                context: CoroutineContext, e: Throwable
        ) {
            e.asLog()

        }
    }
    private class ResumeErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(
                context: CoroutineContext, e: Throwable
        ) {
            e.asLog()
        }
    }

    companion object{

        /**
         * setDataOnViews shows the word at this position of the loaded list.
         */
        internal const val START_INDEX = 0
    }

}
