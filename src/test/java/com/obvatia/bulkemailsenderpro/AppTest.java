/*
 * Robolectric tests that drive the app end to end. Each test builds a fresh Host and sends channel
 * calls as the Dart side would. It then checks the mail that a local GreenMail SMTP server
 * receives, the messages Java sends back to Dart, and the notification, alarms and wake lock. run
 * builds startSending's arguments, closedPort gives a port with nothing listening so that sends
 * fail, and mailTo finds and reparses a received mail. GreenMail starts before each test and stops
 * after it, on a dynamic port with authentication off.
 */
package com.obvatia.bulkemailsenderpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.obvatia.bulkemailsenderpro.classes.AccountSettings;
import com.obvatia.bulkemailsenderpro.classes.EmailMessage;
import com.obvatia.bulkemailsenderpro.classes.EmailSender;
import com.obvatia.bulkemailsenderpro.classes.NotificationHelper;
import com.obvatia.bulkemailsenderpro.classes.Recipient;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Holds all four triple-bracket placeholders. The first test checks that each is replaced per
     * recipient, with the time and date as digit groups.
     */
    private static final String BODY = "Dear [[[name]]] ([[[email]]]), at [[[time]]] on [[[date]]]";
    /**
     * With dynamicPort the real port is known only after start. Authentication is off to match the
     * isAuthentication false that run sends.
     */
    private final GreenMail mail = new GreenMail(ServerSetupTest.SMTP.dynamicPort())
            .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
    private Host host;
    private int port;

    @Before
    public void start() {
        mail.start();
        // Read after start, since the dynamic port is bound only then.
        port = mail.getSmtp().getPort();
        // Built fresh per test: the Host constructor clears the static run registry and sets up a
        // new MainActivity.
        host = new Host();
    }

    @After
    public void stop() {
        // Stopping after each test frees the port and drops the received mail, so counts never
        // carry over between tests.
        mail.stop();
    }

    /** startSending's arguments as the Dart side sends them, to recipients r0@x, r1@x, ... */
    private Map<String, Object> run(String id, int port, int recipients, String messageType, String attachments) throws Exception {
        // Recipient i gets the name Name i and the email ri@x, so 2 recipients give r0@x and r1@x.
        // Only the map is built here; nothing is sent until it goes to host.call.
        JSONArray list = new JSONArray();
        for (int i = 0; i < recipients; i++) {
            list.put(new JSONObject().put("name", "Name " + i).put("email", "r" + i + "@x"));
        }
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("id", id);
        arguments.put("sender", new JSONObject().put("accountName", "Work").put("fromName", "Sender").put("fromEmail", "from@x")
                .put("serverHost", "127.0.0.1").put("serverPort", port).put("userName", "from@x").put("password", "secret")
                .put("isAuthentication", false).put("isSsl", false).toString());
        arguments.put("selectedRecipients", list.toString());
        // attachments goes in as given: a JSON array of name and path, or an empty string for
        // none.
        arguments.put("message", new JSONObject().put("messageType", messageType).put("body", BODY).put("attachments", attachments).toString());
        arguments.put("subject", "Hi");
        arguments.put("delay", 0);
        return arguments;
    }

    private static int closedPort() throws Exception {
        // Port 0 lets the OS pick a free port. The socket closes on return, leaving a port where
        // nothing listens, so a connection to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private Notification notification() {
        // Gives null once the run's notification is gone, as after stopSending.
        return shadowOf(host.activity.getSystemService(NotificationManager.class)).getNotification(NotificationHelper.notificationId);
    }

    /** The mail received for email, read back with the app's own javax.mail. */
    private MimeMessage mailTo(String email) throws Exception {
        for (jakarta.mail.internet.MimeMessage received : mail.getReceivedMessages()) {
            // GreenMail hands back jakarta.mail messages, so the raw text is parsed again to let
            // the assertions use javax.mail types. A null session is enough for parsing.
            MimeMessage message = new MimeMessage(null, new ByteArrayInputStream(GreenMailUtil.getWholeMessage(received).getBytes()));
            // Only the first To address is compared, since each mail goes to one recipient.
            if (message.getRecipients(Message.RecipientType.TO)[0].toString().equals(email)) return message;
        }
        throw new AssertionError("no mail to " + email);
    }

    @Test
    public void sendsEachRecipientOneMailWithProgress() throws Exception {
        // A real file on disk, because the attachment is passed by path and its content must show
        // up in the mail.
        File file = File.createTempFile("notes", ".txt");
        Files.writeString(file.toPath(), "attached");
        String attachments = new JSONArray().put(new JSONObject().put("name", "notes.txt").put("path", file.getPath())).toString();
        host.call("startSending", run("1", port, 2, "HTML", attachments));
        // Checked before any wait: by this point the run has already scheduled a wake-up alarm.
        assertEquals(AlarmManager.RTC_WAKEUP, shadowOf(host.activity.getSystemService(AlarmManager.class)).peekNextScheduledAlarm().type);
        // Lets time pass and fires each alarm that comes due, giving the rest of the run the
        // chance to send.
        host.waitSeconds(1);

        assertEquals(2, mail.getReceivedMessages().length);
        for (int i = 0; i < 2; i++) {
            MimeMessage message = mailTo("r" + i + "@x");
            // From carries the display name, while Reply-To is the bare address.
            assertEquals("Sender <from@x>", message.getFrom()[0].toString());
            assertEquals("from@x", message.getReplyTo()[0].toString());
            assertEquals("Hi", message.getSubject());
            MimeMultipart parts = (MimeMultipart) message.getContent();
            assertTrue(parts.getBodyPart(0).getContentType().startsWith("text/html"));
            String body = (String) parts.getBodyPart(0).getContent();
            // For i = 0 the placeholders must give Dear Name 0 (r0@x), followed by the time and
            // date as digit groups. The body is the failure message if the match fails.
            assertTrue(body, body.matches("Dear Name " + i + " \\(r" + i + "@x\\), at \\d\\d:\\d\\d:\\d\\d on \\d\\d/\\d\\d/\\d{4}"));
            assertEquals("notes.txt", parts.getBodyPart(1).getFileName());
            assertEquals("attached", parts.getBodyPart(1).getContent());
        }
        // Progress reaches Dart as the id, the word progress and sent/total, joined by @@@@@.
        assertTrue(host.heard.contains("handleMessageFromJava 1@@@@@progress@@@@@2/2"));
        assertEquals("-Account: Work   -Progress: 2/2", shadowOf(notification()).getContentText());
    }

    @Test
    public void plainTextUnlessMessageTypeIsHtml() throws Exception {
        host.call("startSending", run("1", port, 1, "Text", ""));

        MimeMultipart parts = (MimeMultipart) mailTo("r0@x").getContent();
        // The mail is still multipart but holds only the body part, because an empty attachments
        // string adds no part.
        assertEquals(1, parts.getCount());
        assertTrue(parts.getBodyPart(0).getContentType().startsWith("text/plain"));
    }

    @Test
    public void failedSendIsReportedAndCounted() throws Exception {
        // Nothing listens on this port, so the send has to fail.
        int closed = closedPort();
        host.call("startSending", run("1", closed, 1, "HTML", ""));

        // The error report comes first: a bracketed time, then the connect failure naming the host
        // and the closed port.
        assertTrue(host.heard.get(0), host.heard.get(0).matches(
                "handleMessageFromJava 1@@@@@error@@@@@-\\(\\d\\d:\\d\\d:\\d\\d\\) Error: Couldn't connect to host, port: 127.0.0.1, " + closed + ".*"));
        // A failed recipient still counts toward progress, so 1/1 is reported.
        assertEquals("handleMessageFromJava 1@@@@@progress@@@@@1/1", host.heard.get(1));
    }

    @Test
    public void runsOnTwoAccountsEachSendThroughTheirOwn() throws Exception {
        host.call("startSending", run("1", port, 3, "HTML", ""));
        // Started while run 1 is still going, on an account whose port is closed.
        host.call("startSending", run("2", closedPort(), 1, "HTML", ""));
        host.waitSeconds(1);

        // Exactly 3, all from run 1. Run 2 used its own closed port, not run 1's server.
        assertEquals(3, mail.getReceivedMessages().length);
    }

    @Test
    public void unparseableRunIsToastedAndNotRegistered() throws Exception {
        Map<String, Object> arguments = run("1", port, 1, "HTML", "");
        // Any text that is not JSON makes the parse fail.
        arguments.put("sender", "{not json");
        host.call("startSending", arguments);

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("ERROR: "));
        // An empty list means the failed run was never registered.
        assertEquals("", host.call("getSenders", null));
        assertEquals(0, mail.getReceivedMessages().length);
    }

    @Test
    public void stopSendingEndsTheRunAndItsLastAlarm() throws Exception {
        // The wake lock is taken first so the test can see stopSending release it.
        host.call("startWakeLock", null);
        host.call("startSending", run("1", port, 3, "HTML", ""));
        // Counted right after the start call and before the stop.
        int sent = mail.getReceivedMessages().length;
        host.call("stopSending", Map.of("id", "1"));
        // Any alarm left over from the run fires during this wait. The equal count below shows it
        // sends nothing more.
        host.waitSeconds(1);

        assertTrue(sent < 3);
        assertEquals(sent, mail.getReceivedMessages().length);
        assertFalse(host.heard.contains("handleMessageFromJava 1@@@@@progress@@@@@3/3"));
        assertNull(notification());
        assertFalse(host.wakeLock.isHeld());
    }

    @Test
    public void stopSendingWithAnUnknownIdStopsOnlyALoneRun() throws Exception {
        host.call("startSending", run("1", port, 1, "HTML", ""));
        // With one run registered, an unknown id still stops that run, which leaves the list
        // empty.
        host.call("stopSending", Map.of("id", "5"));
        assertEquals("", host.call("getSenders", null));

        host.call("startSending", run("1", port, 1, "HTML", ""));
        host.call("startSending", run("2", port, 1, "HTML", ""));
        // With two runs registered, the unknown id stops neither of them.
        host.call("stopSending", Map.of("id", "5"));
        // Each run in getSenders ends with {{{{{}}}}}. split drops the trailing empty piece, so
        // two runs give a length of 2.
        assertEquals(2, ((String) host.call("getSenders", null)).split("\\{\\{\\{\\{\\{\\}\\}\\}\\}\\}").length);
    }

    @Test
    public void getSendersListsEachRun() throws Exception {
        assertEquals("", host.call("getSenders", null));
        host.call("startSending", run("7", port, 2, "HTML", ""));

        // One entry of id, account name and sent/total. [0-2] is used because how many of the 2
        // mails have gone out by now is not fixed.
        assertTrue(((String) host.call("getSenders", null)).matches("7@@@@@Work@@@@@[0-2]/2\\{\\{\\{\\{\\{\\}\\}\\}\\}\\}"));
    }

    @Test
    public void startWakeLockHoldsTheWakeLock() {
        host.call("startWakeLock", null);

        assertTrue(host.wakeLock.isHeld());
    }

    @Test
    public void notificationOpensMainActivity() throws Exception {
        host.call("startSending", run("1", port, 1, "HTML", ""));

        // The content intent must be an activity intent aimed at MainActivity.
        Intent intent = shadowOf(notification().contentIntent).getSavedIntent();
        assertTrue(shadowOf(notification().contentIntent).isActivityIntent());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void backButtonKeepsMainActivity() {
        host.activity.onBackPressed();

        assertFalse(host.activity.isFinishing());
    }

    @Test
    public void emailSenderSendsOnItsLooperUntilStopped() throws Exception {
        // Only the fields the send needs are set. isAuthentication and isSsl stay false, matching
        // GreenMail's disabled authentication.
        AccountSettings account = new AccountSettings();
        account.accountName = "Work";
        account.fromName = "Sender";
        account.fromEmail = "from@x";
        account.serverHost = "127.0.0.1";
        account.serverPort = port;
        account.userName = "from@x";
        account.password = "secret";
        List<Recipient> recipients = new ArrayList<>();
        for (String email : Arrays.asList("r0@x", "r1@x", "r2@x")) {
            Recipient recipient = new Recipient();
            recipient.name = email;
            recipient.email = email;
            recipients.add(recipient);
        }
        EmailMessage message = new EmailMessage();
        message.messageType = "HTML";
        message.body = BODY;
        // Built directly, without the channel or MyService.
        EmailSender sender = new EmailSender(host.activity, "9", account, recipients, message, "Hi", 1);
        // A second sender on another account, made after the first, leaves the first one's server.
        account.serverPort = closedPort();
        new EmailSender(host.activity, "8", account, recipients, message, "Hi", 1);

        // Idling the main looper for 1 second lets r1 go out too. After stop, 5 more seconds send
        // nothing, so r2 never goes.
        sender.sendNext();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        sender.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(2, mail.getReceivedMessages().length);
        mailTo("r0@x");
        mailTo("r1@x");
        // Only run 9's progress is heard: run 8 was built but never told to send, and no error
        // came.
        assertEquals(Arrays.asList("handleMessageFromJava 9@@@@@progress@@@@@1/3", "handleMessageFromJava 9@@@@@progress@@@@@2/3"), host.heard);
        assertEquals("-Account: Work   -Progress: 2/3", shadowOf(notification()).getContentText());
    }
}
