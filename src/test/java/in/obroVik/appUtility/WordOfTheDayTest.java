/*
 * Checks the word-of-the-day flow. A boot broadcast or a push message arms a daily 8:00 alarm, and
 * the notification work picks a word, tags it in the alteTia column with the day's key and posts
 * it with an intent that opens AlteTiaActivity. The tests read Robolectric's alarm and
 * notification shadows and query vocab_word_table directly, and dayKey gives both the alarm time
 * and the tag. A word already tagged with today's key stops a second posting that day.
 */
package in.obroVik.appUtility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import app.media.ContextHolder;
import app.media.CreateRandomNotificationCoroutine;
import in.obroVik.ui.alteTia.AlteTiaActivity;
import testing.Screens;

@RunWith(RobolectricTestRunner.class)
public class WordOfTheDayTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private ShadowAlarmManager alarms;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        Screens.freshDatabases();
        // The shadows record the alarms set and the notifications posted by the code under test.
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void bootSetsTheDailyAlarmWhoseFiringTagsAWordAndPostsItOpeningTheWordOfTheDayList() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Boot is handled asynchronously, so the alarm is awaited.
        Screens.waitUntil(() -> alarms.getScheduledAlarms().size() == 1);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The first trigger is today's 8:00, the same value used as today's tag.
        assertEquals(dayKey(0), alarm.getTriggerAtMs());

        // Firing the alarm runs the notification work, which must post one notification and tag
        // one word.
        alarms.fireAlarm(alarm);
        Screens.waitUntil(() -> notifications.size() == 1 && taggedToday().size() == 1);
        assertWordOfTheDayPosted(notifications.getAllNotifications().get(0), taggedToday().get(0));
    }

    @Test
    public void aPushMessageReArmsTheAlarmAndPostsTheWordOfTheDay() {
        Bundle message = new Bundle();
        // The message carries only a "from" entry and no data payload.
        message.putString("from", "sender");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));

        Screens.waitUntil(() -> notifications.size() == 1 && taggedToday().size() == 1);
        // Handling the message re-arms the single daily alarm at today's 8:00 as well as posting.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(dayKey(0), alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertWordOfTheDayPosted(notifications.getAllNotifications().get(0), taggedToday().get(0));
    }

    @Test
    public void onlyAWordTaggedTodayStopsAnotherWordOfTheDay() {
        try (SQLiteDatabase db = wordDatabase()) {
            // The key is stored as the text of its milliseconds, so yesterday's key is written the
            // same way.
            db.execSQL("UPDATE vocab_word_table SET alteTia = ? WHERE id = 1", new Object[] {"" + dayKey(-1)});
        }

        // Yesterday's tag does not count, so the first run still posts and tags a word for today.
        runToTheEnd();
        assertEquals(1, notifications.size());
        assertEquals(1, taggedToday().size());

        // A second run finds today's tag and posts nothing more.
        runToTheEnd();
        assertEquals(1, notifications.size());
        assertEquals(1, taggedToday().size());
    }

    /** word: its English and Hindi. */
    private void assertWordOfTheDayPosted(Notification notification, String[] word) {
        assertEquals("Word of the Day", notification.extras.getString(Notification.EXTRA_TITLE));
        String text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // Only the start of the text is compared, with the English capitalised, so anything after
        // the Hindi line does not matter.
        assertTrue(text, text.startsWith("Word : " + capitalized(word[0]) + "\nHindi : " + word[1]));
        // The shadow returns the intent saved in the PendingIntent, and its target must be the
        // word-of-the-day list.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AlteTiaActivity.class.getName(), opens.getComponent().getClassName());
    }

    /** Runs the notification work as the receivers launch it, and waits until it and its children end. */
    private void runToTheEnd() {
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new CreateRandomNotificationCoroutine(new ContextHolder(app)));
        // isCompleted turns true only once the job and all its children have ended.
        Screens.waitUntil(job::isCompleted);
    }

    /** The English and Hindi of each word tagged with today's key. */
    private List<String[]> taggedToday() {
        List<String[]> words = new ArrayList<>();
        try (SQLiteDatabase db = wordDatabase(); Cursor row = db.rawQuery(
                "SELECT word, description FROM vocab_word_table WHERE alteTia = ?", new String[] {"" + dayKey(0)})) {
            while (row.moveToNext()) {
                words.add(new String[] {row.getString(0), row.getString(1)});
            }
        }
        return words;
    }

    private SQLiteDatabase wordDatabase() {
        // Opens the app's own word database file read-write, and callers close it with
        // try-with-resources.
        return SQLiteDatabase.openDatabase(app.getDatabasePath("vocal_db.sqlite").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    /** 8:00 of today plus the given days: the alarm time and the day's key. */
    private static long dayKey(int days) {
        Calendar day = Calendar.getInstance();
        // Days are added before the time is set, so dayKey(-1) is 8:00 local time yesterday.
        // Across a daylight-saving change that is 23 or 25 hours before dayKey(0), not 24.
        day.add(Calendar.DAY_OF_MONTH, days);
        day.set(Calendar.HOUR_OF_DAY, 8);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    private static String capitalized(String word) {
        // Upper-cases only the first character, e.g. "abundant" becomes "Abundant", so the word
        // must not be empty.
        return Character.toUpperCase(word.charAt(0)) + word.substring(1);
    }
}
