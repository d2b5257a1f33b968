/*
 * Binds an inflated remember_letter view tree to typed fields. inflate creates the tree and calls
 * bind. bind searches for each id under the root in turn, and only when all thirteen are found
 * does it return a binding that also holds the root. The first missing id stops the search and is
 * reported in a NullPointerException, so the layout and this class must list the same ids.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dslen.obroVik.R;

/**
 * Binds the remember-the-letter screen (layout remember_letter): the word with its type and
 * meaning, the next, skip, speak and favourite buttons, the hint, the letter grid in its
 * placeholder, the toolbar and the banner container.
 */
public final class RememberLetterBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which is typed LinearLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RecyclerView alphabetList;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView favoriteButton;

  @NonNull
  public final TextView hint;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final FrameLayout questionPlaceholder;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final AppCompatImageView speakButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView word;

  /**
   * Unlike the root, this LinearLayout is a child found by id.
   */
  @NonNull
  public final LinearLayout wordLayout;

  @NonNull
  public final TextView wordType;

  /**
   * Private, so only bind calls it, after every lookup has succeeded.
   */
  private RememberLetterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RecyclerView alphabetList,
      @NonNull TextView description, @NonNull AppCompatImageView favoriteButton,
      @NonNull TextView hint, @NonNull Button nextButton, @NonNull FrameLayout questionPlaceholder,
      @NonNull Button skipButton, @NonNull AppCompatImageView speakButton,
      @NonNull Toolbar toolbar, @NonNull TextView word, @NonNull LinearLayout wordLayout,
      @NonNull TextView wordType) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.alphabetList = alphabetList;
    this.description = description;
    this.favoriteButton = favoriteButton;
    this.hint = hint;
    this.nextButton = nextButton;
    this.questionPlaceholder = questionPlaceholder;
    this.skipButton = skipButton;
    this.speakButton = speakButton;
    this.toolbar = toolbar;
    this.word = word;
    this.wordLayout = wordLayout;
    this.wordType = wordType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RememberLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching, so the view handed to bind is the layout root; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.remember_letter, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null, or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RememberLetterBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on failure it holds the missing view's id.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; the return inside
    // is reached only with all thirteen views found.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.alphabet_list;
      RecyclerView alphabetList = ViewBindings.findChildViewById(rootView, id);
      if (alphabetList == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.favorite_button;
      AppCompatImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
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

      id = R.id.question_placeholder;
      FrameLayout questionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (questionPlaceholder == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.speak_button;
      AppCompatImageView speakButton = ViewBindings.findChildViewById(rootView, id);
      if (speakButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      id = R.id.word_layout;
      LinearLayout wordLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordLayout == null) {
        break missingId;
      }

      id = R.id.word_type;
      TextView wordType = ViewBindings.findChildViewById(rootView, id);
      if (wordType == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new RememberLetterBinding((LinearLayout) rootView, adViewContainer, alphabetList,
          description, favoriteButton, hint, nextButton, questionPlaceholder, skipButton,
          speakButton, toolbar, word, wordLayout, wordType);
    }
    // Turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; if both toolbar and word are absent, the message names
    // toolbar, as it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
