package in.obroVik.appUtility;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import scopes.GlobalScopeHolder;
import scopes.IoDispatchers;
import stdlib.CoroutineLauncher;
import app.media.ContextHolder;
import app.media.CreateRandomNotificationCoroutine;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Every push re-arms the daily alarm and posts a random notification. Only the sender is read
     * from the message.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());
        // Scheduling again on each message keeps the daily alarm set even if it was cleared.
        SampleBootReceiver.scheduleDailyAlarm(MyFirebaseMessagingService.this);
        ContextHolder contextHolder = new ContextHolder(MyFirebaseMessagingService.this);
        CoroutineLauncher.launch(GlobalScopeHolder.INSTANCE, IoDispatchers.IO, 0, new CreateRandomNotificationCoroutine(contextHolder, null), 2, null);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }
}
