/*
 * Checks the once-a-day bonus that starting DashBoard brings up. The first start of a day opens
 * DailyBonus, and collecting credits the chips and writes a history record for that day. Leaving
 * without collecting carries the amount to the next opening, and a saved date ahead of the clock
 * stops the bonus from opening. It also checks the two daily reminder alarms the launch schedules,
 * and that the NotifyUser receiver they fire posts only while the notification preference is on.
 */
package com.dradaza.games.big.daidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.utils.HistoryStore;
import com.utils.NotifyUser;
import com.utils.PreferenceManager;
import com.utils.ScreenScale;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Calendar;
import java.util.List;

public class DailyBonusTest extends AppTest {
    @Test
    public void collectingCreditsTheChipsShowsDailyRewardAndRecordsTheDay() {
        // Runs any AsyncTask started in the test inline on the calling thread, so work begun by
        // the collect click has finished before the balance and history are checked.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        DailyBonus bonus = next(startDashBoard(), DailyBonus.class);
        // The default of -1 tells a missing extra apart from a first opening that carries 0
        // pending chips.
        assertEquals(0, bonus.getIntent().getIntExtra("PendingChips", -1));
        assertEquals("1,000 Chips", text(bonus, R.id.bonus_amount));
        click(bonus, R.id.collect);
        // 6000 is the 5,000 balance the other tests see before any collection, plus the 1,000
        // shown above.
        assertEquals(6000L, PreferenceManager.getChips());
        assertEquals("Daily Reward", dialogTitle());
        assertTrue(bonus.isFinishing());
        // The record keeps the day as a string under dayofyear, so the int from ScreenScale is
        // converted before comparing.
        assertEquals(String.valueOf(ScreenScale.getInstance().dayOfYear), new HistoryStore(app).getRecords().get(0).get("dayofyear"));
        // Once the day is recorded, a further start of DashBoard opens nothing, so the bonus is
        // offered once per day.
        assertNull(shadowOf(startDashBoard()).getNextStartedActivity());
    }

    @Test
    public void anUncollectedBonusReopensWithItsPendingChips() {
        // Finishing without pressing collect leaves the bonus unclaimed; the next start passes its
        // 1000 chips on as PendingChips.
        next(startDashBoard(), DailyBonus.class).finish();
        DailyBonus reopened = next(startDashBoard(), DailyBonus.class);
        assertEquals(1000, reopened.getIntent().getIntExtra("PendingChips", 0));
    }

    @Test
    public void aClockSetBackBeforeTheSavedDateOpensNothing() {
        // A saved date of day 1 of next year lies after today, so the launch treats the clock as
        // set back and starts no activity.
        PreferenceManager.setSavedYear(Calendar.getInstance().get(Calendar.YEAR) + 1);
        PreferenceManager.setSavedDayOfYear(1);
        assertNull(shadowOf(startDashBoard()).getNextStartedActivity());
    }

    @Test
    public void remindersAt13And21PostANotificationOnlyWhileNotificationsAreOn() throws Exception {
        startDashBoard();
        // The shadow records what the launch scheduled instead of arming anything.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        // Exactly two alarms; the loop accepts them in either order and checks that each fires at
        // 13:00 or 21:00 local time and repeats every AlarmManager.INTERVAL_DAY.
        assertEquals(2, scheduled.size());
        Calendar trigger = Calendar.getInstance();
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            trigger.setTimeInMillis(alarm.getTriggerAtMs());
            assertTrue(trigger.get(Calendar.HOUR_OF_DAY) == 13 || trigger.get(Calendar.HOUR_OF_DAY) == 21);
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        }
        // The saved intent is what the PendingIntent would deliver, and it must name the
        // NotifyUser receiver.
        Intent fired = shadowOf(scheduled.get(0).operation).getSavedIntent();
        assertEquals(NotifyUser.class.getName(), fired.getComponent().getClassName());

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        PreferenceManager.setNotification(false);
        // Calling onReceive directly shows the preference is read when the reminder fires, not
        // when it was scheduled.
        new NotifyUser().onReceive(app, fired);
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
        PreferenceManager.setNotification(true);
        // Sending the second alarm's PendingIntent goes through the broadcast path; idle(0) lets
        // the main looper deliver it before the count.
        scheduled.get(1).operation.send();
        idle(0);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }
}
