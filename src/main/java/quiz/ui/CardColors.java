/*
 * Resolves a color resource through the fragment's context and paints the card background, so the
 * fragment must be attached.
 */
package quiz.ui;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

public final class CardColors {
  public static void setCardColor(MultipleChoiceFragment owner, int color, CardView cardView) {
    cardView.setCardBackgroundColor(ContextCompat.getColor(owner.requireContext(), color));
  }
}
