/*
 * Test harness standing in for both Android and the Dart side. The constructor clears the static
 * run registry, builds MainActivity, records its wake lock, and hooks the Dart handler so
 * everything Java invokes lands in heard. call pushes one channel call into Java, then runAndroid
 * starts or destroys MyService as requested and drains the main looper. waitSeconds repeats that
 * work whenever an alarm falls due.
 */
package com.obvatia.bulkemailsenderpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;

import com.obvatia.bulkemailsenderpro.classes.MyService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPowerManager;

/**
 * The hosts' part for the start and the tests. Android's, through Robolectric: MainActivity built,
 * MyService created and started from the intents MainActivity starts and destroyed when it stops,
 * broadcasts delivered, alarms fired once their time has come. The Dart side's, through the
 * Flutter stand-in: calls on the channel, and what Java invokes kept in heard.
 */
public class Host {
    public final MainActivity activity;
    /** MainActivity's wake lock, the one startWakeLock acquires. */
    public final PowerManager.WakeLock wakeLock;
    public final List<String> heard = new ArrayList<>();
    /**
     * Null while no MyService runs. At most one exists at a time, as on Android.
     */
    private ServiceController<MyService> service;
    /**
     * Raised on every start, so each onStartCommand gets a fresh start id.
     */
    private int startId;

    public Host() {
        // activeSenders is static and outlives a test, so without this, runs from an earlier test
        // would still be listed.
        MainActivity.activeSenders.clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        wakeLock = ShadowPowerManager.getLatestWakeLock();
        MainActivity.flutterEngine.getDartExecutor().getBinaryMessenger()
                .setDartHandler(MainActivity.CHANNEL_NAME, (call, result) -> heard.add(call.method + " " + call.arguments));
    }

    /** Calls a channel method as the Dart side does; gives the reply, or null when none comes. */
    public Object call(String method, Map<String, Object> arguments) {
        // A one-slot array because the lambda cannot assign a local variable. It stays null when
        // Java never replies.
        Object[] reply = {null};
        MainActivity.flutterEngine.getDartExecutor().getBinaryMessenger()
                .callJava(MainActivity.CHANNEL_NAME, method, arguments, result -> reply[0] = result);
        // Without this, services started by the call and work it posted would not run before the
        // reply is read.
        runAndroid();
        return reply[0];
    }

    /** Waits, firing each alarm once its time has come. */
    public void waitSeconds(double seconds) throws InterruptedException {
        // Measured on the wall clock, the same clock that alarm trigger times are compared with
        // below.
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        // A do-while, so even a zero wait makes one pass and fires an alarm that is already due.
        do {
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
            // At most one alarm fires per pass. runAndroid handles the work that alarm starts
            // before the next alarm is looked at.
            if (alarm != null && alarm.triggerAtTime <= System.currentTimeMillis()) {
                alarms.fireAlarm(alarm);
                runAndroid();
            } else {
                Thread.sleep(20);
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Starts and stops MyService as asked, then delivers what was posted to the main looper. */
    protected void runAndroid() {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        Intent intent;
        while ((intent = application.getNextStartedService()) != null) {
            // Created only on the first start. Later starts reuse it, as Android delivers further
            // starts to a service that is already running.
            if (service == null) {
                service = Robolectric.buildService(MyService.class, intent).create();
            }
            service.withIntent(intent).startCommand(0, ++startId);
        }
        // Handled after the starts, so a start and a stop queued in the same pass leave no
        // service.
        while (application.getNextStoppedService() != null && service != null) {
            service.destroy();
            service = null;
        }
        // Runs the main-looper tasks due now. Delayed posts wait for a later pass.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
