/*
 * Sends one templated email per call and moves a PublisherJob through its recipient list one step
 * at a time. sendNextMessage takes the recipient at the job's nextIndex and hands it to
 * sendMessage. It then updates the job's counters, reports progress or errors over the job's
 * MethodChannel and refreshes a notification. sendMessage builds a MIME message with the
 * recipient's values filled into the body and waits for SendMessageTask. It turns any exception
 * into false and keeps the text in a static lastError of another class.
 */
package com.obvatia.bulkemailsenderpro.classes.alarmmanageremailing;

import android.text.format.DateFormat;
import android.util.Log;

import com.obvatia.bulkemailsenderpro.classes.EmailMessage;
import com.obvatia.bulkemailsenderpro.classes.NotificationHelper;
import com.obvatia.bulkemailsenderpro.classes.AccountSettings;
import com.obvatia.bulkemailsenderpro.classes.Recipient;
import com.obvatia.bulkemailsenderpro.classes.SendMessageTask;

import java.util.Date;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class EmailSender {

    public static boolean sendMessage(AccountSettings account, Session session, String subject, EmailMessage message, Recipient recipient)
    {
        try {
            MimeMessage msg = new MimeMessage(session);
            msg.setFrom(new InternetAddress(account.fromEmail, account.fromName));
            msg.addRecipient(Message.RecipientType.TO,
                    new InternetAddress(recipient.email));
            msg.setSubject(subject,"UTF-8");
            msg.setSentDate(new Date());
            msg.setReplyTo(InternetAddress.parse(account.fromEmail, false));


            // Replace template placeholders with recipient data.
            String msgBody = message.body;

            // Placeholders are replaced in the order name, email, time, date, and each replace
            // swaps every occurrence. Text put in for one placeholder is scanned by the later
            // ones. String.replace throws on a null replacement, so a null name or email fails
            // this send.
            if(msgBody.contains("[[[name]]]"))
                msgBody = msgBody.replace("[[[name]]]",recipient.name);

            if(msgBody.contains("[[[email]]]"))
                msgBody = msgBody.replace("[[[email]]]",recipient.email);

            // hh is a 12-hour clock with no AM/PM marker, so 14:05:09 is written as 02:05:09. The
            // time is read as each recipient's message is built.
            if(msgBody.contains("[[[time]]]"))
                msgBody = msgBody.replace("[[[time]]]",DateFormat.format("hh:mm:ss", new Date()).toString());

            if(msgBody.contains("[[[date]]]"))
                msgBody = msgBody.replace("[[[date]]]",DateFormat.format("dd/MM/yyyy", new Date()).toString());



            Multipart multipart  = new MimeMultipart();

                MimeBodyPart bodyPart = new MimeBodyPart();
                // Only the exact string HTML picks this branch. Any other type, such as html in
                // lower case, goes through setText as plain text.
                if(message.messageType.equals("HTML"))
                {
                    bodyPart.addHeader("Content-type", "text/HTML; charset=UTF-8");
                    bodyPart.addHeader("format", "flowed");
                    bodyPart.addHeader("Content-Transfer-Encoding", "8bit");
                    bodyPart.setHeader("Content-Type", "text/html");
                    bodyPart.setContent(msgBody, "text/html; charset=UTF-8");
                }else
                {
                    bodyPart.setText(msgBody);
                }
                multipart.addBodyPart(bodyPart);

            // Each attachment becomes its own part after the text part. FileDataSource does not
            // open the file here, so a bad path shows up only while the message is written during
            // sending.
            if((message.attachments.size()) > 0) {
                Log.w("mailerpro", "attachments");
                for(int i=0;i<message.attachments.size();i++){
                MimeBodyPart attachmentPart = new MimeBodyPart();
                FileDataSource fileDataSource = new FileDataSource(message.attachments.get(i).filePath);
                attachmentPart.setDataHandler(new DataHandler(fileDataSource));
                attachmentPart.setFileName(message.attachments.get(i).fileName);
                multipart.addBodyPart(attachmentPart);

                }

             }


                msg.setContent(multipart);

                // get() blocks until the task ends, so the next recipient cannot start before this
                // one finishes.
                Boolean result = new SendMessageTask().execute(msg).get();
                Log.w("mailerpro", "Result: " + result);
                return result;
            }
            catch (Exception e) {
                Log.w("mailerpro", "Error sending: " +e.toString());
                // This writes lastError of the EmailSender in the parent package, not
                // PublisherJob.lastError. sendNextMessage reads it from there.
                com.obvatia.bulkemailsenderpro.classes.EmailSender.lastError = e.getMessage();

            }
        return false;
    }

    /**
     * One step per call. With 3 recipients, calls 1 to 3 each send once. Call 4 finds nextIndex 3
     * and only sets stopped, which ends the alarm chain in EmailerReceiver. While stopped with
     * recipients left, a call does nothing and nextIndex stays where it is.
     */
    public static void sendNextMessage(PublisherJob publisher)
    {
        try {
            if(publisher.nextIndex<publisher.recipients.size())
            {
                if(!publisher.stopped)
                {
                    boolean res = sendMessage(publisher.account, publisher.session, publisher.subject, publisher.template, publisher.recipients.get(publisher.nextIndex));
                    if(!res)
                    {
                        publisher.errorCount++;
                        // Each message to the Dart side is one string split by @@@@@: job id, then
                        // error or progress, then the text.
                        publisher.channel.invokeMethod("handleMessageFromJava",publisher.publisherId+"@@@@@error@@@@@"+"-("+DateFormat.format("hh:mm:ss", new Date()).toString()+") Error: "+com.obvatia.bulkemailsenderpro.classes.EmailSender.lastError);
                        Log.w("mailerpro", "Sending ERROR : " + com.obvatia.bulkemailsenderpro.classes.EmailSender.lastError);
                    }
                    else {
                        publisher.sentCount++;
                    }
                    // Failures count as done: 2 sent and 1 failed out of 10 reports 3/10.
                    publisher.channel.invokeMethod("handleMessageFromJava",publisher.publisherId+"@@@@@progress@@@@@"+String.valueOf(publisher.sentCount + publisher.errorCount) + "/" + publisher.totalCount);
                    Log.w("mailerpro", "PROGRESS : " + String.valueOf(publisher.sentCount + publisher.errorCount) + "/" + publisher.totalCount);
                    String message = "-Account: " + publisher.account.accountName + "   -Progress: " + String.valueOf(publisher.sentCount + publisher.errorCount) + "/" + publisher.totalCount;
                    NotificationHelper.showNotification(publisher.context,message);
                    // nextIndex moves only after the reports and the notification. If one of them
                    // throws, the same recipient is sent again on the next call, and its counter
                    // has already been raised.
                    publisher.nextIndex++;


                }
            }
            else
            {
                publisher.stopped=true;
            }

        }catch (Exception e)
        {
            publisher.channel.invokeMethod("handleMessageFromJava",publisher.publisherId+"@@@@@error@@@@@"+"-("+DateFormat.format("hh:mm:ss", new Date()).toString()+") Error Exception: "+e.toString(),null);
            Log.w("mailerpro", "Sending Error: " +e.toString());
        }
    }

}
