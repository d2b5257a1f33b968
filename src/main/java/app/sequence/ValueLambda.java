/*
 * A zero-argument function object that returns the value captured at construction on every invoke;
 * super(0) declares arity zero.
 */
package app.sequence;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ValueLambda extends Lambda<Object> implements Function0<Object> {
    public final Object value;

    public ValueLambda(Object value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return value;
    }
}
