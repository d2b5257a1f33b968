/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message is logged with its sender.
 * SampleBootReceiver.scheduleDailyAlarm is then called, and CreateRandomNotificationCoroutine is
 * launched in GlobalScope on the IO dispatcher, the same launch AlarmReceiver performs. onCreate
 * and onNewToken only defer to the superclass, so a new token is not stored here.
 */
package in.obroVik.appUtility;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import app.media.ContextHolder;
import app.media.CreateRandomNotificationCoroutine;
import kotlinx.coroutines.Dispatchers;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());
        SampleBootReceiver.scheduleDailyAlarm(MyFirebaseMessagingService.this);
        ContextHolder contextHolder = new ContextHolder(MyFirebaseMessagingService.this);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CreateRandomNotificationCoroutine(contextHolder, null));
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }
}
