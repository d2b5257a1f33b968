/*
 * Wraps one inflated letter_card view. inflate creates the view and calls bind, and bind finds the
 * letter text by id and keeps the card as the root. A layout without that id throws, and the
 * message names the missing id.
 */
package app.binding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dslen.obroVik.R;

/**
 * Binds one card of the letter grid (layout letter_card): the card itself as root and its letter.
 */
public final class LetterCardBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView letter;

  private LetterCardBinding(@NonNull CardView root, @NonNull TextView letter) {
    this.root = root;
    this.letter = letter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static LetterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind always receives the card itself and not the
    // parent.
    View root = inflater.inflate(R.layout.letter_card, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterCardBinding bind(@NonNull View rootView) {
    int id = R.id.letter;
    TextView letter = ViewBindings.findChildViewById(rootView, id);
    if (letter == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root to be a CardView.
    return new LetterCardBinding((CardView) rootView, letter);
  }
}
