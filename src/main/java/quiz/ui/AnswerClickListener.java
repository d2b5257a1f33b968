/*
 * Handles a click on a MultipleChoiceFragment's checkbox quiz. It plays a sound through the view
 * model's media player, then either prompts the user when no option is checked, or disables most
 * option views and colors the card tied to each checked box by whether that box's Word is in
 * correct form. The four Words are fixed at construction, one per checkbox, while the fragment's
 * context, viewModel and binding are read only when the click happens. The listener must therefore
 * fire only while the fragment is attached and after both of those properties are set.
 */
package quiz.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;

import in.dslen.obroVik.R;
import in.obroVik.pojos.Word;
import in.obroVik.ui.multipleChoice.MultipleChoiceViewModel;

import java.util.List;

import app.binding.layouts.CheckboxQuizBinding;

import app.media.SoundManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.collections.ArraysKt;

public final class AnswerClickListener implements View.OnClickListener {
    /**
     * Graded when optionTwoCheckBox is checked; its result is shown on the optionThree card and
     * the optionThree text views.
     */
    public final Word firstWord;
    public final MultipleChoiceFragment owner;
    /**
     * Graded when optionFourCheckBox is checked; its result is shown on the optionFour card and
     * the optionFour text views.
     */
    public final Word secondWord;
    /**
     * Graded when optionThreeCheckBox is checked; its result is shown on optionTwoCard and the
     * optionTwo text views.
     */
    public final Word thirdWord;
    /**
     * Graded when optionOneCheckBox is checked; the card colored is optionTwo, while the text
     * written is optionOneEnglish.
     */
    public final Word fourthWord;

    /**
     * Stores the owner and words without checking them; nulls are caught only in onClick, before
     * any sound or view change.
     */
    public AnswerClickListener(MultipleChoiceFragment multipleChoiceFragment, Word word, Word word2, Word word3, Word word4) {
        this.owner = multipleChoiceFragment;
        this.firstWord = word;
        this.secondWord = word2;
        this.thirdWord = word3;
        this.fourthWord = word4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MultipleChoiceFragment owner = this.owner;
        Word firstWord = this.firstWord;
        Word secondWord = this.secondWord;
        Word thirdWord = this.thirdWord;
        Word fourthWord = this.fourthWord;
        // Each check throws if its value is null, so a null word stops the click before the sound
        // plays.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(firstWord, "$word1");
        Intrinsics.checkNotNullParameter(secondWord, "$word2");
        Intrinsics.checkNotNullParameter(thirdWord, "$word3");
        Intrinsics.checkNotNullParameter(fourthWord, "$word4");
        // requireContext throws IllegalStateException when the fragment is not attached, which
        // also stops the click before any other work.
        Context context = owner.requireContext();
        // The sound list holds a single entry and index is 0, so sound_name is always
        // scanning.mp3.
        int index=0;
        String[] soundArray = {"scanning.mp3"};
        List<String> list=ArraysKt.asList(soundArray);
        String sound_name = list.get(index);
        // viewModel is checked before binding, so an unset viewModel fails before the sound plays
        // and before any view is touched.
        MultipleChoiceViewModel multipleChoiceViewModel = owner.viewModel;
        if (multipleChoiceViewModel == null) {
            Intrinsics.throwUninitializedProperty("viewModel");
            throw null;
        }
        // The sound plays on every click, including clicks with nothing checked.
        SoundManager.playSound(context, sound_name, multipleChoiceViewModel.mediaPlayer);
        // binding is re-read before each use below, and every read throws through
        // throwUninitializedProperty if it is null at that point.
        CheckboxQuizBinding binding = owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        // True when at least one of the four boxes is checked. Several may be checked at once, and
        // each checked box is graded below on its own, independently of the others.
        boolean is_checked = (binding.optionTwoCheckBox.isChecked() || binding.optionFourCheckBox.isChecked() || binding.optionThreeCheckBox.isChecked() || binding.optionOneCheckBox.isChecked());

        // With nothing checked, no view is disabled and no card color changes, so the user can
        // check an option and click again.
        if (!is_checked) {
            CheckboxQuizBinding binding2 =  owner.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            // The hint text is replaced with the select-option string resource on every click that
            // has nothing checked.
            binding2.hint.setText(owner.requireContext(). getString(R.string.select_coorect_option));
            CheckboxQuizBinding binding3 = owner.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            TextView hint;
            hint = binding3.hint;
            // checkNotNullExpressionValue throws if the binding's hint view is null, before the
            // animation starts.
            Intrinsics.checkNotNullExpressionValue(hint, "binding.hint");
            // Bounce is the animation technique applied to the hint that was just updated; the
            // remaining arguments go to SoundManager.animate unchanged.
            SoundManager.animate(hint, Techniques.Bounce, 1500L, true, 0);
        } else {
            // Lock the options and mark each checked one as right or wrong.
            CheckboxQuizBinding binding4 = owner.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            // optionOne is shown rather than disabled like the other cards.
            binding4.optionOne.setVisibility(View.VISIBLE);
            CheckboxQuizBinding binding5 = owner.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            // The next-word control is hidden once grading starts.
            binding5.nextWord.setVisibility(View.GONE);
            CheckboxQuizBinding binding6 = owner.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            // These four views are disabled whether the answer is right or wrong, and nothing in
            // this listener enables them again.
            binding6.optionTwo.setEnabled(false);
            CheckboxQuizBinding binding7 = owner.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            binding7.optionTwoCard.setEnabled(false);
            CheckboxQuizBinding binding8 = owner.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            binding8.optionFour.setEnabled(false);
            CheckboxQuizBinding binding9 = owner.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            binding9.optionThree.setEnabled(false);
            CheckboxQuizBinding binding10 = owner.binding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            // A card and its text change only when its box is checked; unchecked options keep
            // their colors and text.
            if (binding10.optionTwoCheckBox.isChecked()) {
                // A correct pick only recolors the card, and the English text keeps its current
                // content.
                if (firstWord.isCorrectForm()) {
                    CheckboxQuizBinding binding11 = owner.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    CardColors.setCardColor(owner, R.color.correct_option_color, binding11.optionThree);
                } else {
                    // A wrong pick recolors the card and rewrites the English text as two lines:
                    // the incorrect icon with the chosen word, then the correct icon with the
                    // correct option. For example, word "goed" with correct option "went" gives
                    // "<incorrect icon> Goed", a newline, then "<correct icon> Went".
                    CheckboxQuizBinding binding12 = owner.binding;
                    if (binding12 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    CardColors.setCardColor(owner, R.color.incorrect_option_color, binding12.optionThree);
                    CheckboxQuizBinding binding13 = owner.binding;
                    if (binding13 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    TextView textView11 = binding13.optionThreeEnglish;
                    StringBuilder sb;
                   sb= new StringBuilder();
                    sb.append(owner.requireContext().getString(R.string.incorrect_icon));
                    sb.append(' ');
                    // StringsKt.capitalize upper-cases only the first character and leaves the
                    // rest of the word unchanged.
                    sb.append(StringsKt.capitalize(firstWord.getWord()));
                    sb.append('\n');
                    sb.append(owner.requireContext().getString(R.string.correct_icon));
                    sb.append(' ');
                    textView11.setText(sb.append(StringsKt.capitalize(firstWord.getWord_correct_option())));
                }
                CheckboxQuizBinding binding14 = owner.binding;
                if (binding14 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // White is set for right and wrong picks alike so the
                // text shows against the colored card.
                binding14.optionThreeEnglish.setTextColor(Color.WHITE);
                CheckboxQuizBinding binding15 = owner.binding;
                if (binding15 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                binding15.optionThreeHindi.setTextColor(Color.WHITE);
            }
            CheckboxQuizBinding binding16 = owner.binding;
            if (binding16 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            // Same grading as the first word, applied here to secondWord with the optionFour card
            // and the optionFour text views.
            if (binding16.optionFourCheckBox.isChecked()) {
                if (secondWord.isCorrectForm()) {
                    CheckboxQuizBinding binding17 = owner.binding;
                    if (binding17 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    CardColors.setCardColor(owner, R.color.correct_option_color, binding17.optionFour);
                } else {
                    CheckboxQuizBinding binding18 = owner.binding;
                    if (binding18 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    CardColors.setCardColor(owner, R.color.incorrect_option_color, binding18.optionFour);
                    CheckboxQuizBinding binding19 = owner.binding;
                    if (binding19 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    TextView textView12 = binding19.optionFourEnglish;
                    StringBuilder sb3;
                    sb3 = new StringBuilder();
                    sb3.append(owner.requireContext().getString(R.string.incorrect_icon));
                    sb3.append(' ');
                    sb3.append(StringsKt.capitalize(secondWord.getWord()));
                    sb3.append('\n');
                    sb3.append(owner.requireContext().getString(R.string.correct_icon));
                    sb3.append(' ');
                    textView12.setText(sb3.append(StringsKt.capitalize(secondWord.getWord_correct_option())));
                }
                CheckboxQuizBinding binding20 = owner.binding;
                if (binding20 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                binding20.optionFourEnglish.setTextColor(Color.WHITE);
                CheckboxQuizBinding binding21 = owner.binding;
                if (binding21 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                binding21.optionFourHindi.setTextColor(Color.WHITE);
            }
            CheckboxQuizBinding binding22 = owner.binding;
            if (binding22 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            // thirdWord is graded against optionThreeCheckBox, but its card is optionTwoCard and
            // its text views are the optionTwo pair.
            if (binding22.optionThreeCheckBox.isChecked()) {
                if (thirdWord.isCorrectForm()) {
                    CheckboxQuizBinding binding23 = owner.binding;
                    if (binding23 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    CardColors.setCardColor(owner, R.color.correct_option_color, binding23.optionTwoCard);
                } else {
                    CheckboxQuizBinding binding24 = owner.binding;
                    if (binding24 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    CardColors.setCardColor(owner, R.color.incorrect_option_color, binding24.optionTwoCard);
                    CheckboxQuizBinding binding25 = owner.binding;
                    if (binding25 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    TextView textView13 = binding25.optionTwoEnglish;
                    StringBuilder sb5;
                    sb5 = new StringBuilder();
                    sb5.append(owner.requireContext().getString(R.string.incorrect_icon));
                    sb5.append(' ');
                    sb5.append(StringsKt.capitalize(thirdWord.getWord()));
                    sb5.append('\n');
                    sb5.append(owner.requireContext().getString(R.string.correct_icon));
                    sb5.append(' ');
                    textView13.setText(sb5.append(StringsKt.capitalize(thirdWord.getWord_correct_option())));
                }
                CheckboxQuizBinding binding26 = owner.binding;
                if (binding26 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                binding26.optionTwoEnglish.setTextColor(Color.WHITE);
                CheckboxQuizBinding binding27 = owner.binding;
                if (binding27 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                binding27.optionTwoHindi.setTextColor(Color.WHITE);
            }
            CheckboxQuizBinding binding28 = owner.binding;
            if (binding28 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            // When optionOneCheckBox is unchecked the method returns here; because this grading is
            // the last step, nothing else is skipped.
            if (!binding28.optionOneCheckBox.isChecked()) {
                return;
            }
            // fourthWord colors the optionTwo card, while a wrong pick writes its text into
            // optionOneEnglish.
            if (fourthWord.isCorrectForm()) {
                CheckboxQuizBinding binding29 = owner.binding;
                if (binding29 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                CardColors.setCardColor(owner, R.color.correct_option_color, binding29.optionTwo);
            } else {
                CheckboxQuizBinding binding30 = owner.binding;
                if (binding30 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                CardColors.setCardColor(owner, R.color.incorrect_option_color, binding30.optionTwo);
                CheckboxQuizBinding binding31 = owner.binding;
                if (binding31 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                TextView textView14 = binding31.optionOneEnglish;
                StringBuilder sb7 = new StringBuilder();
                sb7.append(owner.requireContext().getString(R.string.incorrect_icon));
                sb7.append(' ');
                sb7.append(StringsKt.capitalize(fourthWord.getWord()));
                sb7.append('\n');
                sb7.append(owner.requireContext().getString(R.string.correct_icon));
                sb7.append(' ');
                textView14.setText(sb7.append(StringsKt.capitalize(fourthWord.getWord_correct_option())));
            }
            CheckboxQuizBinding binding32 = owner.binding;
            if (binding32 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            // White text is set after either outcome for the fourth option, the same way as for
            // the other three options.
            binding32.optionOneEnglish.setTextColor(Color.WHITE);
            CheckboxQuizBinding binding33 = owner.binding;
            if (binding33 != null) {
                binding33.optionOneHindi.setTextColor(Color.WHITE);
            } else {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
        }
    }
}
