/*
 * Computes sunrise, sunset and solar noon for a date and location from low-precision solar
 * formulas. calcSun stores the event times as angles of the day, where 1 degree is 4 minutes,
 * already shifted by the equation of time, the longitude and the zone offset. The getters turn
 * those angles into hours, minutes and seconds, and write them into the shared mdate to get epoch
 * milliseconds. calcSun must run before any getter.
 */
package com.dalderio.solunarcalc.Solunar;

import static java.lang.Math.acos;
import static java.lang.Math.asin;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.toDegrees;
import static java.lang.Math.toRadians;

import java.util.Calendar;
import java.util.TimeZone;

public class SunRiseSetCalc {
    /*
    h0 = -50 arcminutes: atmospheric refraction (-34′) plus semi-diameter of the Sun (-16′).
     */
    double h0_rad =  Math.toRadians (-0.8333333333333334); // altitude of the Sun at rise/set, in radians
    double EqT = 0 ;  // equation of time in fractional hours
    double sigma_rad = 0; // sun's declination in radians
    double longitude_dec = 0 ;  // longitude in degrees
    double latitude_rad = 0 ;  // latitude in radians
    double set;          // in degrees of day, 1 degree = 4 minutes
    double duration;    // time between rise and set, in degrees
    double rise ;        // in degrees of day
    /**
     * The raw zone offset in seconds; it is adjusted for DST in the constructor and replaced in
     * calcSun by the offset for the computed date.
     */
    double timezone = (double)TimeZone.getDefault().getRawOffset() / 1000 ; // in seconds

    Calendar mdate;

    boolean is_rise = false,
            is_set  = false,
            is_zenith = false;

    long risems, setms;

    public SunRiseSetCalc()
    {
        mdate = Calendar.getInstance();
        if ( mdate.getTimeZone().inDaylightTime(mdate.getTime() ) ) {
            this.timezone += 3600.0;
        }
    }

    public void calcSun(Calendar datel, double latitude, double longitude) {
        this.mdate.setTime(datel.getTime());
        // the zone's offset on that date, daylight saving included
        this.timezone = (double)mdate.getTimeZone().getOffset(mdate.getTimeInMillis()) / 1000;

        is_rise = false; is_set = false; is_zenith = false;
        // t counts whole days since J2000.0 noon; g, q, l and e are mean anomaly, mean longitude,
        // ecliptic longitude and obliquity in degrees. Java's % keeps the sign, so dates before
        // J2000.0 give negative angles, which sin accepts.
        double t   =  this.julianDate(datel) - 2451545.0 + 0.5,
                g =  (357.5290 + 0.98560028 * t) % 360,
                q =  (280.4590 + 0.98564736 * t) % 360,
                l =  (q       + 1.9150    * sin(toRadians(g))
                        + 0.0200    * sin(toRadians(2*g))) % 360,
                e =  (23.439      - 0.00000036* t),
                ramod = toDegrees(atan2(cos(toRadians(e)) * sin(toRadians(l)), cos(toRadians(l)))) / 15;
        // Adding 24 and then taking % 24 puts atan2's result of -12..12 hours into [0,24).
        ramod += 24;                // in fractional hours
        ramod = ramod % 24;         // in fractional hours
        this.EqT = q / 15.0 - ramod;

        // When EqT comes out positive, a whole day is subtracted, and the getters' % 360 removes
        // the resulting 360 degrees.
        if (this.EqT > 0.0) {
            this.EqT = (q / 15.0) - (24.0 + ramod);
        }   // now equation of time in fractional hours

        this.sigma_rad = asin(sin(toRadians(e)) * sin(toRadians(l)));

        this.latitude_rad = toRadians(latitude);
        this.longitude_dec = longitude;

        // The hour angle from the altitude h0 is measured from noon; adding 180 places the set on
        // a 0-360 day that starts at midnight.
        this.set    = 180.0 + toDegrees(
                acos((sin(h0_rad) - (sin(sigma_rad)*sin(latitude_rad))) /
                        (cos(sigma_rad) * cos(latitude_rad)))
        );                     // in degrees.. Do set first, saves a temp var!
        // Rise and set are symmetric around 180 degrees, so a set at 270 gives a rise at 90.
        this.rise   = 360.0 - this.set;          // ... then rise
        this.set = this.set - (this.EqT * 15.0 + this.longitude_dec);
        this.rise = this.rise - (this.EqT * 15.0 + this.longitude_dec);

        // Timezone offset in seconds converted to degrees (4 minutes per degree)
        this.set += (this.timezone / 4.0 / 60);
        this.rise += (this.timezone / 4.0 / 60);

        this.duration = this.set - this.rise;

        // Polar day or night: the hour angle has no arccosine, so there is no rise, set or zenith time.
        is_rise = is_set = is_zenith = !Double.isNaN(this.duration);
    }

    /**
     * Each degree is 240 seconds, so a rise at 97.5 gives 23400 s, which is 6:30:0. Writing into
     * mdate keeps the date set by calcSun.
     */
    public mTime getRiseTime() {
        mTime localRiseTime = new mTime();
        localRiseTime.seconds = (int)((this.rise + 360) % 360 * 240);
        localRiseTime.minutes = (int)Math.floor(localRiseTime.seconds / 60.0);
        localRiseTime.hours   = (int)Math.floor(localRiseTime.minutes / 60.0);
        localRiseTime.minutes = localRiseTime.minutes % 60;
        localRiseTime.seconds = localRiseTime.seconds % 60;
        // The parts are not zero-padded, so 6:05:00 appears as 6:5:0.
        localRiseTime.hms = localRiseTime.hours + ":" + localRiseTime.minutes + ":" + localRiseTime.seconds ;
        mdate.set(Calendar.HOUR_OF_DAY, localRiseTime.hours);
        mdate.set(Calendar.MINUTE,       localRiseTime.minutes);
        mdate.set(Calendar.SECOND,      localRiseTime.seconds);
        risems = mdate.getTimeInMillis();
        localRiseTime.milliseconds = risems ;
        return localRiseTime;
    }

    public mTime getSetTime(){
        mTime localSetTime = new mTime();
        localSetTime.seconds = (int)((this.set % 360) * 240);
        localSetTime.minutes = (int)Math.floor(localSetTime.seconds / 60.0);
        localSetTime.hours      = (int)Math.floor(localSetTime.minutes / 60.0);
        localSetTime.minutes = localSetTime.minutes % 60;
        localSetTime.seconds = localSetTime.seconds % 60;
        localSetTime.hms = localSetTime.hours + ":" + localSetTime.minutes + ":" + localSetTime.seconds ;

        mdate.set(Calendar.HOUR_OF_DAY,      localSetTime.hours);
        mdate.set(Calendar.MINUTE,           localSetTime.minutes);
        mdate.set(Calendar.SECOND,          localSetTime.seconds);
        setms = mdate.getTimeInMillis();
        localSetTime.milliseconds = setms ;

        return localSetTime;
    }

    public mTime getZenithTime() {
        mTime localZenithTime = new mTime();
        // Solar noon is the rise plus half the duration, both in degrees.
        localZenithTime.seconds = (int)(((this.rise + 360) % 360 + duration / 2) * 240);
        localZenithTime.minutes = (int)Math.floor(localZenithTime.seconds / 60.0);
        localZenithTime.hours   = (int)Math.floor(localZenithTime.minutes/60.0);
        localZenithTime.minutes = localZenithTime.minutes % 60;
        localZenithTime.seconds = localZenithTime.seconds % 60;
        localZenithTime.hms = localZenithTime.hours + ":" + localZenithTime.minutes + ":" + localZenithTime.seconds ;
        mdate.set(Calendar.HOUR_OF_DAY,      localZenithTime.hours);
        mdate.set(Calendar.MINUTE,          localZenithTime.minutes);
        mdate.set(Calendar.SECOND,          localZenithTime.seconds);
        setms = mdate.getTimeInMillis();
        localZenithTime.milliseconds = setms ;
        return localZenithTime;
    }

    public boolean isRiseToday() {
        return this.is_rise;
    }
    public boolean isSetToday() {
        return this.is_set;
    }
    public boolean isZenithToday() {
        return this.is_zenith;
    }

    // julianDate function; provides julian date at 0h of the calendar's day
    public double julianDate(Calendar date) {
        int a, y, m;
        double jd;
        y=date.get(Calendar.YEAR);
        m=date.get(Calendar.MONTH)+1;//returned value is zero-based
        a=date.get(Calendar.DAY_OF_MONTH);//date
        // January and February count as months 13 and 14 of the previous year.
        if (m <= 2)  {
            y=y-1;
            m=m+12;
        }
        // y/100 is integer division before the floor; the century term gives the Gregorian
        // correction.
        double century = Math.floor(y/100);
        // For 2000-01-01: y=1999, m=13, century 19, so 1-13+2452653+428-1524.5 = 2451544.5.
        jd=a+(2-century+Math.floor(century/4.0))+Math.floor(365.25*(y+4716))+Math.floor(30.6001*(m+1))-1524.5 ;
        return jd;
    }
}
