/*
 * Holds the settings for one outgoing mail. The server settings (host, port, auth flag) go into
 * javax.mail Properties through toProperties. MailSender reads the sender, recipient, credentials,
 * subject and body through the getters. Without enableAuth, the user and password are not used by
 * MailSender.
 */
package com.cn.bravetro.helper.util;

import java.util.Properties;

public final class MailConfig {
    private String host;
    /**
     * The port defaults to "25" and is kept as a string because it is put straight into
     * Properties.
     */
    private String port = "25";
    private boolean authEnabled = false;
    private String from;
    private String password;
    private String to;
    private String user;
    private String subject;
    private String body;

    /**
     * setHost must be called first: Properties is a Hashtable, and putting a null host throws
     * NullPointerException.
     */
    public final Properties toProperties() {
        Properties p = new Properties();
        p.put("mail.smtp.host", host);
        p.put("mail.smtp.port", port);
        p.put("mail.smtp.auth", authEnabled ? "true" : "false");
        return p;
    }

    public final void setHost(String host) {
        this.host = host;
    }

    public final void setPort(String port) {
        this.port = port;
    }

    public final boolean isAuthEnabled() {
        return authEnabled;
    }

    public final void enableAuth() {
        this.authEnabled = true;
    }

    public final void setFrom(String from) {
        this.from = from;
    }

    public final String getFrom() {
        return this.from;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final String getPassword() {
        return this.password;
    }

    public final void setTo(String to) {
        this.to = to;
    }

    public final String getTo() {
        return this.to;
    }

    public final void setUser(String user) {
        this.user = user;
    }

    public final String getUser() {
        return this.user;
    }

    public final void setSubject(String subject) {
        this.subject = subject;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final String getBody() {
        return this.body;
    }
}
