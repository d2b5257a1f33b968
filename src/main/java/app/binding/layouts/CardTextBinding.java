/*
 * Holds a card's root CardView together with its TextView label, so callers reach both directly
 * instead of searching by id; getRoot returns that same card as the binding's root view.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardTextBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView label;

  public CardTextBinding(@NonNull CardView rootView, @NonNull TextView label,
      @NonNull CardView buttonCard) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
