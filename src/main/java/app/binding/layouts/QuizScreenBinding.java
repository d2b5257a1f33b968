/*
 * Exposes, as public final fields, the views of a quiz screen that shows one word card, an example
 * pair and four answer options. Each option is a CardView with English and Hindi text views. The
 * word card carries the English word, its type, a description, favorite and speaker icons, and an
 * example layout with English and Hindi lines. A subclass such as QuizScreenBindingImpl passes the
 * views from the inflated tree to the constructor, which gives the root to ViewDataBinding first.
 * inflate is the public entry point and returns the binding built for layout quiz_screen.
 */
package app.binding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dslen.obroVik.R;

public abstract class QuizScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView exampleEnglish;

  @NonNull
  public final TextView exampleHindi;

  @NonNull
  public final LinearLayout exampleLayout;

  @NonNull
  public final AppCompatImageView favoriteIcon;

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
  public final AppCompatImageView speakerIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView wordEnglish;

  @NonNull
  public final CardView wordLayout;

  @NonNull
  public final TextView wordType;

  /**
   * The arguments follow the alphabetical order of the view names, not their position on screen.
   * Several neighbours share a type, such as the TextView runs for each option, so a swapped
   * argument still compiles but wires the wrong view; QuizScreenBindingImpl shows the matching
   * order.
   */
  public QuizScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, TextView description, TextView exampleEnglish,
      TextView exampleHindi, LinearLayout exampleLayout, AppCompatImageView favoriteIcon,
      TextView hint, CardView nextWord, CardView optionFour, TextView optionFourEnglish,
      TextView optionFourHindi, ImageView optionFourType, CardView optionOne,
      TextView optionOneEnglish, TextView optionOneHindi, ImageView optionOneType,
      CardView optionThree, TextView optionThreeEnglish, TextView optionThreeHindi,
      CardView optionTwo, TextView optionTwoEnglish, TextView optionTwoHindi,
      TextView rightCounter, AppCompatImageView speakerIcon, Toolbar toolbar, TextView wordEnglish,
      CardView wordLayout, TextView wordType, TextView wrongCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.description = description;
    this.exampleEnglish = exampleEnglish;
    this.exampleHindi = exampleHindi;
    this.exampleLayout = exampleLayout;
    this.favoriteIcon = favoriteIcon;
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
    this.speakerIcon = speakerIcon;
    this.toolbar = toolbar;
    this.wordEnglish = wordEnglish;
    this.wordLayout = wordLayout;
    this.wordType = wordType;
  }

  /**
   * Inflates layout/quiz_screen and binds it through the data-binding mapper.
   */
  @NonNull
  public static QuizScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.inflate attaches the inflated R.layout.quiz_screen to root only when
    // attachToRoot is true; the mapper's binding is cast to QuizScreenBinding.
    return DataBindingUtil.inflate(inflater, R.layout.quiz_screen, root, attachToRoot);
  }
}
