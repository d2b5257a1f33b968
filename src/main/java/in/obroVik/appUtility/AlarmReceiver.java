/*
 * For each alarm broadcast, wraps the context in a ContextHolder and launches
 * CreateRandomNotificationCoroutine in GlobalScope on the IO dispatcher. onReceive therefore
 * returns at once, and the work carries on without being tied to the receiver.
 */
package in.obroVik.appUtility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import app.media.ContextHolder;
import app.media.CreateRandomNotificationCoroutine;
import kotlinx.coroutines.Dispatchers;

public final class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("MyLog", "-->> AlarmReceiver : AlarmReceiver");
        ContextHolder contextHolder = new ContextHolder(context);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CreateRandomNotificationCoroutine(contextHolder, null));
    }

}
