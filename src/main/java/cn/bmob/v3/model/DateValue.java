/*
 * Wraps a date, tagged "Date", as text formatted at construction as yyyy-MM-dd HH:mm:ss in the
 * default time zone.
 */
package cn.bmob.v3.model;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateValue implements Serializable {

    private String type = "Date";
    private String date;

    public DateValue(Date d) {
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        this.date = formatter.format(d);
    }

}
