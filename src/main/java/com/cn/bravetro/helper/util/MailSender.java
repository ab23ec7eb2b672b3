/*
 * Sends one plain-text mail described by a MailConfig through javax.mail. An authenticator is
 * added only when the config has auth on. The method returns true unless building or sending the
 * message throws a MessagingException.
 */
package com.cn.bravetro.helper.util;

import java.util.Date;
import java.util.Properties;

import javax.mail.Address;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public final class MailSender {
    public static boolean send(MailConfig config) {
        boolean ret = true;
        Authenticator authenticator = null;
        Properties p = config.toProperties();
        if (config.isAuthEnabled()) {
            // When auth is off the authenticator stays null, and the session connects without
            // credentials.
            authenticator = new SmtpAuthenticator(config.getUser(), config.getPassword());
        }
        // A Session of its own each call, so each mail takes this config's properties and authenticator.
        Session mailSession = Session.getInstance(p, authenticator);
        try {
            Message message = new MimeMessage(mailSession);
            // An address InternetAddress cannot parse throws AddressException, a
            // MessagingException, which is caught below and gives false.
            message.setFrom(new InternetAddress(config.getFrom()));

            Address toAddress = new InternetAddress(config.getTo());
            message.setRecipient(Message.RecipientType.TO, toAddress);

            message.setSubject(config.getSubject());
            message.setSentDate(new Date());
            message.setText(config.getBody());

            // Transport.send opens a connection using the session's host, port and auth settings,
            // sends the message and closes it.
            Transport.send(message);
        } catch (MessagingException e) {
            ret = false;
            e.printStackTrace();
        }
        return ret;
    }
}
