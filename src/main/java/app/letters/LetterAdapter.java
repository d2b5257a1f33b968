/*
 * Adapts a list of strings to a RecyclerView of letter cards. onCreateViewHolder inflates one card
 * binding, and onBindViewHolder writes the letter and attaches a MultiClickListener in mode 1 that
 * carries this adapter, the letter and the holder. The list is kept as given, so its order and
 * size are the grid's.
 */
package app.letters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.layouts.LetterCardBinding;
import app.callback.CardClickListener;
import app.ui.MultiClickListener;

/**
 * The letter grid of the remember-the-letter screen: one card per letter; a tap hands the letter
 * and its card to the listener.
 */
public final class LetterAdapter extends RecyclerView.Adapter<LetterAdapter.LetterViewHolder> {
    public final List<String> letters;
    public final Context context;
    public final CardClickListener listener;

    public LetterAdapter(List<String> letters, Context context, CardClickListener listener) {
        this.letters = letters;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LetterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself.
        return new LetterViewHolder(LetterCardBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LetterViewHolder holder, int position) {
        String letter = letters.get(position);
        holder.binding.letter.setText(letter);
        // A new listener is made on every bind, so a recycled card reports the letter it shows
        // now, not one from an earlier position.
        holder.binding.root.setOnClickListener(new MultiClickListener(this, letter, holder, 1));
    }

    @Override
    public int getItemCount() {
        // An empty list gives an empty grid.
        return letters.size();
    }

    /**
     * Holds one letter card.
     */
    public static final class LetterViewHolder extends RecyclerView.ViewHolder {
        public final LetterCardBinding binding;

        public LetterViewHolder(LetterCardBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
