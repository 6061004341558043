/*
 * Sends one prepared message to each recipient in turn over SMTP, one recipient per scheduled
 * step. The constructor builds a mail Session from the account. sendNext passes the recipient at
 * currentIndex to sendEmail and updates the sent and failed counts. It reports the outcome and
 * progress to Flutter over a MethodChannel, refreshes the notification, then uses scheduleNext to
 * run itself again after the delay. stop() and reaching the end of the list both set stopped,
 * which halts the chain at its next check. lastError is static, so the latest failure text is
 * shared by every sender.
 */
package com.obvatia.bulkemailsenderpro.classes;

import android.content.Context;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.Log;

import com.obvatia.bulkemailsenderpro.MainActivity;

import io.flutter.plugin.common.MethodChannel;

import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class EmailSender {

    String publisherId;
    AccountSettings account;
    List<Recipient> recipients;
    EmailMessage message;
    String subject;
    int delayMs;
    int sentCount;
    int failedCount;
    String total;
    public static String lastError = "";
    Properties mailproperties;
    Session mailsession;
    boolean stopped = false;
    /**
     * Index of the next recipient to try; sendNext advances it after each attempt, whether it
     * succeeded or failed.
     */
    int currentIndex = 0;
    private Context context;
    /**
     * Built when the sender is constructed, so MainActivity.flutterEngine must already be set by
     * then.
     */
    MethodChannel channel = new MethodChannel(MainActivity.flutterEngine.getDartExecutor().getBinaryMessenger(), MainActivity.CHANNEL_NAME);

    public EmailSender(Context context, String publisherId, AccountSettings account,
                       List<Recipient> recipients, EmailMessage message, String subject, int delaySeconds) {

        this.context = context;
        this.publisherId = publisherId;
        this.account = account;
        this.recipients = recipients;
        this.message = message;
        this.subject = subject;
        // For example, 30 seconds gives 30000 ms between queuing the next step and running it.
        this.delayMs = delaySeconds * 1000; //milliseconds
        failedCount = 0;
        sentCount = 0;
        // Fixed at construction, so later changes to the list don't change the reported total.
        total = String.valueOf(recipients.size());

        // A copy per sender on top of the system properties, so another sender's settings don't
        // replace these.
        mailproperties = new Properties(System.getProperties());
        mailproperties.setProperty("mail.smtp.host", account.serverHost);
        mailproperties.put("mail.smtp.user", account.userName);
        mailproperties.put("mail.smtp.password", account.password);
        mailproperties.put("mail.smtp.port", account.serverPort);
        mailproperties.put("mail.smtp.ssl.enable", account.isSsl);
        mailproperties.put("mail.smtp.auth", account.isAuthentication);

        // The authenticator hands over the account's user name and password whenever the session
        // needs to log in.
        mailsession = Session.getInstance(mailproperties, new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(account.userName, account.password);
            }
        });
    }

    public String getPublisherId() {
        return publisherId;
    }

    public String getProgress() {
        // For example, 4 sent and 1 failed out of 12 gives "5/12".
        return String.valueOf(sentCount + failedCount) + "/" + total;
    }

    public String getAccountName(){
        return account.accountName;
    }

    /**
     * Builds and sends one message, returning true only when the send task reports success. Any
     * exception is logged, stored in lastError and turned into false.
     */
    public boolean sendEmail(Recipient recipient) {
        boolean result = false;
        String content = "";
        try {
            MimeMessage mimemessage = new MimeMessage(mailsession);
            mimemessage.setFrom(new InternetAddress(account.fromEmail, account.fromName));  // Sender email & name
            mimemessage.addRecipient(Message.RecipientType.TO, new InternetAddress(recipient.email)); // Receiver
            mimemessage.setSubject(subject, "UTF-8");
            mimemessage.setSentDate(new Date());
            mimemessage.setReplyTo(InternetAddress.parse(account.fromEmail, false)); //sender email
            // Placeholders are filled for each recipient, and replace swaps every occurrence; for
            // example, "Hi [[[name]]]" for name Ann becomes "Hi Ann".
            content = message.body;
            if (content.contains("[[[name]]]")) {
                content = content.replace("[[[name]]]", recipient.name);
            }
            if (content.contains("[[[email]]]")) {
                content = content.replace("[[[email]]]", recipient.email);
            }
            if (content.contains("[[[time]]]")) {
                // hh is the 12-hour clock, so 14:05:09 is written as 02:05:09.
                content = content.replace("[[[time]]]", DateFormat.format("hh:mm:ss", new Date()).toString());
            }
            if (content.contains("[[[date]]]")) {
                content = content.replace("[[[date]]]", DateFormat.format("dd/MM/yyyy", new Date()).toString());
            }

            Multipart multipart = new MimeMultipart();
            MimeBodyPart body = new MimeBodyPart();
            // Only the exact string "HTML" selects this branch; any other type, including "html",
            // is sent as plain text.
            if (message.messageType.equals("HTML")) {
                body.addHeader("Content-type", "text/HTML; charset=UTF-8");
                body.addHeader("format", "flowed");
                body.addHeader("Content-Transfer-Encoding", "8bit");
                body.setHeader("Content-Type", "text/html");
                body.setContent(content, "text/html; charset=UTF-8");
            } else {
                body.setText(content);
            }
            multipart.addBodyPart(body);

            //////////Attachment
            if (message.attachments.size() > 0) {
                Log.w("mailerpro", "attachments");
                for (int i = 0; i < message.attachments.size(); i++) {
                    MimeBodyPart mimeBodyPart = new MimeBodyPart();
                    FileDataSource fileDataSource = new FileDataSource(message.attachments.get(i).filePath);
                    mimeBodyPart.setDataHandler(new DataHandler(fileDataSource));
                    mimeBodyPart.setFileName(message.attachments.get(i).fileName);
                    multipart.addBodyPart(mimeBodyPart);
                }
            }

            mimemessage.setContent(multipart);
            // get() supplies the task's Boolean outcome; an exception thrown there is caught below
            // and counts as a failure.
            Boolean transportResult = new SendMessageTask().execute(mimemessage).get();
            Log.w("mailerpro", "Result: " + transportResult);
            result = transportResult;
        } catch (Exception e) {
            result = false;
            Log.w("mailerpro", "Error sending: " + e.toString());
            lastError = e.getMessage();
        }
        return result;
    }

    /**
     * One step of the chain. Once stopped, nothing is sent or scheduled, so the chain ends; past
     * the last recipient the step only sets stopped.
     */
    public void sendNext() {
        try {
            if (currentIndex < recipients.size()) {
                if (!stopped) {
                    Boolean result = sendEmail(recipients.get(currentIndex));
                    // The error line has the form id@@@@@error@@@@@-(hh:mm:ss) Error: text, using
                    // the lastError left by the failed send.
                    if (!result) {
                        failedCount++;
                        channel.invokeMethod("handleMessageFromJava", publisherId+ "@@@@@" + "error" + "@@@@@" + "-(" + DateFormat.format("hh:mm:ss", new Date()).toString() + ") Error: " + lastError);
                        Log.w("mailerpro", "Sending ERROR : " + lastError);
                    } else {
                        sentCount++;
                    }
                    // The progress line has the form id@@@@@progress@@@@@done/total, where done
                    // counts sent and failed alike.
                    channel.invokeMethod("handleMessageFromJava", publisherId+ "@@@@@" + "progress" + "@@@@@" + String.valueOf(sentCount + failedCount) + "/" + total);
                    Log.w("mailerpro", "PROGRESS : " + String.valueOf(sentCount + failedCount) + "/" + total);
                    NotificationHelper.showNotification(context, "-Account: " + getAccountName() + "   -Progress: " + getProgress());

                    // The index moves on even after a failure, so each recipient is tried once
                    // before the next step is queued.
                    currentIndex++;
                    scheduleNext(delayMs);
                }
            } else {
                stopped = true;
            }
        } catch (Exception e) {
            // An exception here skips the increment and the rescheduling, so this chain processes
            // no further recipients.
            channel.invokeMethod("handleMessageFromJava", publisherId+ "@@@@@" + "error" + "@@@@@" + "-(" + DateFormat.format("hh:mm:ss", new Date()).toString() + ") Error Exception: " + e.toString(), null);
            Log.w("mailerpro", "Sending Error: " + e.toString());
        }
    }

    public void scheduleNext(int delay) {
        if (!stopped) {
            // new Handler() binds to the current thread's Looper, so the next step runs on this
            // same thread after delay ms.
            new Handler().postDelayed(this::sendNext, delay);
        }
    }

    /**
     * Takes effect at the next check in sendNext or scheduleNext; a send already under way still
     * finishes.
     */
    public void stop() {
        stopped = true;
    }

}
