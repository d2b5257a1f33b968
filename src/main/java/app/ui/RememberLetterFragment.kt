/*
 * Runs a letter-guessing round: loadRound fetches random words from the view model, shows the
 * first word's description and type, and fills a five-column grid of A to Z letter cards wired to
 * AlphabetClickListener. A fresh IntRef each round is shared between the next-button listener and
 * the letter listener. Coroutines run on a Main-dispatcher scope with a SupervisorJob and a
 * printing exception handler; onViewCreated rebuilds this scope before launching the first round,
 * and AlphabetClickListener launches later rounds on it. The MediaPlayer is created in onResume
 * and released in onPause.
 */
package app.ui

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.letters.LetterAdapter
import app.ads.AdsInitListener
import app.binding.layouts.RememberLetterBinding
import app.brilatia.RememberLetterViewModel
import app.data.PreferenceRepository
import app.media.VisibilityCallback as AnimatorCallback
import app.media.SoundPlayerRunnable
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.ads.MobileAds
import `in`.dslen.obroVik.R
import `in`.obroVik.ads.AdsViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class RememberLetterFragment : Fragment() {

    companion object {
        /**
         * Index into the list from getRandomWords; 0 takes the first word.
         */
        const val CODE = 0
    }

    internal lateinit var viewModel: RememberLetterViewModel
    internal lateinit var binding: RememberLetterBinding
    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling its siblings or the scope.
     */
    private var job = SupervisorJob()
    /**
     * A var because onViewCreated replaces it with a new scope, so callers must read it at launch
     * time rather than keep a copy.
     */
    @JvmField internal var scope = CoroutineScope(Dispatchers.Main + job + CoroutineErrorHandler(CoroutineExceptionHandler))
    /**
     * A new instance is assigned in each onResume, and the current one is released in onPause.
     */
    internal lateinit var mediaPlayer: MediaPlayer
    private lateinit var fragmentContext: Context
    /**
     * fragmentContext is set in onViewCreated; calling this earlier throws
     * UninitializedPropertyAccessException because the field is lateinit.
     */
    fun getSafeContext(): Context {
        return fragmentContext
    }
    private lateinit var adsViewModel: AdsViewModel
    /**
     * Passing CoroutineExceptionHandler's key puts this element in the handler slot of the
     * context, so uncaught exceptions from launched coroutines are printed instead of crashing.
     */
    class CoroutineErrorHandler(key: CoroutineContext.Key<*>) :
            AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
    suspend fun loadRound() {
        // Any failure in the round setup is caught and printed, leaving the previous screen state
        // as it was.
        try {
            // Plays the sound in the background when sound is enabled in the preferences
            val context = getSafeContext()
            // With one entry, the shuffle always leaves the same sound at index 0; more entries
            // would make the pick random.
            val soundArray = arrayListOf("correct_1.mp3")
            soundArray.shuffle()
            val sound = soundArray[0]
            val player = mediaPlayer
            if (PreferenceRepository.getInstance(context).isSoundEnabled()) {
                // Preparing is asynchronous, so the main-dispatcher coroutine is not blocked.
                SoundPlayerRunnable(player, context, sound).run()
            }

            val a = 'A'
            val z = 'Z'
            val letters: ArrayList<String> = ArrayList<String>()
            // The range 'A'..'Z' yields 26 one-letter strings.
            for (i in a..z) {
                letters.add("" + i)
            }
            // Suspends until the words are ready; the scope uses the Main dispatcher, so the view
            // updates below run on the main thread.
            val words = viewModel.getRandomWords(getSafeContext()).await()
            val word = words[CODE]
            binding.speakButton.setOnClickListener(WordClickListener(word,this@RememberLetterFragment,0))
            // Only a value of 1 counts as a favourite; any other value shows the unfilled icon.
            if(word.favorite==1)
            {
                binding.favoriteButton.setBackgroundResource(R.drawable.favorite_fiiled)
            }
            else
            {
                binding.favoriteButton.setBackgroundResource(R.drawable.favorite_unfilled)
            }
            binding.favoriteButton.setOnClickListener(WordClickListener(word,this@RememberLetterFragment,1))
            binding.description.text="" + word.description
            binding.word.text="" + word.word.capitalize()
            binding.wordType.text=" (" + word.type.capitalize() + ")"
            binding.wordLayout.visibility=View.VISIBLE
            binding.questionPlaceholder.visibility=View.GONE
            binding.nextButton.visibility=View.VISIBLE
            // A fresh IntRef per round starting at 0, shared by MultiClickListener (next) and
            // AlphabetClickListener so both see the same position.
            val indexRef = Ref.IntRef()
            binding.nextButton.setOnClickListener(MultiClickListener(word,indexRef,this@RememberLetterFragment,0))
            binding.skipButton.setOnClickListener(NavClickListener(this@RememberLetterFragment,1))
            val wordLayout: View = binding.wordLayout
            val technique = Techniques.FadeIn
            try {
                // Stops any running animation on the layout so it does not overlap the new
                // fade-in.
                if (wordLayout.animation != null) {
                    wordLayout.animation.cancel()
                    wordLayout.animation.reset()
                }
                // Plays once over 800 ms; the last argument of each callback (0 to 3) marks start,
                // end, repeat and cancel.
                YoYo.with(technique).duration(800).repeat(0).repeatMode(1)
                    .onStart(AnimatorCallback(false, wordLayout, 0))
                    .onEnd(AnimatorCallback(false, wordLayout, 1))
                    .onRepeat(AnimatorCallback(false, wordLayout, 2))
                    .onCancel(AnimatorCallback(false, wordLayout, 3))
                    .playOn(wordLayout)
            } catch (e: Exception) {
                Exception(e).printStackTrace()
            }
            // Five columns give six rows for 26 letters, with one letter in the last row.
            binding.alphabetList.layoutManager=GridLayoutManager(getSafeContext(),5)

            // A new adapter each round binds the listener to this round's word and IntRef.
            binding.alphabetList.adapter = LetterAdapter(letters,getSafeContext(),AlphabetClickListener(word, indexRef, this))
        } catch (e: Exception) {
            Exception(e).printStackTrace()
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View
    {
        binding = RememberLetterBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // stop is called only while the player is playing, then reset and release free it; a
        // released player cannot be reused, which is why onResume creates a new one.
        if(mediaPlayer.isPlaying){mediaPlayer.stop()}
        mediaPlayer.reset()
        mediaPlayer.release()
    }
    override fun onResume() {
        super.onResume()
        mediaPlayer= MediaPlayer()
        mediaPlayer.isLooping=false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentContext = view.context
        viewModel = ViewModelProvider(this).get(RememberLetterViewModel::class.java)
        binding.toolbar.setNavigationOnClickListener(NavClickListener(this@RememberLetterFragment,0))
        try {
            // Cancels the scope left from any earlier view; the catch branch repeats the rebuild
            // so a fresh scope exists either way.
            scope.cancel()
            job = SupervisorJob()
            scope = CoroutineScope(Dispatchers.Main + job + CoroutineErrorHandler(CoroutineExceptionHandler))
        } catch (e: Exception) {
            Exception(e).printStackTrace()
            job = SupervisorJob()
            scope = CoroutineScope(Dispatchers.Main + job + CoroutineErrorHandler(CoroutineExceptionHandler))
        }
        scope.launch {
            loadRound()
        }
        adsViewModel = ViewModelProvider(this@RememberLetterFragment).get(AdsViewModel::class.java)
        // Registered with the view's lifecycle, not the fragment's, so it follows this view's
        // creation and destruction.
        viewLifecycleOwner.lifecycle.addObserver(adsViewModel)
        MobileAds.initialize(getSafeContext(), AdsInitListener.INSTANCE)
        try{
            // Any exception here, including one from the non-null assertion on display, is caught
            // and printed; this is the last step of the method.
            adsViewModel.loadBanner(getSafeContext(), getSafeContext().display!!,getSafeContext().getString(R.string.hero_play_banner),binding.adViewContainer)
        }catch(e:java.lang.Exception){Exception(e).printStackTrace()}
    }

}
