/*
 * Runs one send step for a job each time its alarm fires. While the job is not stopped, it sets
 * the next exact alarm after the job's delay, so each job runs as a chain of one-shot alarms keyed
 * by its id.
 */
package com.obvatia.bulkemailsenderpro.classes.alarmmanageremailing;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.obvatia.bulkemailsenderpro.MainActivity;

import java.util.Calendar;

public class EmailerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.w("mailerpro", "onReceive");

        String publisherId = intent.getStringExtra("publisherId");
        PublisherJob publisher = MainActivity.activeSenders.get(publisherId);
        // A stopped job has left activeSenders: its last alarm sends nothing and sets no other.
        if (publisher == null) return;
        Log.w("mailerpro", "publisher id: " + publisher.publisherId);

        EmailSender.sendNextMessage(publisher);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent emailerIntent = new Intent(context, EmailerReceiver.class);
        emailerIntent.putExtra("publisherId",publisher.publisherId);

        // The request code is the numeric id times 1000, so id 7 gives 7000. A non-numeric id
        // throws here. Cancelling first clears any alarm already set under this code.
        PendingIntent pi = PendingIntent.getBroadcast(context, Integer.parseInt(publisher.publisherId)*1000, emailerIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pi);

        if (publisher.stopped) return;

        // Schedule the next message after the job's delay.
        Calendar calendar = Calendar.getInstance();
        // The delay is split only so it can be added: 3725 s gives 1 h, 2 min and 5 s. It counts
        // from after the blocking send above.
        int delayHours = publisher.delaySeconds / 3600;
        int delayMinutes = (publisher.delaySeconds % 3600) / 60;
        int delaySeconds = publisher.delaySeconds % 60;
        calendar.add(Calendar.HOUR_OF_DAY, delayHours);
        calendar.add(Calendar.MINUTE, delayMinutes);
        calendar.add(Calendar.SECOND, delaySeconds);
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
        Log.w("mailerpro", "AlarmManager");
    }


}
