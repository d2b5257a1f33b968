/*
 * Exposes the views of a four-option checkbox quiz screen as public final fields, so screen code
 * can reach them without id lookups. A subclass passes the concrete views to the constructor,
 * which hands the root and local field count to ViewDataBinding and then stores each view. inflate
 * builds the layout and returns whatever binding the data-binding mapper creates for it. Each
 * option has a checkbox, a card and two text views, named English and Hindi.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dslen.obroVik.R;

import in.obroVik.appUtility.WaltDisenyTextView;

public abstract class CheckboxQuizBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Checkboxes one to four pair with the option cards and text views that carry the same number.
   */
  @NonNull
  public final AppCompatCheckBox optionOneCheckBox;

  @NonNull
  public final AppCompatCheckBox optionTwoCheckBox;

  @NonNull
  public final AppCompatCheckBox optionThreeCheckBox;

  @NonNull
  public final AppCompatCheckBox optionFourCheckBox;

  @NonNull
  public final TextView hint;

  @NonNull
  public final CardView optionOne;

  @NonNull
  public final CardView optionTwo;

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

  /**
   * Option two has this CardView as well as optionTwo; each is stored from its own constructor
   * argument, so the two may hold different views.
   */
  @NonNull
  public final CardView optionTwoCard;

  @NonNull
  public final TextView optionTwoEnglish;

  @NonNull
  public final TextView optionTwoHindi;

  @NonNull
  public final CardView optionFour;

  @NonNull
  public final TextView optionFourEnglish;

  @NonNull
  public final TextView optionFourHindi;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView nextWord;

  @NonNull
  public final WaltDisenyTextView noDataView;

  /**
   * Every view argument should come from the same inflated tree as _root, because these final
   * fields are set only here and never refreshed.
   */
  public CheckboxQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, AppCompatCheckBox optionOneCheckBox,
      AppCompatCheckBox optionTwoCheckBox, AppCompatCheckBox optionThreeCheckBox,
      AppCompatCheckBox optionFourCheckBox, TextView hint, CardView optionOne, CardView optionTwo,
      TextView optionOneEnglish, TextView optionOneHindi, ImageView optionOneType,
      CardView optionThree, TextView optionThreeEnglish, TextView optionThreeHindi,
      ImageView optionTwoType, CardView optionTwoCard, TextView optionTwoEnglish,
      TextView optionTwoHindi, CardView optionFour, TextView optionFourEnglish,
      TextView optionFourHindi, Toolbar toolbar, CardView nextWord, WaltDisenyTextView noDataView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.optionOneCheckBox = optionOneCheckBox;
    this.optionTwoCheckBox = optionTwoCheckBox;
    this.optionThreeCheckBox = optionThreeCheckBox;
    this.optionFourCheckBox = optionFourCheckBox;
    this.hint = hint;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionOneEnglish = optionOneEnglish;
    this.optionOneHindi = optionOneHindi;
    this.optionThree = optionThree;
    this.optionThreeEnglish = optionThreeEnglish;
    this.optionThreeHindi = optionThreeHindi;
    this.optionTwoCard = optionTwoCard;
    this.optionTwoEnglish = optionTwoEnglish;
    this.optionTwoHindi = optionTwoHindi;
    this.optionFour = optionFour;
    this.optionFourEnglish = optionFourEnglish;
    this.optionFourHindi = optionFourHindi;
    this.toolbar = toolbar;
    this.nextWord = nextWord;
    this.noDataView = noDataView;
  }

  /**
   * Inflates layout/checkbox_quiz and binds it through the data-binding mapper.
   */
  @NonNull
  public static CheckboxQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.inflate inflates R.layout.checkbox_quiz into root, attaching it only when
    // attachToRoot is true, then asks the data-binding mapper for that layout's binding. The
    // result is cast to CheckboxQuizBinding, so the mapper must produce a subclass of this type.
    return DataBindingUtil.inflate(inflater, R.layout.checkbox_quiz, root, attachToRoot);
  }
}
