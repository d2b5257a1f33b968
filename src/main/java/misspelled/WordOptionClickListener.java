/*
 * Handles a tap on one of four answer cards in MisspelledWordFragment, where action picks the
 * card. Each tap calls owner.showFeedback(word) once, and its result picks the branch. When it
 * returns true, the card is painted with incorrect_option_color and its text is left as it is.
 * When it returns false, the card's English text is rewritten to show the word and its correction,
 * and the card is painted with correct_option_color. In both cases the card's two text views turn
 * white.
 */
package misspelled;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import in.dslen.obroVik.R;
import in.obroVik.pojos.Word;

import kotlin.text.StringsKt;

public final class WordOptionClickListener implements View.OnClickListener {
   public final int action;
   public final MisspelledWordFragment owner;
   public final Word word;

   public WordOptionClickListener(MisspelledWordFragment owner, Word word, int action) {
      this.action = action;
      this.owner = owner;
      this.word = word;
   }

   // A wrong choice marks the card as incorrect; otherwise the card shows the misspelled word with its correction
   @Override
   public final void onClick(View view) {
      // Starts as the incorrect color; only the false branch of showFeedback switches it to the
      // correct color.
      int color = R.color.incorrect_option_color;
      MisspelledWordFragment owner = this.owner;
      Word word = this.word;
      // Action 0 is the first card, 1 the second and 2 the third; the four branches differ only in
      // which binding views they touch.
      switch (this.action) {
         case 0: {
            CardView card;
            Context context;
            // A true result keeps the current text; for example, optionOne just turns
            // incorrect_option_color.
            if (owner.showFeedback(word)) {
               card = owner.binding.optionOne;
               context = owner.getNonNullContext();
            } else {
               // Two lines: the incorrect icon with the option's word, then the correct icon with
               // its correction, both capitalized.
               owner.binding.optionOneEnglish.setText(owner.getNonNullContext().getString(R.string.incorrect_icon) + " " + StringsKt.capitalize(word.getWord()) + "\n"
                     + owner.getNonNullContext().getString(R.string.correct_icon) + " " + StringsKt.capitalize(word.getWord_correct_option()));
               card = owner.binding.optionOne;
               context = owner.getNonNullContext();
               color = R.color.correct_option_color;
            }
            // ContextCompat.getColor turns the color resource id into a color int before the card
            // takes it.
            card.setCardBackgroundColor(ContextCompat.getColor(context, color));
            // White is applied to text and label whichever
            // color the card got.
            owner.binding.optionOneEnglish.setTextColor(Color.WHITE);
            owner.binding.optionOneHindi.setTextColor(Color.WHITE);
            break;
         }
         case 1: {
            CardView card;
            Context context;
            if (owner.showFeedback(word)) {
               card = owner.binding.optionTwo;
               context = owner.getNonNullContext();
            } else {
               // Uses the same layout as the first card; for example, word "recieve" with
               // correction "receive" gives the incorrect icon, " Recieve", a newline, then the
               // correct icon and " Receive".
               owner.binding.optionTwoEnglish.setText(owner.getNonNullContext().getString(R.string.incorrect_icon) + " " + StringsKt.capitalize(word.getWord()) + "\n"
                     + owner.getNonNullContext().getString(R.string.correct_icon) + " " + StringsKt.capitalize(word.getWord_correct_option()));
               card = owner.binding.optionTwo;
               context = owner.getNonNullContext();
               color = R.color.correct_option_color;
            }
            card.setCardBackgroundColor(ContextCompat.getColor(context, color));
            owner.binding.optionTwoEnglish.setTextColor(Color.WHITE);
            owner.binding.optionTwoHindi.setTextColor(Color.WHITE);
            break;
         }
         case 2: {
            CardView card;
            Context context;
            if (owner.showFeedback(word)) {
               card = owner.binding.optionThree;
               context = owner.getNonNullContext();
            } else {
               // capitalize changes only the first character to upper case and leaves the rest of
               // the word as stored.
               owner.binding.optionThreeEnglish.setText(owner.getNonNullContext().getString(R.string.incorrect_icon) + " " + StringsKt.capitalize(word.getWord()) + "\n"
                     + owner.getNonNullContext().getString(R.string.correct_icon) + " " + StringsKt.capitalize(word.getWord_correct_option()));
               card = owner.binding.optionThree;
               context = owner.getNonNullContext();
               color = R.color.correct_option_color;
            }
            card.setCardBackgroundColor(ContextCompat.getColor(context, color));
            owner.binding.optionThreeEnglish.setTextColor(Color.WHITE);
            owner.binding.optionThreeHindi.setTextColor(Color.WHITE);
            break;
         }
         // Catches 3 and also every other action value, so an out-of-range action updates the
         // fourth card.
         default: {
            CardView card;
            Context context;
            if (owner.showFeedback(word)) {
               card = owner.binding.optionFour;
               context = owner.getNonNullContext();
            } else {
               owner.binding.optionFourEnglish.setText(owner.getNonNullContext().getString(R.string.incorrect_icon) + " " + StringsKt.capitalize(word.getWord()) + "\n"
                     + owner.getNonNullContext().getString(R.string.correct_icon) + " " + StringsKt.capitalize(word.getWord_correct_option()));
               card = owner.binding.optionFour;
               context = owner.getNonNullContext();
               color = R.color.correct_option_color;
            }
            card.setCardBackgroundColor(ContextCompat.getColor(context, color));
            owner.binding.optionFourEnglish.setTextColor(Color.WHITE);
            owner.binding.optionFourHindi.setTextColor(Color.WHITE);
         }
      }
   }
}
