// Stand-in for com.google.firebase:firebase-messaging, which is not served here: the service that
// receives push messages. It connects to no server; the app's subclass overrides the callbacks.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    /** Called for each push message; does nothing unless overridden. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /** Called when the registration token changes; does nothing unless overridden. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binds nothing; the library's service returns a binder.
        return null;
    }
}
