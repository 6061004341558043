/*
 * Foreground service that turns a start intent into a sending job. onStartCommand parses the
 * sender account, the recipient list and the message from JSON string extras. It builds a
 * PublisherJob with the id, subject and delay extras and stores it in MainActivity.activeSenders
 * under that id. It then registers an EmailerReceiver once, broadcasts the id to it, and puts the
 * service in the foreground with a progress notification. onDestroy removes that notification and
 * unregisters the receiver.
 */
package com.obvatia.bulkemailsenderpro.classes;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.obvatia.bulkemailsenderpro.MainActivity;
import com.obvatia.bulkemailsenderpro.classes.alarmmanageremailing.EmailerReceiver;
import com.obvatia.bulkemailsenderpro.classes.alarmmanageremailing.PublisherJob;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyService extends Service {

    /** Registered once, at the first start command, and unregistered in onDestroy. */
    EmailerReceiver receiver;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding isn't supported; the service is driven only by start commands.
        return null;
    }

    @Override public void onCreate() {
        super.onCreate();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // true also removes the notification shown by startForeground.
        stopForeground(true);
        if (receiver != null) unregisterReceiver(receiver);
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Any failure outside the parsing block, including a null intent, ends in the outer catch,
        // which logs and shows a toast; no job is registered in that case.
        try {
            Context context = getApplicationContext();
            String senderSTR = intent.getStringExtra("sender");
            String recipientSTR = intent.getStringExtra("selectedRecipients");
            String messageSTR = intent.getStringExtra("message");
            AccountSettings account = new AccountSettings();
            List<Recipient> recipients = new ArrayList<>();
            EmailMessage message = new EmailMessage();
            // Expected extras: sender is a JSON object of account fields and selectedRecipients a
            // JSON array of {name, email}. message is a JSON object whose attachments value is a
            // string holding a JSON array of {name, path}.
            try {
                JSONObject senderObject = new JSONObject(senderSTR);
                account.accountName = senderObject.getString("accountName");
                account.fromName = senderObject.getString("fromName");
                account.fromEmail = senderObject.getString("fromEmail");
                account.serverHost = senderObject.getString("serverHost");
                account.serverPort = senderObject.getInt("serverPort");
                account.userName = senderObject.getString("userName");
                account.password = senderObject.getString("password");
                account.isAuthentication = senderObject.getBoolean("isAuthentication");
                account.isSsl = senderObject.getBoolean("isSsl");
                JSONArray recipientList = new JSONArray(recipientSTR);
                for (int i=0; i < recipientList.length(); i++)
                {
                    JSONObject jsonObject = recipientList.getJSONObject(i);
                    Recipient recipient = new Recipient();
                    recipient.name = jsonObject.getString("name");
                    recipient.email = jsonObject.getString("email");
                    recipients.add(recipient);
                }
                JSONObject messageObject = new JSONObject(messageSTR);
                message.messageType = messageObject.getString("messageType");
                message.body = messageObject.getString("body");
                String attachmentsSTR = messageObject.getString("attachments");
                // An empty attachments string leaves the list EmailMessage starts with, which is
                // empty.
                if(attachmentsSTR != null && !attachmentsSTR.equals("")){
                    message.attachments = new ArrayList<Attachment>();
                    JSONArray attachmentsList = new JSONArray(attachmentsSTR);
                    for (int i=0; i < attachmentsList.length(); i++)
                    {
                        JSONObject jsonObject = attachmentsList.getJSONObject(i);
                        Attachment attachment = new Attachment();
                        attachment.fileName = jsonObject.getString("name");
                        attachment.filePath = jsonObject.getString("path");
                        message.attachments.add(attachment);
                    }
                }

            } catch (Exception e){
                // A parse failure is only logged: the job still starts with whatever fields and
                // recipients were filled before the failing key.
                Log.w("mailerpro", "Service Parsing Error: " + e.getMessage());
            }
            Log.w("mailerpro", "Sender: " + account.serverHost);
            // With no recipients this get(0) throws, so an empty list ends in the outer catch
            // before any job is created.
            Log.w("mailerpro", "Recipient: " + recipients.get(0).email);
            Log.w("mailerpro", "Message: " + message.messageType);
            String id = intent.getStringExtra("id");
            String subject = intent.getStringExtra("subject");
            // Defaults to 60 when the extra is absent.
            int delay = intent.getIntExtra("delay", 60);
            Log.w("mailerpro", "Sender Name: " + id + "  :  " + subject + "  :  " + String.valueOf(delay));
            PublisherJob publisherJob = new PublisherJob(context, id, account, recipients, message, subject, delay);
            // Stored under the same id that the broadcast below carries as publisherId.
            MainActivity.activeSenders.put(id, publisherJob);

            if (receiver == null) {
                receiver = new EmailerReceiver();
                registerReceiver(receiver, new IntentFilter("EmailerReceiver"));
            }
            // Explicit broadcast to EmailerReceiver carrying the job id as publisherId.
            Intent bintent = new Intent(context, EmailerReceiver.class);
            bintent.putExtra("publisherId", id);
            context.sendBroadcast(bintent);

            // Uses NotificationHelper.notificationId, so EmailSender's later showNotification
            // calls replace this notification. Progress starts at 0/N, for example 0/25.
            startForeground(NotificationHelper.notificationId, NotificationHelper.buildNotification(context,"-Account: "+account.accountName+"   -Progress: 0/"+String.valueOf(recipients.size())));

            Log.w("mailerpro", "STARTED");

        } catch (Exception e) {

            Log.w("mailerpro", "ERROR: " + e.getMessage()+"\n"+e.getStackTrace()+"\n"+e.getLocalizedMessage());
            Toast.makeText(getApplicationContext(), "ERROR: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }

        // START_STICKY asks the system to restart the service if it is killed; a restart may
        // deliver a null intent, which falls to the outer catch.
        return START_STICKY;
    }
}
