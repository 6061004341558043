/*
 * Bare holder of one SMTP account's settings, handed to EmailSender. Nothing is validated, and an
 * unset isAuthentication or isSsl stays false.
 */
package com.obvatia.bulkemailsenderpro.classes;

/**
 * The user's SMTP account, as MyService parses it from the "sender" extra.
 */
public class AccountSettings
{
    public String accountName;
    public String fromName;
    public String fromEmail;
    public String serverHost;
    public int serverPort;
    public String userName;
    public String password;
    public boolean isAuthentication;
    public boolean isSsl;

}
