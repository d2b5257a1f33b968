/*
 * Checks a tapped letter card against one letter of the current round's word. A correct pick shows
 * the full word, colours the card and hint with the correct colour, plays the correct sound and
 * starts the next round after a delay. A wrong pick colours them with the incorrect colour, plays
 * the wrong sound and bounces the hint, leaving the round open for another try.
 */
package app.ui

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.callback.CardClickListener
import app.media.SoundManager
import app.media.animate
import com.daimajia.androidanimations.library.Techniques
import `in`.dslen.obroVik.R
import `in`.obroVik.pojos.Word
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AlphabetClickListener (private val word: Word, private val indexRef:Ref.IntRef, private val fragment: RememberLetterFragment) : CardClickListener {
    override fun onCardClick(s:String,cardView: CardView){

        // Reads the character at indexRef.element - 1, so element must be between 1 and the word's
        // length; for "cat" with element 2, 'a' is compared to s ignoring case.
        if(word.word[indexRef.element - 1].toString().equals(s,true))
        {
            fragment.binding.word.text=""+ word.word.capitalize()

            cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    fragment.getSafeContext(),
                    R.color.correct_option_color
                )
            )
            fragment.binding.hint.text=fragment.getSafeContext().getString(R.string.faboulus)
            fragment.binding.hint.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.getSafeContext(),
                    R.color.correct_option_color
                )
            )
            fragment.binding.hint.animate(Techniques.DropOut,2000,true,0)
            SoundManager.playSound(fragment.getSafeContext(), SoundManager.getCorrectSound(),fragment.mediaPlayer)
            // The 2000 ms delay matches the DropOut animation length, so the next round loads once
            // the hint has dropped away.
            fragment.scope.launch {
                delay(2000)
                fragment.loadRound()
            }
        }
        else
        {
            SoundManager.playSound(fragment.getSafeContext(), SoundManager.getWrongSound(),fragment.mediaPlayer)
            fragment.binding.hint.text=fragment.getSafeContext().getString(R.string.oh_no)
            fragment.binding.hint.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.getSafeContext(),
                    R.color.incorrect_option_color
                )
            )

            cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    fragment.getSafeContext(),
                    R.color.incorrect_option_color
                )
            )
            fragment.binding.hint.animate(Techniques.Bounce,1500,true,0)
        }
    }
}
