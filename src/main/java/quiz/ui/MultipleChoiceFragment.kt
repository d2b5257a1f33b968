/*
 * Runs one round of a four-option word quiz. onCreateView inflates the binding and keeps its
 * context, and onViewCreated attaches MultipleChoiceViewModel as presenter and lifecycle observer,
 * then calls getFourRandomOptions on a GlobalScope coroutine. Results return through the
 * WordListView callbacks: showProgress hides optionOne and nextWord, and setOptionData fills the
 * four options, resets their state and wires fresh click listeners. A banner ad is loaded through
 * AdsViewModel, and any exception from that is sent to Crashlytics. onCreateView must run before
 * onViewCreated, because the context field and binding are set there.
 */
package quiz.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.layouts.CheckboxQuizBinding
import app.data.PreferenceRepository
import app.media.SoundManager
import app.media.SoundPlayerRunnable
import com.daimajia.androidanimations.library.Techniques
import com.google.android.gms.ads.MobileAds
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import `in`.App
import `in`.dslen.obroVik.R
import `in`.obroVik.ads.AdsViewModel
import `in`.obroVik.pojos.Word
import `in`.obroVik.ui.multipleChoice.MultipleChoiceViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MultipleChoiceFragment : Fragment(), WordListView {
    /**
     * Lateinit, so reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * Assigned in onViewCreated, and SubmitCoroutine reaches getFourRandomOptions through it, so
     * that call can only come afterwards.
     */
    lateinit var viewModel: MultipleChoiceViewModel
    lateinit var binding: CheckboxQuizBinding

    /**
     * Fades in, over 800, the four views that setOptionData later recolours and gives listener
     * codes 1 to 4, and hides nextWord until setOptionData shows it again.
     */
    override fun showProgress() {
        SoundManager.animate(binding.optionTwoCard, Techniques.FadeIn, 800, false, 0)
        SoundManager.animate(binding.optionTwo, Techniques.FadeIn, 800, false, 0)
        SoundManager.animate(binding.optionThree, Techniques.FadeIn, 800, false, 0)
        SoundManager.animate(binding.optionFour, Techniques.FadeIn, 800, false, 0)
        binding.optionOne.visibility = View.GONE
        binding.nextWord.visibility = View.GONE
    }

    /**
     * Plays the sound only when the sound preference is enabled, using the application
     * context rather than this fragment's.
     */
    override fun playLoadingSound() {
        val context: Context = App.context
        // Always picks "correct_1.mp3", the only element of the list.
        val file: String = listOf("correct_1.mp3")[0]
        val mediaPlayer = viewModel.mediaPlayer
        if (PreferenceRepository.getInstance(context).isSoundEnabled()) {
            val runnable: Runnable = SoundPlayerRunnable(mediaPlayer, context, file)
            // Runs the runnable on a new thread instead of the caller's, and only when the
            // preference check above passes.
            Thread(runnable).start()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to container to the fragment manager, which adds
        // the returned view itself.
        binding = CheckboxQuizBinding.inflate(inflater, container, false)
        // Taken from the inflated root so it is set before onViewCreated and the callbacks read
        // it.
        context = binding.root.context
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the model to this fragment, so it is kept across
        // configuration changes and reused by later calls.
        viewModel = ViewModelProvider(this).get(MultipleChoiceViewModel::class.java)
        viewModel.presenter = this
        // Bound to the fragment's lifecycle, while viewModelAds below follows viewLifecycleOwner
        // instead.
        lifecycle.addObserver(viewModel)
        binding.toolbar.setNavigationOnClickListener(ActionClickListener(this, 0))
        ///refresh the list
        GlobalScope.launch {
            // Runs outside the fragment's lifecycle, so results arrive later through presenter,
            // which was set just above.
            viewModel.getFourRandomOptions(context!!)
        }
        viewModelAds = ViewModelProvider(this).get(AdsViewModel::class.java)
        viewLifecycleOwner.lifecycle.addObserver(viewModelAds)
        MobileAds.initialize(context) {}
        // Any exception from loadBanner, including a null display hitting !!, is recorded and
        // dropped, so the quiz still shows without the banner.
        try {
            viewModelAds.loadBanner(
                context!!,
                context.display!!,
                context.getString(R.string.hero_play_banner),
                binding.adViewContainer
            )
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)

        }
    }

    /**
     * Assigned in onViewCreated before loadBanner uses it.
     */
    lateinit var viewModelAds: AdsViewModel;
    /**
     * Left empty, because setOptionData restores the views that showProgress hides.
     */
    override fun hideProgress() {

    }

    override fun setOptionData(list: List<Word>) {
        // Needs at least REQUEST_CODE + 4 entries: with REQUEST_CODE 0, a list of three words
        // throws IndexOutOfBoundsException at list[3].
        val wordOne = list[REQUEST_CODE]
        val wordTwo = list[REQUEST_CODE + 1]
        val wordThree = list[REQUEST_CODE + 2]
        val wordFour = list[REQUEST_CODE + 3]
        // Re-enables the options and resets text colours, checkboxes and card colours, so each
        // round starts from the same state whatever the last one left.
        binding.optionFour.setEnabled(true)
        binding.optionThree.setEnabled(true)
        binding.optionTwo.setEnabled(true)
        binding.optionTwoCard.setEnabled(true)
        binding.optionOneEnglish.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.text_color_primary
            )
        )
        binding.optionOneHindi.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.text_color_secondary
            )
        )
        binding.optionTwoEnglish.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.text_color_primary
            )
        )
        binding.optionTwoHindi.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.text_color_secondary
            )
        )
        binding.optionThreeEnglish.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.text_color_primary
            )
        )
        binding.optionThreeHindi.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.text_color_secondary
            )
        )
        binding.optionFourEnglish.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.text_color_primary
            )
        )
        binding.optionFourHindi.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.text_color_secondary
            )
        )
        binding.optionOneCheckBox.isChecked = false
        binding.optionTwoCheckBox.isChecked = false
        binding.optionThreeCheckBox.isChecked = false
        binding.optionFourCheckBox.isChecked = false
        CardColors.setCardColor(this, R.color.white, binding.optionTwoCard)
        CardColors.setCardColor(this, R.color.white, binding.optionTwo)
        CardColors.setCardColor(this, R.color.white, binding.optionThree)
        CardColors.setCardColor(this, R.color.white, binding.optionFour)
        // capitalize changes only the first character, for example "apple" becomes "Apple".
        binding.optionOneEnglish.text = "" + wordOne.word.capitalize()
        binding.optionOneHindi.text = "" + wordOne.description
        binding.optionTwoEnglish.text = "" + wordTwo.word.capitalize()
        binding.optionTwoHindi.text = "" + wordTwo.description
        binding.optionThreeEnglish.text = "" + wordThree.word.capitalize()
        binding.optionThreeHindi.text = "" + wordThree.description
        binding.optionFourEnglish.text = "" + wordFour.word.capitalize()
        binding.optionFourHindi.text = "" + wordFour.description
        binding.noDataView.text = context.getString(R.string.verify)

        // Each option view gets a distinct code from 1 to 4, beside 0 on the toolbar and 5 on
        // optionOne.
        binding.optionThree.setOnClickListener(
            ActionClickListener(
                this,
                1
            )
        )
        binding.optionFour.setOnClickListener(
            ActionClickListener(
                this,
                2
            )
        )
        binding.optionTwoCard.setOnClickListener(
            ActionClickListener(
                this,
                3
            )
        )
        binding.optionTwo.setOnClickListener(
            ActionClickListener(
                this,
                4
            )
        )
        binding.optionOne.visibility = View.GONE
        binding.nextWord.visibility = View.VISIBLE
        // The listener is rebuilt every round, so it holds this round's words, passed in the order
        // three, four, two, one.
        binding.nextWord.setOnClickListener(
            AnswerClickListener(
                this,
                wordThree,
                wordFour,
                wordTwo,
                wordOne
            )
        )

        binding.optionOne.setOnClickListener(
            ActionClickListener(
                this,
                5
            )
        )
    }

    fun onOptionChecked(checkBox: AppCompatCheckBox?) {
        // Flips the current state, and a null checkBox throws NullPointerException at !!.
        checkBox!!.isChecked = !checkBox.isChecked
    }

    /**
     * Exposes the private context field so SubmitCoroutine can pass it to getFourRandomOptions.
     */
    fun getContext2(): Context = context

    companion object {
        /**
         * Offset of the first option in the list passed to setOptionData.
         */
        const val REQUEST_CODE = 0
    }
}
