package app.melbevan;

import coroutines.AbstractCoroutineContextElement;
import coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * This is the uncaught-failure handler for the scope that onViewCreated normally installs in
 * DifficultyLevelFragment.
 */
public final class ExceptionLogHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public void handleException(CoroutineContext context, Throwable e) {
        androidx.appcompat.widget.b.d(e, "e", e);
    }

    public ExceptionLogHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

}
