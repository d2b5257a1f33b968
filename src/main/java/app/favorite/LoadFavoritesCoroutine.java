package app.favorite;

import android.content.Context;

import core.CoroutineLauncher;
import core.UnitValue;

import collections.CollectionUtils;

import coroutines.SuspendContinuation;

import in.obroVik.pojos.EnglishHindiPair;
import in.obroVik.pojos.Word;

import java.util.ArrayList;
import java.util.List;

import app.data.DatabaseHolder;

import collections.array.ArgChecks;

import suspending.SuspendBlock;
import suspending.SuspendMetadata;

import functions.TwoArgFunction;

/**
 * Loads the favorite pairs and words, sorts them and hands them to the view.
 */
@SuspendMetadata(c = "in.obroVik.ui.favoriteView.viewModel.FavoriteViewModel$getFavorites$1", f = "FavoriteViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadFavoritesCoroutine extends SuspendBlock implements TwoArgFunction {
    public final Context context;
    public final FavoriteViewModel viewModel;

    public LoadFavoritesCoroutine(Context context, FavoriteViewModel viewModel, SuspendContinuation<? super LoadFavoritesCoroutine> continuation) {
        super(2, (SuspendContinuation) continuation);
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((LoadFavoritesCoroutine) create(p1, (SuspendContinuation<?>) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final SuspendContinuation<UnitValue> create(Object value, SuspendContinuation<?> completion) {
        return (SuspendContinuation<UnitValue>) (SuspendContinuation) new LoadFavoritesCoroutine(
                context,
                viewModel,
                (SuspendContinuation) completion
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineLauncher.checkResult(result);
        try {
            // 1 selects favorites here and for the word table below.
            List<EnglishHindiPair> dbList = DatabaseHolder.Companion.getMappingDatabase(context).pairDao().findFavoritePairs(1);
            List<Word> favoriteWords = new ArrayList<>();
            for (EnglishHindiPair pair : dbList) {
                // Placeholder built on the pair's id; only text, description, type and correct
                // option are filled in below.
                Word word = new Word(pair.getId(), "", "", "", "",
                        "", "", "", "", "", "", "",
                        "", "", "", "", "", "",
                        "", true, null, null, 3145728,
                        null);
                Integer eid = pair.getEid();
                // A pair with no eid, hid or rid throws here. The catch below then hides loading
                // and leaves the previous list in place, because favorites are not cleared until
                // later.
                ArgChecks.checkNotNull(eid);
                // String concatenation turns a null lookup value into the text "null" instead of
                // throwing.
                word.setWord("" + DatabaseHolder.Companion.getMappingDatabase(context).pairDao().findEnglishWordInfo(
                        eid
                ).getEword());
                Integer hid = pair.getHid();
                ArgChecks.checkNotNull(hid);
                word.setDescription("" + DatabaseHolder.Companion.getMappingDatabase(context).pairDao().findHindiWordInfo(
                        hid
                ).getHword());
                Integer rid = pair.getRid();
                ArgChecks.checkNotNull(rid);
                word.setType("" + DatabaseHolder.Companion.getMappingDatabase(context).pairDao().findMeaningAttributes(
                        rid
                ).getEgrammar());
                favoriteWords.add(word);
                // The correct option always equals the word text for pair entries.
                word.setWord_correct_option(word.getWord());
            }
            favoriteWords.addAll(DatabaseHolder.Companion.getWordDatabase(context).wordDao().findFavoriteWords(1));
            // Pair words and table words are merged before sorting, so the two sources interleave
            // by text instead of staying grouped.
            favoriteWords = CollectionUtils.toMutableList(CollectionUtils.sortedWith(
                    favoriteWords,
                    new WordComparator<>()
            ));
            // Clearing and refilling keeps the same list object, which DeleteWordCoroutine also
            // removes from.
            viewModel.favorites.clear();
            viewModel.clearWords();
            viewModel.favorites.addAll(favoriteWords);
            viewModel.hideLoading();
            if (viewModel.favorites.size() == 0) {
                viewModel.showEmptyState();
            } else {
                viewModel.showWordList();
            }
        } catch (Exception e) {
            androidx.constraintlayout.core.a_2.c(e);
            // On failure only loading is hidden; neither the empty state nor the list is shown.
            viewModel.hideLoading();
        }
        return UnitValue.INSTANCE;
    }
}
