/*
 * Handles one click on a word view by its construction mode: speaking, favouriting or judging an
 * answer. Judging compares the chosen card with the word's isCorrectForm through isRightJudgement,
 * asks the fragment for matching feedback, colours the chosen card and disables both. Favouriting
 * changes the Word object in place, so the view model stores the value the icon already shows.
 */
package ui.rightWrong

import android.view.View
import androidx.core.content.ContextCompat
import app.media.SoundManager
import com.daimajia.androidanimations.library.Techniques
import `in`.dslen.obroVik.R
import `in`.obroVik.pojos.Word

/**
 * Click handler for the shown word. Mode 0 speaks the word, 1 toggles and stores its favourite
 * status, 2 answers "spelled right" (first card) and 3 "spelled wrong" (second card).
 */
class WordClickListener(
    private val word: Word,
    private val fragment: RightWrongFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // appContext is read once and serves the sounds, the stored favourite and the colour
        // lookups in every mode.
        val context = fragment.appContext
        when (mode) {
            0 -> SoundManager.playSoundTts(context, word.word, fragment.mediaPlayer)
            1 -> {
                // The ding plays before the toggle, so it sounds both when a favourite is added
                // and when it is removed.
                SoundManager.playDingSound(context, fragment.mediaPlayer)
                // Only 1 becomes 0; any other value becomes 1. The icon follows the new value.
                word.favorite = if (word.favorite == 1) 0 else 1
                view.setBackgroundResource(
                    if (word.favorite == 1) R.drawable.favorite_fiiled else R.drawable.favorite_unfilled
                )
                SoundManager.animate(view, Techniques.DropOut, 1500L, false, 0)
                fragment.viewModel.setFavorite(context, word.id, word.favorite ?: 0)
            }
            else -> {
                val binding = fragment.binding
                // Example: a misspelled word (isCorrectForm false) answered with the second card
                // (mode 3) gives false == false, so the answer is right and that card turns the
                // correct colour.
                val right = isRightJudgement(word, mode == 2)
                if (right) fragment.showRightFeedback() else fragment.showWrongFeedback()
                // The chosen card shows the outcome; both cards stay disabled until the next word.
                val card = if (mode == 2) binding.firstOptionCard else binding.secondOptionCard
                val text = if (mode == 2) binding.firstOptionText else binding.secondOptionText
                card.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (right) R.color.correct_option_color else R.color.incorrect_option_color
                    )
                )
                text.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.firstOptionCard.isEnabled = false
                binding.secondOptionCard.isEnabled = false
            }
        }
    }

    /**
     * Kept in the companion object so the rule needs no listener instance; only modes 2 and 3
     * reach it, and mode 2 passes true.
     */
    companion object {
        /**
         * The judging rule: answering "spelled right" is right for a word in its correct form,
         * and answering "spelled wrong" is right for a misspelled one.
         */
        fun isRightJudgement(word: Word, saysSpelledRight: Boolean): Boolean =
            word.isCorrectForm == saysSpelledRight
    }
}
