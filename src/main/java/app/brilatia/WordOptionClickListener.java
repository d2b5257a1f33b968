/*
 * Reacts to a tap on one of four option cards in the BrilaTia fragment. The action field picks the
 * card, and word is the option bound to it. The fragment's isIncorrectOption decides the outcome:
 * a wrong pick rewrites the card's title to show both spellings and switches the background from
 * the correct color to the incorrect one. Every branch writes straight into the fragment's
 * binding, so the fragment must be attached and its binding set when the tap arrives.
 */
package app.brilatia;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import in.dslen.obroVik.R;
import in.obroVik.pojos.Word;

import kotlin.text.StringsKt;

public final class WordOptionClickListener implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 select options one, two and three; every other value falls to the default
     * branch and option four.
     */
    public final int action;
    public final BrilaTiaFragment fragment;
    /**
     * getWord gives the text shown on the card, and getWord_correct_option gives the spelling
     * saved as correct.
     */
    public final Word word;

    public WordOptionClickListener(BrilaTiaFragment brilaTiaFragment, Word word, int action) {
        this.action = action;
        this.fragment = brilaTiaFragment;
        this.word = word;
    }

    // Colors the chosen option card and, for a wrong pick, shows the wrong and the correct spelling.
    @Override
    public final void onClick(View view) {
        // Stays the correct color unless the incorrect branch overwrites it, so each tap works out
        // its color afresh.
        int color = R.color.correct_option_color;
        switch (this.action) {
            case 0: {
                BrilaTiaFragment fragment = this.fragment;
                Word word = this.word;
                Context context;
                CardView card;
                if (fragment.isIncorrectOption(word)) {
                    // Example: shown text "leter" with correct "letter" gives the incorrect icon,
                    // "Leter", a line break, then the correct icon and "Letter"; capitalize
                    // upper-cases only the first character.
                    fragment.binding.optionOneTitle.setText(fragment.requireContext().getString(R.string.incorrect_icon) + " " + StringsKt.capitalize(word.getWord()) + "\n"
                            + fragment.requireContext().getString(R.string.correct_icon) + " " + StringsKt.capitalize(word.getWord_correct_option()));
                    card = fragment.binding.optionOne;
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached.
                    context = fragment.requireContext();
                    color = R.color.incorrect_option_color;
                } else {
                    // On a right pick the title text is left as it was, and only the colors
                    // change.
                    card = fragment.binding.optionOne;
                    context = fragment.requireContext();
                }
                // ContextCompat.getColor resolves the resource id to an ARGB int for the chosen
                // card.
                card.setCardBackgroundColor(ContextCompat.getColor(context, color));
                // White is applied to both text and label either way.
                fragment.binding.optionOneTitle.setTextColor(Color.WHITE);
                fragment.binding.optionOneDesc.setTextColor(Color.WHITE);
                return;
            }
            // Same steps as case 0, applied to option two's card, title and description.
            case 1: {
                BrilaTiaFragment fragment = this.fragment;
                Word word = this.word;
                Context context;
                CardView card;
                if (fragment.isIncorrectOption(word)) {
                    fragment.binding.optionTwoTitle.setText(fragment.requireContext().getString(R.string.incorrect_icon) + " " + StringsKt.capitalize(word.getWord()) + "\n"
                            + fragment.requireContext().getString(R.string.correct_icon) + " " + StringsKt.capitalize(word.getWord_correct_option()));
                    card = fragment.binding.optionTwo;
                    context = fragment.requireContext();
                    color = R.color.incorrect_option_color;
                } else {
                    card = fragment.binding.optionTwo;
                    context = fragment.requireContext();
                }
                card.setCardBackgroundColor(ContextCompat.getColor(context, color));
                fragment.binding.optionTwoTitle.setTextColor(Color.WHITE);
                fragment.binding.optionTwoDesc.setTextColor(Color.WHITE);
                return;
            }
            // Same steps again, applied to option three.
            case 2: {
                BrilaTiaFragment fragment = this.fragment;
                Word word = this.word;
                Context context;
                CardView card;
                if (fragment.isIncorrectOption(word)) {
                    fragment.binding.optionThreeTitle.setText(fragment.requireContext().getString(R.string.incorrect_icon) + " " + StringsKt.capitalize(word.getWord()) + "\n"
                            + fragment.requireContext().getString(R.string.correct_icon) + " " + StringsKt.capitalize(word.getWord_correct_option()));
                    card = fragment.binding.optionThree;
                    context = fragment.requireContext();
                    color = R.color.incorrect_option_color;
                } else {
                    card = fragment.binding.optionThree;
                    context = fragment.requireContext();
                }
                card.setCardBackgroundColor(ContextCompat.getColor(context, color));
                fragment.binding.optionThreeTitle.setTextColor(Color.WHITE);
                fragment.binding.optionThreeDesc.setTextColor(Color.WHITE);
                return;
            }
            // Covers action 3 and any value outside 0 to 2, all applied to option four.
            default: {
                BrilaTiaFragment fragment = this.fragment;
                Word word = this.word;
                Context context;
                CardView card;
                if (fragment.isIncorrectOption(word)) {
                    fragment.binding.optionFourTitle.setText(fragment.requireContext().getString(R.string.incorrect_icon) + " " + StringsKt.capitalize(word.getWord()) + "\n"
                            + fragment.requireContext().getString(R.string.correct_icon) + " " + StringsKt.capitalize(word.getWord_correct_option()));
                    card = fragment.binding.optionFour;
                    context = fragment.requireContext();
                    color = R.color.incorrect_option_color;
                } else {
                    card = fragment.binding.optionFour;
                    context = fragment.requireContext();
                }
                card.setCardBackgroundColor(ContextCompat.getColor(context, color));
                fragment.binding.optionFourTitle.setTextColor(Color.WHITE);
                fragment.binding.optionFourDesc.setTextColor(Color.WHITE);
                return;
            }
        }
    }
}
