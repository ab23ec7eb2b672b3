/*
 * Sends one feedback mail off the UI thread. doInBackground passes its three string parameters to
 * sendFeedback. sendFeedback fills a MailConfig with fixed SMTP settings and the feedback text,
 * then hands it to MailSender. Whether sending succeeded is not passed back to the caller.
 */
package com.cn.bravetro.helper.util;

import android.os.AsyncTask;
import android.util.Log;

public final class FeedbackTask extends AsyncTask<String, Integer, Void> {
    private static String mailHost = "smtp.163.com";
    private static String mailPort = "25";
    private static String mailUser = "feedback@mail.example";
    private static String mailPassword = "YOUR_MAIL_PASSWORD";
    /**
     * Sender and recipient are both the login account, so each feedback mail goes to the same
     * mailbox it is sent from.
     */
    private static String mailFrom = mailUser;
    private static String mailTo = mailUser;
    private static String subjectPrefix = "应用问题反馈：";

    /**
     * @param appName 应用名
     * @param content 反馈内容
     * @param contact 联系方式
     */
    private static boolean sendFeedback(String appName, String content, String contact) {
        boolean ret = false;
        // Empty content sends nothing and returns false.
        if (content.length() != 0) {
            MailConfig config = new MailConfig();
            config.setHost(mailHost);
            config.setPort(mailPort);
            // Turning auth on makes MailSender build an SmtpAuthenticator from the user and
            // password set next.
            config.enableAuth();
            config.setUser(mailUser);
            config.setPassword(mailPassword);
            config.setFrom(mailFrom);
            config.setTo(mailTo);
            config.setSubject(subjectPrefix + appName);
            config.setBody("反馈邮箱：" + contact + "\n反馈内容：" + content);
            MailSender sender = new MailSender();
            try {
                ret = sender.send(config);
            } catch (Exception e) {
                Log.e("mail", e.toString());
                e.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    protected final Void doInBackground(String... params) {
        // The parameters must come in this order: app name, content, contact. Fewer than three
        // strings throws ArrayIndexOutOfBoundsException on the worker thread.
        sendFeedback(params[0], params[1], params[2]);
        return null;
    }
}
