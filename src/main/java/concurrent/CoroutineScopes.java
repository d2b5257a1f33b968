package concurrent;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

/**
 * kotlinx.coroutines' Job(), CoroutineScope() and scope.cancel(), under the names the decompiled
 * code calls.
 */
public final class CoroutineScopes {
    public static CompletableJob newJob(Object parent, int mask, Object marker) {
        return JobKt.Job(null);
    }

    public static CoroutineScope newScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void cancel(CoroutineScope scope, CancellationException cause, int mask) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
