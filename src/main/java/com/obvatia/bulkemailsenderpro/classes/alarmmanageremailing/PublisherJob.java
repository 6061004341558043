/*
 * Holds the state of one bulk send: recipients, template, subject, delay, progress counters and
 * the stop flag, plus its own mail Session and a MethodChannel to the Flutter side.
 * EmailSender.sendNextMessage reads and advances it. EmailerReceiver checks stopped to decide
 * whether to set another alarm.
 */
package com.obvatia.bulkemailsenderpro.classes.alarmmanageremailing;

import android.content.Context;

import com.obvatia.bulkemailsenderpro.MainActivity;
import com.obvatia.bulkemailsenderpro.classes.AccountSettings;
import com.obvatia.bulkemailsenderpro.classes.EmailMessage;
import com.obvatia.bulkemailsenderpro.classes.Recipient;

import io.flutter.plugin.common.MethodChannel;

import java.util.List;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;

public class PublisherJob {
    public String publisherId;
    public AccountSettings account;
    public List<Recipient> recipients;
    public EmailMessage template;
    public String subject;
    public int delaySeconds;
    /**
     * Set once from the list size. Later changes to the list do not update it.
     */
    public String totalCount;
    /**
     * Index of the next recipient to send. It equals recipients.size() once every recipient has
     * been tried.
     */
    public int nextIndex = 0;
    public int errorCount=0;
    public int sentCount=0;
    public boolean stopped=false;
    public MethodChannel channel;
    public Properties properties;
    public Session session;
    public Context context;

    public static String lastError="";

    public PublisherJob(Context context,String publisherId,AccountSettings account,List<Recipient> recipients,EmailMessage template,String subject,int delaySeconds)
    {
        this.context = context;
        // MainActivity.flutterEngine must already be set, or this line throws.
        channel = new MethodChannel(MainActivity.flutterEngine.getDartExecutor().getBinaryMessenger(), MainActivity.CHANNEL_NAME);
        this.publisherId = publisherId;
        this.account = account;
        this.recipients = recipients;
        this.template = template;
        this.subject = subject;
        this.delaySeconds = delaySeconds;
        errorCount=0;
        sentCount=0;
        totalCount = String.valueOf(recipients.size());
        // Each job's own copy on top of the system properties, so a later job cannot overwrite
        // this job's host, port and flags.
        properties = new Properties(System.getProperties());
        properties.setProperty("mail.smtp.host", account.serverHost);
        properties.put("mail.smtp.user", account.userName);
        properties.put("mail.smtp.password", account.password);
        properties.put("mail.smtp.port", account.serverPort);
        properties.put("mail.smtp.ssl.enable", account.isSsl);
        properties.put("mail.smtp.auth", account.isAuthentication);
        // Session.getInstance gives each job its own session. The authenticator reads the
        // account's user name and password when the server asks, not now.
        session = Session.getInstance(properties,
                new Authenticator() {
                    @Override
                    protected PasswordAuthentication getPasswordAuthentication() {
                        return new PasswordAuthentication(account.userName, account.password);
                    }
                });

    }

    public String getProgress()
    {
        return   String.valueOf(sentCount + errorCount) + "/" + totalCount;
    }
    public String getAccountName()
    {
        return  account.accountName;
    }
    /**
     * Only sets the flag. sendNextMessage then skips sending, and the job's next alarm cancels
     * itself without setting another.
     */
    public void stop()
    {
        stopped=true;
    }
}
