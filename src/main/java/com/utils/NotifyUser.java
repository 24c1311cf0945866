/*
 * On each broadcast, checks the notification setting and, if it is on, posts one reminder
 * notification whose tap opens DashBoard.
 */
package com.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dradaza.games.big.daidi.DashBoard;
import com.dradaza.games.big.daidi.R;

/**
 * Receives DashBoard's daily reminder alarms (13:00 and 21:00) and posts a reminder that opens
 * DashBoard, while notifications are on in the settings.
 */
public class NotifyUser extends BroadcastReceiver {
    private static final String CHANNEL_ID = "reminders";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A receiver can run in a process where no screen has started, so the preferences must be
        // opened here before reading.
        PreferenceManager.init(context);
        if (!PreferenceManager.isNotificationOn()) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From Android O a notification needs a channel; creating the same id again on later
        // alarms still leaves one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, DashBoard.class), PendingIntent.FLAG_UPDATE_CURRENT);
        // Fixed id 1: a later reminder replaces an earlier one that is still showing instead of
        // adding a second, and setAutoCancel removes it when tapped.
        manager.notify(1, builder.setSmallIcon(R.drawable.default_avatar)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("Your tables are waiting. Come back and play!")
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
