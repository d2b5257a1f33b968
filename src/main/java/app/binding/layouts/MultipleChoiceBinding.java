/*
 * Exposes the views of a four-option multiple-choice screen as public final fields. Each option is
 * a CardView with English and Hindi text views, alongside a hint, a next-word card, a toolbar and
 * an ad container. A subclass supplies the views found in the inflated tree to the constructor,
 * which passes the root to ViewDataBinding first; MultipleChoiceBindingImpl is one subclass that
 * does this. inflate is the public entry point and returns the binding the data-binding mapper
 * builds for the layout it names.
 */
package app.binding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dslen.obroVik.R;

public abstract class MultipleChoiceBinding extends ViewDataBinding {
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

  /**
   * The arguments follow the alphabetical order of the view names, not their order on screen. A
   * caller such as MultipleChoiceBindingImpl must match this order exactly: neighbouring
   * parameters share types, so a swap would still compile but bind the wrong view.
   */
  public MultipleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, TextView hint, CardView nextWord, CardView optionFour,
      TextView optionFourEnglish, TextView optionFourHindi, ImageView optionFourType,
      CardView optionOne, TextView optionOneEnglish, TextView optionOneHindi, ImageView optionOneType,
      CardView optionThree, TextView optionThreeEnglish, TextView optionThreeHindi,
      CardView optionTwo, TextView optionTwoEnglish, TextView optionTwoHindi, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * Inflates layout/misspelled_word_fragment and binds it through the data-binding mapper.
   */
  @NonNull
  public static MultipleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.misspelled_word_fragment through DataBindingUtil, attaching it to root
    // only when attachToRoot is true; the mapper's result is cast to this type.
    return DataBindingUtil.inflate(inflater, R.layout.misspelled_word_fragment, root, attachToRoot);
  }
}
