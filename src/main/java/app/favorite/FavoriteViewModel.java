/*
 * View model for the favorites screen that holds the favorite word list and a main-dispatcher
 * coroutine scope, and passes each display call on to presenter. The coroutines in this package
 * mutate favorites directly, then call clearWords, hideLoading, showEmptyState or showWordList,
 * which go straight to presenter. The scope is built on job, so cancelling the scope cancels its
 * job and the coroutines started in it.
 */
package app.favorite;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Dispatchers;

import in.obroVik.pojos.Word;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineExceptionHandler;

import presenters.FavoriteViewPresenter;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class FavoriteViewModel extends ViewModel implements FavoriteViewPresenter {

    public List<Word> favorites = new ArrayList<>();
    public CoroutineScope scope;
    public Job job;
    public FavoriteViewPresenter presenter;

    public FavoriteViewModel() {
        job = JobKt.Job(null);
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job).plus(
                new DefaultErrorHandler(CoroutineExceptionHandler.Key)
        ));
        // The first scope, carrying DefaultErrorHandler, is cancelled right here and replaced by
        // one carrying ScopeErrorHandler.
        resetScope();
    }

    /**
     * Cancels the current scope and starts a fresh one on the main dispatcher.
     */
    public final void resetScope() {
        // A new Job is needed on each reset because a cancelled job cannot start new children.
        try {
            CoroutineScopeKt.cancel(scope, null);
            job = JobKt.Job(null);
            scope = CoroutineScopeKt.CoroutineScope(
                    Dispatchers.getMain().plus(job).plus(
                            new ScopeErrorHandler(CoroutineExceptionHandler.Key)
                    )
            );
        } catch (Exception r) {
            // Even on failure, a fresh job and scope are put in place, here with
            // FallbackErrorHandler, so the method never returns with only the cancelled scope.
            new Exception(r).printStackTrace();
            job = JobKt.Job(null);
            scope = CoroutineScopeKt.CoroutineScope(
                    Dispatchers.getMain().plus(job).plus(
                            new FallbackErrorHandler(CoroutineExceptionHandler.Key)
                    )
            );
        }
    }

    @Override
    public void showLoading() {
        presenter.showLoading();
    }

    @Override
    public void hideLoading() {
        presenter.hideLoading();
    }

    @Override
    public void showWords(List<Word> words) {
        presenter.showWords(words);
    }

    @Override
    public void clearWords() {
        presenter.clearWords();
    }

    @Override
    public void showEmptyState() {
        presenter.showEmptyState();
    }

    @Override
    public void showWordList() {
        presenter.showWordList();
    }

    public final FavoriteViewPresenter getPresenter() {
        return presenter;
    }
}
