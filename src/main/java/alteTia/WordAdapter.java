/*
 * Turns each Word in a list into a card row for a RecyclerView. onCreateViewHolder inflates the
 * row layout, looks up every required child view and wraps them in a WordCardBinding held by
 * WordViewHolder. onBindViewHolder fills that binding from the Word at the given position: it sets
 * the labels, picks the favorite icon, attaches click listeners and formats the stored time as a
 * date. The list is held by reference, so the row count and the row contents follow whatever the
 * caller does to it before notifying.
 */
package alteTia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import in.dslen.obroVik.R;
import in.obroVik.appUtility.WaltDisenyTextView;
import in.obroVik.pojos.Word;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.binding.layouts.WordCardBinding;
import app.search.WordClickListener;
import app.ui.MultiClickListener;
import kotlin.text.StringsKt;

public final class WordAdapter extends RecyclerView.Adapter
{
    /**
     * Never copied here. getItemCount and onBindViewHolder read it on each call.
     */
    public final List<Word> words;
    public final Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated against the parent with attachToRoot false, since RecyclerView attaches the row
        // itself. The cast below throws ClassCastException if the layout's root is not a CardView.
        View v = layoutInflater.inflate(R.layout.list_row_word_of_day, parent, false);
        CardView card = (CardView) v;
        // id of the first child view that could not be found
        int missingId = R.id.date;
        // Each lookup runs only if the previous one found its view, and missingId is advanced just
        // before it. For example, if date and description are found but example_english is not,
        // missingId still holds example_english when control falls through to the throw.
        WaltDisenyTextView date = ViewBindings.findChildViewById(v, R.id.date);
        if (date != null)
        {
            missingId = R.id.description;
            TextView description = ViewBindings.findChildViewById(v, R.id.description);
            if (description != null)
            {
                missingId = R.id.example_english;
                TextView exampleEnglish = ViewBindings.findChildViewById(v, R.id.example_english);
                if (exampleEnglish != null)
                {
                    missingId = R.id.example_hindi;
                    TextView exampleHindi = ViewBindings.findChildViewById(v, R.id.example_hindi);
                    if (exampleHindi != null)
                    {
                        missingId = R.id.example_layout;
                        LinearLayout exampleLayout = ViewBindings.findChildViewById(v, R.id.example_layout);
                        if (exampleLayout != null)
                        {
                            missingId = R.id.favoriteIcon;
                            AppCompatImageView favoriteIcon = ViewBindings.findChildViewById(v, R.id.favoriteIcon);
                            if (favoriteIcon != null)
                            {
                                missingId = R.id.speakerIcon;
                                AppCompatImageView speakerIcon = ViewBindings.findChildViewById(v, R.id.speakerIcon);
                                if (speakerIcon != null)
                                {
                                    missingId = R.id.word_english;
                                    TextView wordEnglish = ViewBindings.findChildViewById(v, R.id.word_english);
                                    if (wordEnglish != null)
                                    {
                                        missingId = R.id.word_type;
                                        TextView wordType = ViewBindings.findChildViewById(v, R.id.word_type);
                                        if (wordType != null)
                                        {
                                            WordCardBinding binding = new WordCardBinding(card, card, date, description,
                                                    exampleEnglish, exampleHindi, exampleLayout, favoriteIcon,
                                                    speakerIcon, wordEnglish, wordType);
                                            return new WordViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(missingId)));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because onCreateViewHolder only creates WordViewHolder instances.
        WordViewHolder wordViewHolder = (WordViewHolder) holder;
        Word word = words.get(position);
        // Listeners are set again on every bind because a holder is reused for other positions.
        // The arguments 1 and 3 are passed as given.
        wordViewHolder.binding.rightIcon.setOnClickListener(new WordClickListener(word, WordAdapter.this, 1));
        // Only a non-null value of exactly 1 gives the filled icon; null or any other value gives
        // the unfilled one. Both branches set the icon, so a reused holder never keeps the
        // previous word's icon.
        if(word.getFavorite()!= null && word.getFavorite() == 1)
            wordViewHolder.binding.leftIcon.setBackgroundResource(R.drawable.favorite_fiiled);
        else
            wordViewHolder.binding.leftIcon.setBackgroundResource(R.drawable.favorite_unfilled);
        wordViewHolder.binding.leftIcon.setOnClickListener(new MultiClickListener(word, wordViewHolder, WordAdapter.this, 3));
        wordViewHolder.binding.counterLabel.setText(""+ StringsKt.capitalize(word.getWord()));
        // The "" prefix makes a null getter result show as the text "null" instead of passing null
        // to setText.
        wordViewHolder.binding.wordLabel.setText(""+word.getDescription());
        wordViewHolder.binding.typeLabel.setText(""+word.getHindi_example());
        wordViewHolder.binding.hintLabel.setText(""+StringsKt.capitalize(word.getEnglish_example()));
        // For a type of "noun", this builds "  (Noun)": two spaces, then the capitalized type in
        // parentheses.
        String wordType = new StringBuilder().append("  (").append(StringsKt.capitalize(word.getType())).append(')').toString();
        wordViewHolder.binding.pronunciationLabel.setText(wordType);
        // A new formatter is made on every bind and uses the default locale: abbreviated day name,
        // two-digit day, abbreviated month name, four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat("E, dd MMM yyyy");
        // getAlteTia must hold epoch milliseconds as a decimal string. A null or non-numeric
        // value throws NumberFormatException out of the bind.
        long time = Long.parseLong(word.getAlteTia());
        // The default time zone decides which calendar day the timestamp shows as.
        Date date = new Date(time);
        String formattedDate = sdf.format(date);
        wordViewHolder.binding.titleView.setText(formattedDate);
    }

    @Override
    public int getItemCount()
    {
        // Reads the list's current size. RecyclerView only learns of a change through a notify
        // call such as the one in updateList.
        return words.size();
    }

    public WordAdapter(List<Word> list, Context context)
    {
        this.words = list;
        this.context = context;
    }

    /**
     * Holds the binding so that onBindViewHolder reaches the child views without looking them up
     * again.
     */
    public final class WordViewHolder extends RecyclerView.ViewHolder
    {
        public final WordCardBinding binding;

        public WordViewHolder(WordCardBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
