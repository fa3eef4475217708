/*
 * Holds a calendar time in a given time zone together with a daylight-saving flag that the caller
 * supplies rather than one computed from the zone. Callers can read it in its own zone or convert
 * it to GMT.
 */
package sellatix.util;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Use this class to store DST information about a given TimeZone.
 *
 */
public class SystemTime implements Serializable {

    private Calendar systemCalendar;
    private boolean dstInEffect;

    public SystemTime(int year, int month, int day, int hour,
                      int minute, int second, TimeZone timezone,
                      boolean dstInEffect) {
        systemCalendar = new GregorianCalendar(timezone);
        // The month is zero-based as `Calendar.set` expects, and milliseconds keep the value from
        // the current time taken when the calendar was created.
        systemCalendar.set(year, month, day, hour, minute, second);
        this.dstInEffect = dstInEffect;
    }

    /**
     * Current time in the default zone, with the flag set to false.
     */
    public SystemTime() {
        systemCalendar = Calendar.getInstance();
        dstInEffect = false;
    }

    /**
     * Returns the held calendar itself, so changes made by a caller alter this object's time.
     */
    public Calendar getSystemCalendar() {
        return systemCalendar;
    }

    /**
     * Copies the same instant into a new GMT calendar, leaving the held calendar unchanged.
     */
    public Calendar getGMTSystemCalendar() {
        TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");
        Calendar gmtSystemCalendar = new GregorianCalendar(gmtTimeZone);
        gmtSystemCalendar.setTime(systemCalendar.getTime());
        return gmtSystemCalendar;
    }

    /**
     * Formats in the default locale's date-time style with the formatter's zone set to GMT, so the
     * text shows GMT wall-clock time.
     */
    public String getGMTTime() {
        DateFormat dateFormat = DateFormat.getDateTimeInstance();
        Calendar gmtCalender = this.getGMTSystemCalendar();
        TimeZone tz = gmtCalender.getTimeZone();
        dateFormat.setTimeZone(tz);
        return dateFormat.format(gmtCalender.getTime());
    }

    public boolean getDstInEffect() {
        return dstInEffect;
    }

    private static String DATE_TIME_TIMEZONE = "MM/dd/yy HH:mm:ss zz";
}
