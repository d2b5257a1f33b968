package app.media

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import app.data.DatabaseHolder
import `in`.dslen.obroVik.R
import `in`.obroVik.ui.alteTia.AlteTiaActivity
import java.util.Calendar
import java.util.Collections
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class CreateRandomNotificationCoroutine(val owner: ContextHolder) : suspend (CoroutineScope) -> Unit {

    /** The form Java launches as a coroutine block; the completion is left to the launcher. */
    constructor(owner: ContextHolder, completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        // check for today's word if not available generate new Word of the day
        try {

            // The key for today is 08:00:00.000 local time as epoch millis, so every run on the
            // same day builds the same key.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.set(Calendar.HOUR_OF_DAY, 8)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            calendar.set(Calendar.SECOND, 0)

            // Stored as a decimal string, for example "1700000000000", and matched exactly against
            // each word's alteTia value.
            val formattedDate = "" + calendar.timeInMillis
            val wordsList =
                DatabaseHolder.provider.getWordDatabase(owner.context).wordDao()
                    .findWordsByAlteTia(formattedDate)
            //if we found the word of the day does not do anything
            if (wordsList.size > 0) {
                // A word is already tagged for today, so no second notification is posted.
                return
            }

            //fetch all available words from the database and tag as wordOfTheDay
            val allAvailableWords =
                DatabaseHolder.provider.getWordDatabase(owner.context).wordDao().getAllWords()

            // After the shuffle, the first element is a random pick.
            Collections.shuffle(allAvailableWords)
            if (allAvailableWords.size > 0) {
                // show notification with word-of- the day
                scope.launch(Dispatchers.Main) {
                    val w = allAvailableWords[0]
                    val context = owner.context
                    // nextInt(8999) returns 0 to 8998, so the ID falls in 1000 to 9998. It also
                    // serves as the PendingIntent request code.
                    val notificationId = Random().nextInt(8999) + 1000
                    val intent = Intent(context, AlteTiaActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    val pendingIntent = PendingIntent.getActivity(
                        context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT
                    )
                    val channelId = context.getString(R.string.default_notification_channel_id)
                    val largeIcon = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
                    val builder = NotificationCompat.Builder(context, channelId)
                        .setSmallIcon(R.drawable.ic_word_of_day)
                        .setLargeIcon(largeIcon)
                        .setContentTitle(context.getString(R.string.word_of_day))
                        .setContentText(
                            "Word : " + w.word.capitalize() + "\nHindi : " + w.description +
                                    "\n\n Tap to see more details-->"
                        )
                        .setAutoCancel(false)
                        .setContentIntent(pendingIntent)
                    builder.setStyle(NotificationCompat.BigTextStyle())
                    val manager = context.getSystemService("notification") as NotificationManager
                    // notification channels exist from Android O (API 26) on
                    if (Build.VERSION.SDK_INT >= 26) {
                        // Importance 3 is IMPORTANCE_DEFAULT. Creating a channel that already
                        // exists does not create a duplicate.
                        manager.createNotificationChannel(NotificationChannel(channelId, "AlteTia", 3))
                    }
                    manager.notify(notificationId, builder.build())
                }

                //tag the object as word of the day
                scope.launch(Dispatchers.IO) {
                    // Uses the same key that the lookup above searches for, so later runs today
                    // return early.
                    allAvailableWords[0].alteTia = "" + calendar.timeInMillis
                    DatabaseHolder.provider.getWordDatabase(owner.context).wordDao()
                        .updateWord(allAvailableWords[0])
                }

            }
        } catch (e: Exception) {
            // Any failure ends here, so run never throws to its caller.
            Exception(e).printStackTrace()
        }
    }
}
