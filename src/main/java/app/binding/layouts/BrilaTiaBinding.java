/*
 * Gives typed access to the views of one inflated brila_tia layout. inflate builds the view tree
 * and hands its root to bind. bind looks up each child by id in turn and either builds a binding
 * that holds all sixteen views plus the root, or throws and names the first id it could not find.
 * Every field is final, so a binding stays tied to the views it found at bind time.
 */
package app.binding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * View binding of layout/brila_tia, the find-the-correct-word screen: a toolbar, a hint, four
 * option cards with a title (the spelling) and a description (the meaning) each, a next button
 * and the banner container.
 */
public final class BrilaTiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final Toolbar brilaTiaToolbar;

  @NonNull
  public final TextView hint;

  @NonNull
  public final Button nextButton;

  /**
   * The four option cards and their title and description texts are separate fields, and nothing
   * in this class groups a card with its own texts.
   */
  @NonNull
  public final CardView optionFour;

  @NonNull
  public final TextView optionFourDesc;

  @NonNull
  public final TextView optionFourTitle;

  @NonNull
  public final CardView optionOne;

  @NonNull
  public final TextView optionOneDesc;

  @NonNull
  public final TextView optionOneTitle;

  @NonNull
  public final CardView optionThree;

  @NonNull
  public final TextView optionThreeDesc;

  @NonNull
  public final TextView optionThreeTitle;

  @NonNull
  public final CardView optionTwo;

  @NonNull
  public final TextView optionTwoDesc;

  @NonNull
  public final TextView optionTwoTitle;

  /**
   * Private, so instances come only from bind, and bind calls it only after every lookup has
   * returned a view.
   */
  private BrilaTiaBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer,
      @NonNull Toolbar brilaTiaToolbar,
      @NonNull TextView hint,
      @NonNull Button nextButton,
      @NonNull CardView optionFour,
      @NonNull TextView optionFourDesc,
      @NonNull TextView optionFourTitle,
      @NonNull CardView optionOne,
      @NonNull TextView optionOneDesc,
      @NonNull TextView optionOneTitle,
      @NonNull CardView optionThree,
      @NonNull TextView optionThreeDesc,
      @NonNull TextView optionThreeTitle,
      @NonNull CardView optionTwo,
      @NonNull TextView optionTwoDesc,
      @NonNull TextView optionTwoTitle) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.brilaTiaToolbar = brilaTiaToolbar;
    this.hint = hint;
    this.nextButton = nextButton;
    this.optionFour = optionFour;
    this.optionFourDesc = optionFourDesc;
    this.optionFourTitle = optionFourTitle;
    this.optionOne = optionOne;
    this.optionOneDesc = optionOneDesc;
    this.optionOneTitle = optionOneTitle;
    this.optionThree = optionThree;
    this.optionThreeDesc = optionThreeDesc;
    this.optionThreeTitle = optionThreeTitle;
    this.optionTwo = optionTwo;
    this.optionTwoDesc = optionTwoDesc;
    this.optionTwoTitle = optionTwoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrilaTiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false still lets parent supply layout params. Attaching is done separately so
    // that bind always receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.brila_tia, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null, or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrilaTiaBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, and only a complete
    // set of views reaches the return inside.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.brila_tia_toolbar;
      Toolbar brilaTiaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (brilaTiaToolbar == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.option_four;
      CardView optionFour = ViewBindings.findChildViewById(rootView, id);
      if (optionFour == null) {
        break missingId;
      }

      id = R.id.option_four_desc;
      TextView optionFourDesc = ViewBindings.findChildViewById(rootView, id);
      if (optionFourDesc == null) {
        break missingId;
      }

      id = R.id.option_four_title;
      TextView optionFourTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionFourTitle == null) {
        break missingId;
      }

      id = R.id.option_one;
      CardView optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = R.id.option_one_desc;
      TextView optionOneDesc = ViewBindings.findChildViewById(rootView, id);
      if (optionOneDesc == null) {
        break missingId;
      }

      id = R.id.option_one_title;
      TextView optionOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionOneTitle == null) {
        break missingId;
      }

      id = R.id.option_three;
      CardView optionThree = ViewBindings.findChildViewById(rootView, id);
      if (optionThree == null) {
        break missingId;
      }

      id = R.id.option_three_desc;
      TextView optionThreeDesc = ViewBindings.findChildViewById(rootView, id);
      if (optionThreeDesc == null) {
        break missingId;
      }

      id = R.id.option_three_title;
      TextView optionThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionThreeTitle == null) {
        break missingId;
      }

      id = R.id.option_two;
      CardView optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      id = R.id.option_two_desc;
      TextView optionTwoDesc = ViewBindings.findChildViewById(rootView, id);
      if (optionTwoDesc == null) {
        break missingId;
      }

      id = R.id.option_two_title;
      TextView optionTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTwoTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new BrilaTiaBinding((LinearLayout) rootView, adViewContainer, brilaTiaToolbar, hint, nextButton, optionFour, optionFourDesc, optionFourTitle, optionOne, optionOneDesc, optionOneTitle, optionThree, optionThreeDesc, optionThreeTitle, optionTwo, optionTwoDesc, optionTwoTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups run in the order above, so only the first missing view is reported; a layout
    // missing both hint and next_button names only hint.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
