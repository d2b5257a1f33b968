package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class d implements Runnable {
    public final int d;
    public final Object f;
    public final Object e;

    /**
     * kind selects the branch in run(); first and second must have the types that branch casts to,
     * or run() throws ClassCastException.
     */
    public d(Object first, Object second, int kind) {
        d = kind;
        f = first;
        e = second;
    }

    // Runs one of three deferred callbacks, chosen by the kind given at construction.
    @Override
    public final void run() {
        switch (d) {
            case 0:
                ComponentRuntime.d((OptionalProvider) f, (Provider) e);
                return;
            case 1:
                ComponentRuntime.c((LazySet) f, (Provider) e);
                return;
            // Any kind other than 0 or 1 ends here.
            default:
                EventBus.a((Map.Entry) f, (Event) e);
                return;
        }
    }
}
