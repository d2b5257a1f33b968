/*
 * Binds a List of Word to text-pair cards. onBindViewHolder fills a row from one word and draws
 * the heart from its favourite flag. It then wires the heart to a MultiClickListener in mode 2 and
 * the speaker to a WordClickListener in mode 0. Changes to words appear only after the owner calls
 * notifyDataSetChanged.
 */
package app.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.layouts.TextPairCardBinding;
import app.ui.MultiClickListener;

import in.dslen.obroVik.R;
import in.obroVik.pojos.Word;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Adapter of the search results: each row shows the English word and its Hindi meaning, a heart
 * that toggles the pair's favourite flag and a speaker that speaks the word. It keeps the view
 * model's list itself, not a copy.
 */
public final class SearchViewHolder extends RecyclerView.Adapter<SearchViewHolder.ItemHolder> {
    public final List<Word> words;
    public final Context context;

    public SearchViewHolder(List<Word> words, Context context) {
        this.words = words;
        this.context = context;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(TextPairCardBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        Word word = words.get(position);
        // capitalize upper-cases only the first character, so "apple" shows as "Apple".
        holder.binding.primaryText.setText(StringsKt.capitalize(word.getWord()));
        holder.binding.secondaryText.setText(word.getDescription());
        Integer favorite = word.getFavorite();
        // Only a favourite flag of exactly 1 fills the heart; null, 0 or any other value leaves it
        // empty.
        holder.binding.leftIcon.setBackgroundResource(favorite != null && favorite == 1
                ? R.drawable.favorite_fiiled : R.drawable.favorite_unfilled);
        holder.binding.leftIcon.setOnClickListener(new MultiClickListener(word, holder, this, 2));
        // Mode 0 makes WordClickListener cast the owner to this class to reach its context.
        holder.binding.rightIcon.setOnClickListener(new WordClickListener(word, this, 0));
    }

    @Override
    public int getItemCount() {
        // The size is read on every call, so it follows the shared list as searches empty and
        // refill it.
        return words.size();
    }

    /**
     * One result row.
     */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final TextPairCardBinding binding;

        public ItemHolder(TextPairCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
