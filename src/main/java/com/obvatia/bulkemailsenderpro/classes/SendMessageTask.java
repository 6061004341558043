/*
 * Runs one Transport.send on an AsyncTask so the SMTP work stays off the caller's thread. The
 * Boolean result and the static EmailSender.lastError carry the outcome back.
 */
package com.obvatia.bulkemailsenderpro.classes;

import android.os.AsyncTask;
import android.util.Log;

import javax.mail.Transport;
import javax.mail.internet.MimeMessage;

/**
 * Sends one message off the calling thread: true once Transport.send returns, false when it
 * throws, with the exception's message put in EmailSender.lastError.
 */
public class SendMessageTask extends AsyncTask<MimeMessage, Void, Boolean> {

    @Override
    protected Boolean doInBackground(MimeMessage... messages) {
        try {
            // Only the first message is sent. An empty array throws
            // ArrayIndexOutOfBoundsException, which the catch below turns into false.
            Transport.send(messages[0]);
            return true;
        } catch (Exception e) {
            Log.w("mailerpro", "Error sending: " + e.toString());
            // lastError is one static slot for every sender, so a later failure overwrites an
            // earlier one. getMessage may give null.
            EmailSender.lastError = e.getMessage();
            return false;
        }
    }
}
