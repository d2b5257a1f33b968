package in.dslen.obroVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dslen.obroVik.R;

/**
 * The views of misspelled_word_fragment: the toolbar, four option cards with the English word and its
 * Hindi meaning each, the hint, the next card and the ad container.
 */
public final class MisspelledWordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final TextView hint;

  @NonNull
  public final CardView nextWord;

  @NonNull
  public final CardView optionFour;

  @NonNull
  public final TextView optionFourEnglish;

  @NonNull
  public final TextView optionFourHindi;

  @NonNull
  public final CardView optionOne;

  @NonNull
  public final TextView optionOneEnglish;

  @NonNull
  public final TextView optionOneHindi;

  @NonNull
  public final CardView optionThree;

  @NonNull
  public final TextView optionThreeEnglish;

  @NonNull
  public final TextView optionThreeHindi;

  @NonNull
  public final CardView optionTwo;

  @NonNull
  public final TextView optionTwoEnglish;

  @NonNull
  public final TextView optionTwoHindi;

  @NonNull
  public final Toolbar toolbar;

  private MisspelledWordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer,
      @NonNull TextView hint,
      @NonNull CardView nextWord,
      @NonNull CardView optionFour,
      @NonNull TextView optionFourEnglish,
      @NonNull TextView optionFourHindi,
      @NonNull CardView optionOne,
      @NonNull TextView optionOneEnglish,
      @NonNull TextView optionOneHindi,
      @NonNull CardView optionThree,
      @NonNull TextView optionThreeEnglish,
      @NonNull TextView optionThreeHindi,
      @NonNull CardView optionTwo,
      @NonNull TextView optionTwoEnglish,
      @NonNull TextView optionTwoHindi,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.hint = hint;
    this.nextWord = nextWord;
    this.optionFour = optionFour;
    this.optionFourEnglish = optionFourEnglish;
    this.optionFourHindi = optionFourHindi;
    this.optionOne = optionOne;
    this.optionOneEnglish = optionOneEnglish;
    this.optionOneHindi = optionOneHindi;
    this.optionThree = optionThree;
    this.optionThreeEnglish = optionThreeEnglish;
    this.optionThreeHindi = optionThreeHindi;
    this.optionTwo = optionTwo;
    this.optionTwoEnglish = optionTwoEnglish;
    this.optionTwoHindi = optionTwoHindi;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MisspelledWordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.misspelled_word_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view by its id under rootView; a missing one is reported by its resource name.
   */
  @NonNull
  public static MisspelledWordFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.next_word;
      CardView nextWord = ViewBindings.findChildViewById(rootView, id);
      if (nextWord == null) {
        break missingId;
      }

      id = R.id.option_four;
      CardView optionFour = ViewBindings.findChildViewById(rootView, id);
      if (optionFour == null) {
        break missingId;
      }

      id = R.id.option_four_english;
      TextView optionFourEnglish = ViewBindings.findChildViewById(rootView, id);
      if (optionFourEnglish == null) {
        break missingId;
      }

      id = R.id.option_four_hindi;
      TextView optionFourHindi = ViewBindings.findChildViewById(rootView, id);
      if (optionFourHindi == null) {
        break missingId;
      }

      id = R.id.option_one;
      CardView optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = R.id.option_one_english;
      TextView optionOneEnglish = ViewBindings.findChildViewById(rootView, id);
      if (optionOneEnglish == null) {
        break missingId;
      }

      id = R.id.option_one_hindi;
      TextView optionOneHindi = ViewBindings.findChildViewById(rootView, id);
      if (optionOneHindi == null) {
        break missingId;
      }

      id = R.id.option_three;
      CardView optionThree = ViewBindings.findChildViewById(rootView, id);
      if (optionThree == null) {
        break missingId;
      }

      id = R.id.option_three_english;
      TextView optionThreeEnglish = ViewBindings.findChildViewById(rootView, id);
      if (optionThreeEnglish == null) {
        break missingId;
      }

      id = R.id.option_three_hindi;
      TextView optionThreeHindi = ViewBindings.findChildViewById(rootView, id);
      if (optionThreeHindi == null) {
        break missingId;
      }

      id = R.id.option_two;
      CardView optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      id = R.id.option_two_english;
      TextView optionTwoEnglish = ViewBindings.findChildViewById(rootView, id);
      if (optionTwoEnglish == null) {
        break missingId;
      }

      id = R.id.option_two_hindi;
      TextView optionTwoHindi = ViewBindings.findChildViewById(rootView, id);
      if (optionTwoHindi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MisspelledWordFragmentBinding((LinearLayout) rootView, adViewContainer, hint, nextWord, optionFour, optionFourEnglish, optionFourHindi, optionOne, optionOneEnglish, optionOneHindi, optionThree, optionThreeEnglish, optionThreeHindi, optionTwo, optionTwoEnglish, optionTwoHindi, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
