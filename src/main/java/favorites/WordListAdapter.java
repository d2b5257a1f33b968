/*
 * Adapts a list of Word objects to favorites rows. onCreateViewHolder inflates a row and looks up
 * four child views, throwing with the resource name of the first one it cannot find.
 * onBindViewHolder writes the capitalized word and its description and attaches two
 * WordClickListeners per row. The list is kept by reference, so the count and text follow changes
 * made to that same list once the adapter is notified.
 */
package favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import in.dslen.obroVik.R;
import in.obroVik.pojos.Word;

import java.util.List;

import callback.WordCallback;
import databinding.ListRowFavoritesBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class WordListAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<Word> words;
    public final WordCallback listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.list_row_favorites, parent, false);
        // The row layout's root must be a CardView or this cast throws.
        CardView card = (CardView) view;
        // bind the row's child views, reporting the first one that is missing
        int missingId = R.id.delete;
        // missingId always names the view being looked up, so on failure it points at the first
        // absent one, for example R.id.word_english when both icons exist.
        AppCompatImageView deleteIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.delete);
        if (deleteIcon != null) {
            missingId = R.id.speakerIcon;
            AppCompatImageView speakerIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.speakerIcon);
            if (speakerIcon != null) {
                missingId = R.id.word_english;
                AppCompatTextView wordEnglish = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.word_english);
                if (wordEnglish != null) {
                    missingId = R.id.word_hindi;
                    AppCompatTextView wordHindi = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.word_hindi);
                    if (wordHindi != null) {
                        ListRowFavoritesBinding binding = new ListRowFavoritesBinding(card, card, deleteIcon, speakerIcon, wordEnglish, wordHindi);
                        return new WordViewHolder(binding);
                    }
                }
            }
        }
        // getResourceName gives the full package:id/name form of the missing id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only WordViewHolder.
        WordViewHolder wordViewHolder = (WordViewHolder) holder;
        Intrinsics.checkNotNullParameter(wordViewHolder, "holder");
        Word word = this.words.get(position);
        Intrinsics.checkNotNullParameter(word, "word");
        // capitalize upper-cases only the first character, so "apple" becomes "Apple".
        wordViewHolder.binding.primaryText.setText(Intrinsics.stringPlus("", StringsKt.capitalize(word.getWord())));
        wordViewHolder.binding.secondaryText.setText(word.getDescription());
        // New listeners are made on every bind, each capturing the word at this position. The
        // first uses mode 0, the second mode 1.
        wordViewHolder.binding.leftIcon.setOnClickListener(new WordClickListener(this, word));
        wordViewHolder.binding.rightIcon.setOnClickListener(new WordClickListener(word, this));
    }

    @Override
    public int getItemCount() {
        // Read fresh on each call, so the count follows the shared list.
        return this.words.size();
    }

    public WordListAdapter(List<Word> words, Context context, WordCallback listener) {
        this.words = words;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Holds the row binding that onBindViewHolder writes into.
     */
    public final class WordViewHolder extends RecyclerView.ViewHolder {

        public final ListRowFavoritesBinding binding;

        public WordViewHolder(ListRowFavoritesBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
