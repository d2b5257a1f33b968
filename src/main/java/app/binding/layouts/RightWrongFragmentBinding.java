/*
 * Turns an inflated right_wrong_fragment view tree into a binding of fourteen typed views plus the
 * root. inflate inflates without attaching, attaches only if asked, and passes the layout root to
 * bind. bind checks the ids one after another and stops at the first one that is missing. The
 * binding holds no other state, so it refers only to the views present when bind ran.
 */
package app.binding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dslen.obroVik.R;

/**
 * The views of right_wrong_fragment: the toolbar, the word card (word, type, meaning, favourite and
 * speak icons), the two answer cards, the hint, the next card and the ad container.
 */
public final class RightWrongFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * actionButton is a CardView, not a Button, so click handling goes on the card.
   */
  @NonNull
  public final CardView actionButton;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView favorite;

  @NonNull
  public final CardView firstOptionCard;

  @NonNull
  public final TextView firstOptionText;

  @NonNull
  public final TextView hint;

  @NonNull
  public final CardView secondOptionCard;

  @NonNull
  public final TextView secondOptionText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final AppCompatImageView wordButton;

  /**
   * Here word_layout is a CardView, while RememberLetterBinding finds a LinearLayout under the
   * same id name, so the type depends on the layout.
   */
  @NonNull
  public final CardView wordLayout;

  @NonNull
  public final TextView wordText;

  /**
   * Private, so only bind calls it, after every view has been found.
   */
  private RightWrongFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView actionButton,
      @NonNull FrameLayout adViewContainer,
      @NonNull TextView description,
      @NonNull AppCompatImageView favorite,
      @NonNull CardView firstOptionCard,
      @NonNull TextView firstOptionText,
      @NonNull TextView hint,
      @NonNull CardView secondOptionCard,
      @NonNull TextView secondOptionText,
      @NonNull Toolbar toolbar,
      @NonNull TextView typeText,
      @NonNull AppCompatImageView wordButton,
      @NonNull CardView wordLayout,
      @NonNull TextView wordText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.adViewContainer = adViewContainer;
    this.description = description;
    this.favorite = favorite;
    this.firstOptionCard = firstOptionCard;
    this.firstOptionText = firstOptionText;
    this.hint = hint;
    this.secondOptionCard = secondOptionCard;
    this.secondOptionText = secondOptionText;
    this.toolbar = toolbar;
    this.typeText = typeText;
    this.wordButton = wordButton;
    this.wordLayout = wordLayout;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightWrongFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps bind's input the layout root; parent still supplies layout params.
    View root = inflater.inflate(R.layout.right_wrong_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view by its id under rootView; a missing one is reported by its resource name.
   */
  @NonNull
  public static RightWrongFragmentBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the missing view's id.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below.
    missingId: {
      id = R.id.action_button;
      CardView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.favorite;
      AppCompatImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.first_option_card;
      CardView firstOptionCard = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionCard == null) {
        break missingId;
      }

      id = R.id.first_option_text;
      TextView firstOptionText = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionText == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.second_option_card;
      CardView secondOptionCard = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionCard == null) {
        break missingId;
      }

      id = R.id.second_option_text;
      TextView secondOptionText = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.word_button;
      AppCompatImageView wordButton = ViewBindings.findChildViewById(rootView, id);
      if (wordButton == null) {
        break missingId;
      }

      id = R.id.word_layout;
      CardView wordLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordLayout == null) {
        break missingId;
      }

      id = R.id.word_text;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException instead.
      return new RightWrongFragmentBinding((LinearLayout) rootView, actionButton, adViewContainer, description, favorite, firstOptionCard, firstOptionText, hint, secondOptionCard, secondOptionText, toolbar, typeText, wordButton, wordLayout, wordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups run in the order above, so when several views are missing, only the earliest one
    // checked is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
