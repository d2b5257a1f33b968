// Stand-in for com.google.firebase:firebase-messaging, which is not served here: one push message,
// held as the Bundle of its fields, with the sender the app reads.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The sender of the message: the "from" field. */
    public String getFrom() {
        return bundle.getString("from");
    }
}
