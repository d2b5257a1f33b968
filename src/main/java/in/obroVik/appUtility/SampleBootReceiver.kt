/*
 * Whatever broadcast arrives, this receiver re-arms one daily alarm that targets AlarmReceiver.
 * The static companion function does the work, so code outside this receiver can also call it.
 * Each call first clears the earlier alarm and then registers an inexact repeating RTC_WAKEUP
 * alarm from 08:00 today, every day.
 */
package `in`.obroVik.appUtility

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.Calendar

class SampleBootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        scheduleDailyAlarm(context)
    }

    companion object {
        // Replaces any pending alarm with one repeating daily at 8:00
        @JvmStatic
        fun scheduleDailyAlarm(context: Context) {
            try {
                val alarmManager =
                    context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val alarmIntent = Intent(context, AlarmReceiver::class.java)
                // The same request code 1212, the same intent and flags 0 match any earlier
                // PendingIntent, so cancel removes that alarm and repeated calls leave only one.
                val pending = PendingIntent.getBroadcast(context, 1212, alarmIntent, 0)
                alarmManager.cancel(pending)
                // This keeps today's date and zeroes the time below 08:00:00.000.
                val calendar: Calendar = Calendar.getInstance()
                calendar.setTimeInMillis(System.currentTimeMillis())
                calendar.set(Calendar.HOUR_OF_DAY, 8)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                calendar.set(Calendar.SECOND, 0)
                alarmManager.setInexactRepeating(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    AlarmManager.INTERVAL_DAY,
                    pending
                )
            } catch (e: Exception) {
                Exception(e).printStackTrace()
            }
        }
    }
}
