/*
 * Hosts the Flutter UI and answers the calls that the Dart side sends over one named method
 * channel. A startSending call copies its arguments into an Intent and starts MyService. A
 * stopSending call stops the PublisherJob registered under the given id in the shared
 * activeSenders map; once that map is empty, it also stops the service and releases the partial
 * wake lock that startWakeLock acquired. A getSenders call reports the jobs currently in the map
 * as one delimited string.
 */
package com.obvatia.bulkemailsenderpro;

import androidx.annotation.NonNull;

import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

import com.obvatia.bulkemailsenderpro.classes.MyService;
import com.obvatia.bulkemailsenderpro.classes.alarmmanageremailing.PublisherJob;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Hashtable;
import java.util.Map;

public class MainActivity extends FlutterActivity {
    /**
     * The Dart side must open its MethodChannel with exactly this name, or its calls find no
     * handler.
     */
    public static final String CHANNEL_NAME = "com.obvatia/bulkemailsenderprochannel";
    /**
     * Static and synchronized per call because it is a Hashtable, so every part of the process
     * sees the same running jobs keyed by id. This class reads and removes entries but never adds
     * any.
     */
    public static Map<String, PublisherJob> activeSenders = new Hashtable<String, PublisherJob>();
    /**
     * Set each time configureFlutterEngine runs, so it holds the engine configured most recently;
     * being static, it outlives the activity instance.
     */
    public static FlutterEngine flutterEngine;
    /**
     * One Intent is reused for every start and for stopService, and each startSending call
     * overwrites its extras rather than building a new Intent.
     */
    private Intent serviceIntent;
    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {

        super.configureFlutterEngine(flutterEngine);
        MainActivity.flutterEngine = flutterEngine;
        serviceIntent = new Intent(this,MyService.class);

        // A PARTIAL_WAKE_LOCK keeps the CPU running while the screen is off. The lock is created
        // once per engine configuration and captured by the handler, so acquire and release act on
        // the same object.
        final PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        final PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::MyWakelockTag");
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), CHANNEL_NAME)
                .setMethodCallHandler(new MethodChannel.MethodCallHandler()
                {
                                @Override
                                public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                                    // Acquired with no timeout, so the lock stays held until the
                                    // stopSending path releases it.
                                    if (call.method.equals("startWakeLock")) {
                                        wakeLock.acquire();
                                    }
                                    else
                                        if (call.method.equals("startSending"))
                                    {
                                        String id,sender,selectedRecipients,message,subject;
                                        int delay;
                                        // id and subject are kept exactly as received and may be
                                        // null. sender, selectedRecipients and message go through
                                        // toString, which throws NullPointerException if the Dart
                                        // side leaves them out.
                                        id=call.argument("id");
                                        sender=call.argument("sender").toString();
                                        Log.w("mailerpro","ID : "+id);
                                        selectedRecipients=call.argument("selectedRecipients").toString();
                                        message=call.argument("message").toString();
                                        subject=call.argument("subject");
                                        // Unboxes the argument: a missing delay throws
                                        // NullPointerException and a non-integer one throws
                                        // ClassCastException, in both cases before any extra is
                                        // written to the Intent.
                                        delay=(int)call.argument("delay");
                                        Log.w("mailerpro","id : " + id);
                                        serviceIntent.putExtra("id",id);
                                        serviceIntent.putExtra("sender",sender);
                                        serviceIntent.putExtra("selectedRecipients",selectedRecipients);
                                        serviceIntent.putExtra("message",message);
                                        serviceIntent.putExtra("subject",subject);
                                        serviceIntent.putExtra("delay",delay);
                                        // If MyService is already running, the platform delivers
                                        // this Intent to the existing instance instead of creating
                                        // another one.
                                        startService(serviceIntent);

                                    }
                                    else if (call.method.equals("stopSending"))
                                    {
                                        String id;
                                        id=call.argument("id");
                                        // A known id stops and removes only that one job.
                                        if (activeSenders.containsKey(id))

                                        {
                                            activeSenders.get(id).stop();
                                            activeSenders.remove(id);

                                        }
                                        // Unknown id: if exactly one sender is running, stop that one
                                        else if (activeSenders.size()==1)
                                        {
                                            for (Map.Entry<String,PublisherJob> entry : activeSenders.entrySet()) {
                                                entry.getValue().stop();
                                            }
                                            activeSenders.clear();

                                        }
                                        // Runs after either branch, and also when the id is
                                        // unknown and the map was already empty. With two or more
                                        // jobs and an unknown id, nothing is stopped and the
                                        // service keeps running.
                                        if (activeSenders.size()==0)
                                        {
                                            stopService(serviceIntent);
                                            try {
                                                // release throws a RuntimeException when the lock is
                                                // not held, for example if startWakeLock was never
                                                // called; the empty catch absorbs that case.
                                                wakeLock.release();
                                            }catch (Exception ex){}
                                        }
                                    }
                                    else if (call.method.equals("getSenders"))
                                    {
                                        // Fields joined by "@@@@@", each entry terminated by "{{{{{}}}}}"
                                        String lst="";
                                        // With no jobs the reply is an empty string. Entries come
                                        // out in Hashtable iteration order, not insertion order.
                                        // One job with publisherId 7, account name acct and
                                        // progress 40 yields 7@@@@@acct@@@@@40{{{{{}}}}}.
                                        if (activeSenders.size()>0) {
                                            for (Map.Entry<String, PublisherJob> entry : activeSenders.entrySet()) {
                                                PublisherJob s = entry.getValue();
                                                lst+=s.publisherId+"@@@@@"+s.getAccountName()+"@@@@@"+s.getProgress()+"{{{{{}}}}}";
                                            }
                                        }
                                    // Delivers the assembled string to the Dart side as the return
                                    // value of the getSenders call.
                                    result.success(lst);
                                    }
                                }
                        }
                );
    }

    @Override
    public void onBackPressed() {
        // Sends the whole task to the background instead of finishing the activity, so pressing
        // back leaves the activity, its Flutter engine and the channel handler alive.
        moveTaskToBack(true);
    }
    @Override
    protected void onDestroy() {
        // Only the default teardown runs here; running jobs, the service and any held wake lock
        // are left as they are.
        super.onDestroy();

    }
}
