/*
 * Dispatches a view click to one of four behaviours chosen by mode, and reads its three untyped
 * slots as that branch's arguments. Mode 0 sets up a remember-the-letter question by hiding one
 * random character of a word. Mode 1 forwards a letter card click to the adapter's listener. Every
 * other mode flips a word's favourite flag and repaints its icon at once, then hands the word to
 * FavoriteToggleAction or FavoriteAdapterToggle on a GlobalScope IO coroutine. All view updates
 * happen on the clicking thread; only the favourite work is deferred.
 */
package app.ui;

import android.view.View;

import androidx.cardview.widget.CardView;

import in.dslen.obroVik.R;
import in.obroVik.pojos.Word;

import app.binding.layouts.RememberLetterBinding;
import alteTia.WordAdapter;
import app.favorites.FavoriteAdapterToggle;
import app.letters.LetterAdapter;
import kotlin.random.Random;
import app.search.FavoriteToggleAction;
import app.search.SearchViewHolder;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

import kotlin.text.StringsKt;

import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The three Object slots are cast according to mode: 0 is a quiz word, 1 a letter card, 2 a
 * search-result favorite, and anything else a word-of-the-day favorite. Wrong slot types fail with
 * ClassCastException on click, not at construction.
 */
public final class MultiClickListener implements View.OnClickListener {
        /**
         * Selects the branch in onClick and is fixed at construction.
         */
        public final int mode;
        /**
         * The slots are stored as given, with no checks; their meaning depends on mode.
         */
        public final Object first;
        public final Object second;
        public final Object third;

        public MultiClickListener(Object first, Object second, Object third, int mode) {
            this.mode = mode;
            this.first = first;
            this.second = second;
            this.third = third;
        }

        @Override
        public final void onClick(View view) {
            int mode = this.mode;
            // Boxed 0 and 1 are the two favourite states that the toggle branches write.
            Integer off = 0;
            Integer on = 1;
            // The default icon; the toggle branches switch to the filled drawable only when the
            // new state reads back as 1.
            int icon = R.drawable.favorite_unfilled;
            switch (mode) {
                case 0:
                    // Each slot is checked non-null before use, so a null argument throws here
                    // rather than deeper in the branch.
                    Word quizWord = (Word) this.first;
                    IntRef alphabetPosition = (IntRef) this.second;
                    RememberLetterFragment fragment = (RememberLetterFragment) this.third;
                    Intrinsics.checkNotNullParameter(quizWord, "$word");
                    Intrinsics.checkNotNullParameter(alphabetPosition, "$alphabetPostion");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // pick a random 1-based position in the word
                    char[] charArray;
                    // Rerolls until the picked character is not a space, so the word needs at
                    // least one non-space character. Positions are 1-based: for "ice cream" the
                    // range is 1..9, and a roll of 4 lands on the space and repeats.
                    do {
                        charArray = quizWord.getWord().toCharArray();
                        Intrinsics.checkExpressionValueIsNotNull(charArray, "this as java.lang.String).toCharArray()");
                        // The chosen position is written into the shared IntRef, so any holder of
                        // that reference sees which character was hidden.
                        alphabetPosition.element = RangesKt.random(new IntRange(1, quizWord.getWord().length()), Random.Default);
                    } while (Character.valueOf(charArray[alphabetPosition.element - 1]).equals(' '));
                    // Capitalizes the word, then replaces the character at index position-1 with
                    // an underscore: a roll of 2 on "ice cream" gives "I_e cream".
                    String maskedWord = StringsKt.replaceRange(StringsKt.capitalize(quizWord.getWord()), alphabetPosition.element - 1, alphabetPosition.element, "_").toString();
                    // Each read of binding is checked; if binding is unset, the code raises
                    // UninitializedPropertyAccessException and the throw null after it is never
                    // reached.
                    RememberLetterBinding rememberLetterBinding = fragment.binding;
                    if (rememberLetterBinding != null) {
                        // Switches screens: the question placeholder becomes VISIBLE (0) and the
                        // next button GONE (8).
                        rememberLetterBinding.questionPlaceholder.setVisibility(View.VISIBLE);
                        RememberLetterBinding rememberLetterBinding2 = fragment.binding;
                        if (rememberLetterBinding2 != null) {
                            rememberLetterBinding2.nextButton.setVisibility(View.GONE);
                            RememberLetterBinding rememberLetterBinding3 = fragment.binding;
                            if (rememberLetterBinding3 != null) {
                                rememberLetterBinding3.word.setText(maskedWord);
                                RememberLetterBinding rememberLetterBinding4 = fragment.binding;
                                if (rememberLetterBinding4 != null) {
                                    // capitalize only affects the first character, which gives for
                                    // example "What is the letter on 2 position?".
                                    rememberLetterBinding4.description.setText(StringsKt.capitalize("what is the letter on " + alphabetPosition.element + " position?"));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                case 1:
                    LetterAdapter adapter = (LetterAdapter) this.first;
                    String letter = (String) this.second;
                    LetterAdapter.LetterViewHolder holder = (LetterAdapter.LetterViewHolder) this.third;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(letter, "$char");
                    Intrinsics.checkNotNullParameter(holder, "this$1");
                    // Passes the letter and the holder's root CardView to the adapter's listener;
                    // the branch does nothing else.
                    CardView root = holder.binding.root;
                    Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
                    adapter.listener.onCardClick(letter, root);
                    return;
                case 2:
                    Word searchWord = (Word) this.first;
                    SearchViewHolder.ItemHolder itemHolder = (SearchViewHolder.ItemHolder) this.second;
                    SearchViewHolder searchHolder = (SearchViewHolder) this.third;
                    Intrinsics.checkNotNullParameter(searchWord, "$word");
                    Intrinsics.checkNotNullParameter(itemHolder, "this$0");
                    Intrinsics.checkNotNullParameter(searchHolder, "this$1");
                    Integer favorite = searchWord.getFavorite();
                    // Toggle: null or any value other than 1 becomes 1, and 1 becomes 0.
                    searchWord.setFavorite(favorite == null || favorite.intValue() != 1 ? on : off);
                    Integer fav = searchWord.getFavorite();
                    // Reads the stored state back to choose the icon, so the drawable matches
                    // whatever the setter kept.
                    if (fav != null && fav.intValue() == 1) {
                        icon = R.drawable.favorite_fiiled;
                    }
                    // The icon changes on the click thread before the background work starts.
                    itemHolder.binding.leftIcon.setBackgroundResource(icon);
                    // FavoriteToggleAction runs on a GlobalScope coroutine on the IO dispatcher,
                    // so it is not tied to the view's lifetime and the click returns at once.
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, completion) -> {
                        new FavoriteToggleAction(searchHolder, searchWord).invoke((CoroutineScope) scope);
                        return Unit.INSTANCE;
                    });
                    return;
                default:
                    Word favoriteWord = (Word) this.first;
                    WordAdapter.WordViewHolder favoriteHolder = (WordAdapter.WordViewHolder) this.second;
                    WordAdapter favoriteAdapter = (WordAdapter) this.third;
                    Intrinsics.checkNotNullParameter(favoriteWord, "$word");
                    Intrinsics.checkNotNullParameter(favoriteHolder, "this$0");
                    Intrinsics.checkNotNullParameter(favoriteAdapter, "this$1");
                    Integer favorite2 = favoriteWord.getFavorite();
                    // Same toggle as the search branch: a missing or non-1 flag becomes 1,
                    // otherwise 0.
                    favoriteWord.setFavorite(favorite2 == null || favorite2.intValue() != 1 ? on : off);
                    Integer fav2 = favoriteWord.getFavorite();
                    if (fav2 != null && fav2.intValue() == 1) {
                        icon = R.drawable.favorite_fiiled;
                    }
                    favoriteHolder.binding.leftIcon.setBackgroundResource(icon);
                    // FavoriteAdapterToggle receives the adapter and the word and runs on a
                    // GlobalScope IO coroutine after the icon has already been updated.
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FavoriteAdapterToggle(favoriteAdapter, favoriteWord, null));
                    return;
            }
        }
    }
