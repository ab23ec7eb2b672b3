/*
 * Supplies a fixed username and password to javax.mail when a mail session asks for SMTP login.
 */
package com.cn.bravetro.helper.util;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

public final class SmtpAuthenticator extends Authenticator {
	String username = null;
	String password = null;

	public SmtpAuthenticator() {

	}

	public SmtpAuthenticator(String username, String password) {
		this.username = username;
		this.password = password;
	}

	@Override
	protected final PasswordAuthentication getPasswordAuthentication() {
		// With the no-argument constructor both values stay null.
		return new PasswordAuthentication(username, password);
	}
}
