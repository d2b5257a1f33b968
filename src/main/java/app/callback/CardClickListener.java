/*
 * Callback interface that hands a text value and a CardView to its implementer.
 */
package app.callback;

import androidx.cardview.widget.CardView;

public interface CardClickListener {
    void onCardClick(String txt, CardView cardView);
}
