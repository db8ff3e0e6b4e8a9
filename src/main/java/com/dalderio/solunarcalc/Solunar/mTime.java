/*
 * Holds one sun or moon event time from the calculators. The main screen formats its milliseconds,
 * and the tests compare those and print its hms text. The static helper clears a calendar to the
 * start of its day.
 */
package com.dalderio.solunarcalc.Solunar;

import java.util.Calendar;

/**
 * A time of day as the calculators give it: its parts, its "h:m:s" text and its instant in
 * milliseconds since the epoch.
 */
public class mTime {
    public int seconds;
    public int minutes;
    public int hours;
    public String hms;
    public long milliseconds;

    /** Sets the calendar itself to 00:00:00.000 of its day and returns it. */
    public static Calendar resetTimeToMidnight(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
