/*
 * Builds and posts the single ongoing notification that shows sending progress. buildNotification
 * holds a partial wake lock for ten seconds and builds a notification that opens MainActivity in a
 * fresh task when tapped. On Android O and later it also makes sure the notification channel
 * exists. showNotification posts the notification under the fixed notificationId, so each call
 * replaces the previous one.
 */
package com.obvatia.bulkemailsenderpro.classes;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import com.obvatia.bulkemailsenderpro.MainActivity;
import com.obvatia.bulkemailsenderpro.R;

public class NotificationHelper {

    /**
     * Shared with MyService's startForeground call, so progress updates replace the foreground
     * notification.
     */
    public static int notificationId = 1987;

    public static Notification buildNotification(Context context, String subtext){
        //wake up cpu
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::MyWakelockTag");
        // Released automatically after 10000 ms; every build, including each progress update,
        // takes a fresh lock.
        wakeLock.acquire(10000);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // setOnlyAlertOnce keeps repeated updates under the same id silent after the first, and
        // setOngoing stops the user from swiping the notification away.
        Notification.Builder mBuilder =
                new Notification.Builder(context)
                        .setContentTitle("Sending started")
                        .setContentText(subtext)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setContentIntent(pIntent)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setSmallIcon(R.mipmap.launcher_icon)
                        .setOnlyAlertOnce(true)
                        .setOngoing(true);
        // Channels exist only from Android O onward; creating one that already exists doesn't add
        // a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("bulkemailsenderpro_channel_id", "Email Sender Pro", NotificationManager.IMPORTANCE_DEFAULT);
            mBuilder.setChannelId("bulkemailsenderpro_channel_id");
            mNotificationManager.createNotificationChannel(channel);
        }
        return mBuilder.build();
    }

    public static void showNotification(Context context, String subtext){
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(notificationId, buildNotification(context, subtext));
    }
}
