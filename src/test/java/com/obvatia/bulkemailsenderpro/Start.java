/*
 * Manual runner that replays a calls file through a Host, line by line, and prints what happens.
 * Every pass of Android work prints only what is new: fresh heard entries, a changed notification
 * text and new toasts. Counters and the last printed text, kept across calls, decide what is new.
 * Each line is either a wait or a method call with its arguments turned into a map.
 */
package com.obvatia.bulkemailsenderpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import com.obvatia.bulkemailsenderpro.classes.NotificationHelper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, left out of the test suite: runs the app under Robolectric from a file of the Dart
 * side's calls, given as -Dcalls=FILE. Each line is `METHOD {JSON arguments}`, with sender,
 * selectedRecipients and message written as JSON and passed on as JSON text, or `wait SECONDS`.
 * It prints each call and its reply, what Dart hears, the notification's text and any toast.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Index of the next heard entry to print; every entry before it has been printed.
     */
    private int printed;
    /**
     * The last notification text printed, so that only changes get printed.
     */
    private String notificationText = "(none)";
    private int toasts;

    @Test
    public void run() throws Exception {
        // Overriding runAndroid prints after every call and every fired alarm, since both end
        // there.
        Host host = new Host() {
            @Override
            protected void runAndroid() {
                super.runAndroid();
                for (; printed < heard.size(); printed++) {
                    System.out.println("dart hears: " + heard.get(printed));
                }
                Notification notification = shadowOf(activity.getSystemService(NotificationManager.class))
                        .getNotification(NotificationHelper.notificationId);
                // (none) stands for no notification, so a removed notification prints
                // notification: (none).
                String text = notification == null ? "(none)" : shadowOf(notification).getContentText().toString();
                if (!text.equals(notificationText)) {
                    System.out.println("notification: " + (notificationText = text));
                }
                for (; toasts < ShadowToast.shownToastCount(); toasts++) {
                    // Only the latest toast's text can be read, so each new toast prints that
                    // text.
                    System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                }
            }
        };
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            // Splits at the first space only: wait 2.5 gives wait and 2.5, and getSenders alone
            // gives one word.
            String[] words = line.trim().split(" ", 2);
            // Blank lines are skipped.
            if (words[0].isEmpty()) continue;
            System.out.println("> " + line.trim());
            if (words[0].equals("wait")) {
                host.waitSeconds(Double.parseDouble(words[1]));
                continue;
            }
            Map<String, Object> arguments = new HashMap<>();
            // A call with no arguments gets an empty map, not null.
            JSONObject json = new JSONObject(words.length > 1 ? words[1] : "{}");
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = json.get(key);
                // Nested objects and arrays go on as JSON text, as AppTest's run builds them;
                // strings, numbers and booleans pass unchanged. So
                // {"id":"1","delay":0,"message":{...}} gives id "1", delay 0 and message as text.
                arguments.put(key, value instanceof JSONObject || value instanceof JSONArray ? value.toString() : value);
            }
            Object reply = host.call(words[0], arguments);
            // Null means no reply came, so nothing prints.
            if (reply != null) {
                System.out.println("java replies: \"" + reply + "\"");
            }
        }
    }
}
