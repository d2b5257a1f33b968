package scopes;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * kotlinx.coroutines' GlobalScope, under the names the decompiled code reads.
 */
public final class GlobalScopeHolder {
    public static final CoroutineScope INSTANCE = GlobalScope.INSTANCE;
    public static final CoroutineScope scope = GlobalScope.INSTANCE;
}
