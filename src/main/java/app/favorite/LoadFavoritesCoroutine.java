/*
 * Coroutine body that rebuilds the favorites list from two stores. One store supplies pairs
 * flagged favorite in the mapping database; each becomes a Word through lookups of its English
 * word, Hindi word and grammar attribute. The other supplies favorite words from the word
 * database. The merged list is sorted by word text, copied into the view model, and the view is
 * told to hide loading and show either the list or the empty state. Any exception is printed, and
 * then only loading is hidden.
 */
package app.favorite;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import in.obroVik.pojos.EnglishHindiPair;
import in.obroVik.pojos.Word;

import java.util.ArrayList;
import java.util.List;

import app.data.DatabaseHolder;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

/**
 * Loads the favorite pairs and words, sorts them and hands them to the view.
 */
@DebugMetadata(c = "in.obroVik.ui.favoriteView.viewModel.FavoriteViewModel$getFavorites$1", f = "FavoriteViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadFavoritesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final FavoriteViewModel viewModel;

    public LoadFavoritesCoroutine(Context context, FavoriteViewModel viewModel, Continuation<? super LoadFavoritesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((LoadFavoritesCoroutine) (Continuation) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadFavoritesCoroutine(
                context,
                viewModel,
                (Continuation) completion
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // The argument 1 selects rows flagged as favorite, and findFavoriteWords below takes
            // the same value.
            List<EnglishHindiPair> dbList = DatabaseHolder.provider.getMappingDatabase(context).pairDao().findFavoritePairs(1);
            List<Word> favoriteWords = new ArrayList<>();
            for (EnglishHindiPair pair : dbList) {
                // Each pair starts as a Word that carries the pair's id, with blank text fields
                // and the given flag values. The word, description and type fields are filled in
                // below.
                Word word = new Word(pair.getId(), "", "", "", "",
                        "", "", "", "", "", "", "",
                        "", "", "", "", "", "",
                        "", true, 0,
                        "");
                Integer eid = pair.getEid();
                // A null id makes checkNotNull throw. The catch below then abandons the whole
                // load, so favorites keeps its old contents.
                Intrinsics.checkNotNull(eid);
                // Concatenating with "" turns a null field into the text "null" instead of storing
                // null. The same holds for the description and type below.
                word.setWord("" + DatabaseHolder.provider.getMappingDatabase(context).pairDao().findEnglishWordInfo(
                        eid
                ).getEword());
                Integer hid = pair.getHid();
                Intrinsics.checkNotNull(hid);
                word.setDescription("" + DatabaseHolder.provider.getMappingDatabase(context).pairDao().findHindiWordInfo(
                        hid
                ).getHword());
                Integer rid = pair.getRid();
                Intrinsics.checkNotNull(rid);
                word.setType("" + DatabaseHolder.provider.getMappingDatabase(context).pairDao().findMeaningAttributes(
                        rid
                ).getEgrammar());
                favoriteWords.add(word);
                // The correct option is set to the looked-up English word text.
                word.setWord_correct_option(word.getWord());
            }
            favoriteWords.addAll(DatabaseHolder.provider.getWordDatabase(context).wordDao().findFavoriteWords(1));
            // Sorting with WordComparator interleaves entries from both stores by text; for
            // example, "apple" from one store lands before "book" from the other.
            favoriteWords = CollectionsKt.toMutableList(CollectionsKt.sortedWith(
                    favoriteWords,
                    new WordComparator<>()
            ));
            // The list object is cleared and refilled in place, not replaced, so
            // DeleteWordCoroutine later removes from this same list.
            viewModel.favorites.clear();
            viewModel.clearWords();
            viewModel.favorites.addAll(favoriteWords);
            viewModel.hideLoading();
            // Zero favorites from both stores shows the empty state instead of the list.
            if (viewModel.favorites.size() == 0) {
                viewModel.showEmptyState();
            } else {
                viewModel.showWordList();
            }
        } catch (Exception e) {
            new Exception(e).printStackTrace();
            viewModel.hideLoading();
        }
        return Unit.INSTANCE;
    }
}
