/*
 * Computes the Moon's rise, set, zenith and nadir times for one calendar day at a given latitude
 * and longitude. calcMoon runs calcMoonForDay for tomorrow, yesterday and then today, copying each
 * result into the T and Y fields. calcMoonForDay samples the Moon's position at 0, 12 and 24
 * hours, interpolates it for each hour, and uses test_moon to detect horizon crossings.
 * defineSituation then picks one of four cases, depending on which events happen today and in what
 * order. Each case estimates zenith and nadir by interpolating linearly in azimuth between
 * neighbouring rise and set events.
 */
package com.dalderio.solunarcalc.Solunar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MoonRiseSetCalc {
    private static final long MILISECONDS_IN_DAY = 86400000L;

    /**
     * The Y and T fields hold yesterday's and tomorrow's results, copied by calcMoon before
     * today's run overwrites the unsuffixed fields; the situation methods read all three days.
     */
    long riseTimestampY;
    long setTimestampY;
    long riseTimestampT;
    long setTimestampT;
    long riseTimestamp;
    long setTimestamp;
    long nadirTimestamp;
    long zenithTimestamp;

    double maxtmp;

    private double[] Sky = new double[3];          // RA, Dec and distance computed by moon()
    /**
     * RAn, Dec and VHz use index 0 for the start of the tested hour, 2 for its end and 1 for its
     * midpoint; test_moon reads and writes them as state shared across the 24 hourly calls.
     */
    private double[] RAn = new double[3];
    private double[] Dec = new double[3];
    private double[] VHz = new double[3];

    /**
     * test_moon sets these flags, and calcMoonForDay clears them at the start of each day.
     */
    boolean Moonrise  = false, Moonset  = false ;
    boolean MoonriseT = false, MoonsetT = false ; // Moon rise/set tomorrow
    boolean MoonriseY = false, MoonsetY = false ; // Moon rise/set yesterday

    boolean MoonZenith = false, MoonNadir = false;
    private double[] Rise_time = new double[2]; // 0=hours, 1=minutes
    private double[] Set_time = new double[2];

    double Rise_az = 0, Set_az = 0;	 // Azimuth at which Moon rises and sets...
    double Rise_azY = 0, Set_azY = 0;	 // ...yesterday.
    double Rise_azT = 0, Set_azT = 0;	 // ...tomorrow.

    double mlon, mlat;  // Observer's longitude and latitude

    boolean dst;        // Is Daylight savings time in effect?
    double timezone;

    /**
     * timezone holds negated hours, one more is subtracted when DST is in effect now: UTC+1 in
     * summer gives -1, then -2. calcMoonForDay replaces it with the offset of the day being
     * computed.
     */
    public MoonRiseSetCalc() {
        Calendar c = Calendar.getInstance(Locale.US);
        dst = c.getTimeZone().inDaylightTime(c.getTime());

        // Timezone in hours, negated
        timezone = -((float)(c.getTimeZone().getRawOffset())/1000f)/60f/60f;
        if(dst)
            timezone=timezone-1.0f;

    }

    /**
     * Formats in 24-hour form using the default time zone; a zero timestamp formats as the epoch
     * instant, not as an empty time.
     */
    private String getTimeTextFromTimestamp (long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        return sdf.format(new Date(timestamp));
    }

    /**
     * Calendar.set leaves the millisecond field alone, so the result carries the millisecond from
     * the moment getInstance was called.
     */
    private long getTimestampFromCalAndTime(Calendar calendar, int h, int min, int s) {
        Calendar c = Calendar.getInstance();
        c.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH),h,min,s);
        return c.getTimeInMillis();
    }

    /**
     * Rise today but no set today: the zenith is taken between today's rise and tomorrow's set,
     * and the nadir between yesterday's set and today's rise.
     */
    private void situationRise(Calendar calendar)
    {
        // Assumes azimuth changes linearly in time; for example Rise_az 100, Set_azT 260 and a 16
        // h span give (180-100)*16h/160 = 8 h after the rise.
        zenithTimestamp = (long)((180.0 - Rise_az) * ((setTimestampT - riseTimestamp) / (Set_azT - Rise_az)))
                + riseTimestamp;

        // The azimuth runs from Set_azY through 360 to Rise_az, a span of 360-Set_azY+Rise_az
        // degrees; the nadir lies Rise_az degrees of that span before the rise.
        nadirTimestamp = - (long)(Rise_az * ((riseTimestamp - setTimestampY) / (360.0 - Set_azY + Rise_az))) + riseTimestamp;
        MoonZenith = true;
        MoonNadir = true;
    }

    /**
     * Rise before set today: the zenith always lies between them, but the nadir may fall after the
     * set or before the rise, so both candidates are computed.
     */
    private void situationRiseSet(Calendar calendar)
    {
        zenithTimestamp = (long)((180.0 - Rise_az) * ((setTimestamp - riseTimestamp) / (Set_az - Rise_az))) + riseTimestamp;
        MoonZenith = true;
        long nadirAfterSet = (long)(((360.0 - Set_az) * ((riseTimestampT - setTimestamp) / (Rise_azT + (360.0 - Set_az))))) + setTimestamp;
        long nadirBeforeRise = riseTimestamp - (long)(Rise_az * ((riseTimestamp - setTimestampY) / (Rise_az + (360.0 - Set_azY))));

        // A candidate counts only if it falls in the 24 hours starting at the calendar's own time;
        // the after-set candidate is tried first, and if neither qualifies MoonNadir stays false.
        if(nadirAfterSet >= calendar.getTimeInMillis() && nadirAfterSet < calendar.getTimeInMillis() + MILISECONDS_IN_DAY) {
            nadirTimestamp = nadirAfterSet;
            MoonNadir = true;
        } else if(nadirBeforeRise >= calendar.getTimeInMillis() && nadirBeforeRise < calendar.getTimeInMillis() + MILISECONDS_IN_DAY) {
            nadirTimestamp = nadirBeforeRise;
            MoonNadir = true;
        } else
            nadirTimestamp = 0; // There is no nadir today so time is irrelevant.
    }

    /**
     * Taken when today has no rise, which includes days with neither event: the zenith comes from
     * yesterday's rise to today's set, the nadir from today's set to tomorrow's rise, and both are
     * flagged without a range check.
     */
    private void situationSet(Calendar calendar)
    {
        zenithTimestamp = setTimestamp - (long)(((Set_az - 180.0) * (((setTimestamp  ) - (riseTimestampY)) / ((Set_az  ) -  Rise_azY)))) ;
        nadirTimestamp = setTimestamp + (long)(((360.0 - Set_az                       ) * ((riseTimestampT -  setTimestamp) / (Rise_azT + (360.0 - Set_az    ) ) )) ) ;
        MoonZenith = true;
        MoonNadir = true;
    }

    /**
     * Set before rise today: the nadir lies between them, while the zenith is either after today's
     * rise (toward tomorrow's set) or before today's set (from yesterday's rise).
     */
    private void situationSetRise(Calendar calendar)
    {
        nadirTimestamp =  riseTimestamp - (long)(Rise_az * ((riseTimestamp - setTimestamp) / (360.0 - Set_az + Rise_az   ) ) )  ;
        MoonNadir = true;
        long zenithAfterRise = riseTimestamp + (long)((180.0 - Rise_az) * ((setTimestampT - riseTimestamp) / (Set_azT - Rise_az) ) ) ;
        long zenithBeforeSet = setTimestamp - (long)((Set_az - 180.0) * ((setTimestamp - riseTimestampY) / (Set_az - Rise_azY) ) );
        // Same 24-hour window test as in situationRiseSet; the after-rise candidate wins if both
        // qualify.
        if(zenithAfterRise >= calendar.getTimeInMillis() && zenithAfterRise < calendar.getTimeInMillis() + MILISECONDS_IN_DAY) {
            zenithTimestamp = zenithAfterRise;
            MoonZenith = true;
        } else if(zenithBeforeSet >= calendar.getTimeInMillis() && zenithBeforeSet < calendar.getTimeInMillis() + MILISECONDS_IN_DAY) {
            zenithTimestamp = zenithBeforeSet;
            MoonZenith = true;
        } else
            zenithTimestamp = 0; // There is no zenith today so time is irrelevant.
    }

    /**
     * Adds the Julian date of the Unix epoch, so 0 seconds gives 2440587.5 and 86400 seconds gives
     * 2440588.5.
     */
    private double utctojulian(double secondsSinceEpoch)
    {
        return (secondsSinceEpoch / 86400.0) + 2440587.5;
    }


    /**
     * Requires yesterday's and tomorrow's results before today's can be classified, so the order
     * of the three runs matters.
     */
    public void calcMoon(Calendar calendar, double mlatP,  double mlonP) {
        // Calculate tomorrow and yesterday first, they are needed for zenith/nadir

        calendar.add(Calendar.DATE, 1);
        calcMoonForDay(calendar,mlatP,mlonP);
        // These copies must be taken now, because the next calcMoonForDay call overwrites the
        // shared fields.
        riseTimestampT = riseTimestamp;
        setTimestampT  = setTimestamp;
        MoonriseT      = Moonrise;
        MoonsetT       = Moonset;
        Rise_azT       = Rise_az;
        Set_azT        = Set_az;

        calendar.add(Calendar.DATE, -2);
        calcMoonForDay(calendar,mlatP,mlonP);
        riseTimestampY = riseTimestamp;
        setTimestampY  = setTimestamp;
        MoonriseY      = Moonrise;
        MoonsetY       = Moonset;
        Rise_azY       = Rise_az;
        Set_azY        = Set_az;

        calendar.add(Calendar.DATE, 1);
        calcMoonForDay(calendar, mlatP, mlonP);
        defineSituation(calendar);
    }


    /**
     * Fills the shared rise and set fields for one day. Only the flags are cleared up front;
     * timestamps, times and azimuths are overwritten only when test_moon finds an event, so
     * otherwise they keep earlier values. If several crossings of one kind occur, the last one
     * wins.
     */
    public void calcMoonForDay(Calendar calendar, double mlatP,  double mlonP) {
        double[][] moonTable = { { 0.0, 0.0, 0.0} , { 0.0, 0.0, 0.0 }, { 0.0, 0.0, 0.0 } };
        double mjd;
        double gha;

        // Record data for use in functions elsewhere
        mlat = mlatP;
        mlon = mlonP;

        Calendar m_datesms = mTime.resetTimeToMidnight(calendar);
        double m_datesmsdouble = m_datesms.getTimeInMillis(); // in milliseconds since epoch
        // For a zone at UTC-5 the offset is -18000000 ms, which makes timezone 5.
        timezone = -(double)m_datesms.getTimeZone().getOffset(m_datesms.getTimeInMillis())/1000/60/60; // this day's, negated

        double time_zone       = this.timezone / 24.0;                                //  Convert timezone in hours to fraction of a day..

        // The midnight instant in seconds becomes a Julian date, and subtracting 2451545.0 turns
        // it into days since J2000.0.
        mjd = this.utctojulian(m_datesmsdouble/1000)-2451545.0;              //  Days since J2000.0..
        gha = this.lst(mlon/360.0, mjd, time_zone);      //  Local sidereal time at midnight, in radians..


        //  Load a table of moon RA, Dec and distance at 0, 12 and 24 hours..
        for (int x = 0; x < 3; x++ ) {
            // moon() returns its results only through Sky, so each row has to be copied before the
            // next call.
            this.moon(mjd);                                    //  Calls function which performs lunar calculation..
            moonTable[x][0] = this.Sky[0];           //  <-RA
            moonTable[x][1] = this.Sky[1];           //  <-Dec
            moonTable[x][2] = this.Sky[2];           //  <-distance
            mjd = mjd + 0.5;		                //  Increments the date by 1/2 day..

        }

        // Makes RA increase across the 2 pi wrap so the quadratic does not jump; RA values 6.2 and
        // then 0.1 become 6.2 and 6.383.
        if(moonTable[1][0] <= moonTable[0][0] )
            moonTable[1][0]=moonTable[1][0]+2*Math.PI;	                                                //  Adds 2 pi to RA if RA is <= previous RA

        if(moonTable[2][0] <= moonTable[1][0])
            moonTable[2][0]=moonTable[2][0]+2*Math.PI;	                                                //  Adds 2 pi to RA if RA is <= previous RA

        RAn[0]=moonTable[0][0];	                                                                 // RA at midnight
        Dec[0]=moonTable[0][1];	                                                                 // Dec at midnight

        this.Moonrise = false;
        this.Moonset = false;
        this.MoonZenith = false;
        this.MoonNadir = false;

        // Interpolate lunar RA and Dec for the end of each hour and test for rise/set..
        for (int k = 0; k < 24; k++ )  {
            // tstep is the end of hour k as a fraction of the day, so k = 0 gives 1/24 and k = 23
            // gives 1.
            double tstep =  (k+1)/24.0f;
            double RAn2 = interpolate(moonTable[0][0], moonTable[1][0], moonTable[2][0], tstep);
            double Dec2 = interpolate(moonTable[0][1], moonTable[1][1], moonTable[2][1], tstep);

            RAn[2] = RAn2; Dec[2] = Dec2;

            // The noon distance moonTable[1][2] is used for every hour of the day.
            VHz[2] = this.test_moon(k,this.timezone,gha,mlatP,moonTable[1][2],m_datesms);

            RAn[0]=RAn[2];	// Save prior ascension
            Dec[0]=Dec[2];
            VHz[0]=VHz[2];
        }
    }

    /**
     * Classifies today by which events occurred and in what order, and fills the zenith and nadir
     * through the matching situation method; it must run after today's calcMoonForDay.
     */
    public void defineSituation(Calendar calendar) {
        Calendar c = Calendar.getInstance();

        c.set(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                (int)this.Rise_time[0],
                (int)this.Rise_time[1],
                0);

        // r2 and s2 are used only to compare the order of rise and set on the same date.
        long r2 = c.getTimeInMillis();


        c.set(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                (int)this.Set_time[0],
                (int)this.Set_time[1],
                0);
        long s2 = c.getTimeInMillis();
        // With no rise, situationSet runs; with a rise but no set, situationRise; with both, the
        // order of the two times decides.
        if(!this.Moonrise){
            situationSet(calendar);
        } else
        if(!this.Moonset){
            situationRise(calendar);
        } else
        if(r2 > s2) {
            situationSetRise(calendar);
        } else {
            situationRiseSet(calendar);
        }
    }

    /**
     * Only hms and milliseconds are filled; hours and minutes keep their defaults, and a day
     * without a nadir may have a zero timestamp.
     */
    public mTime getNadirTime(){
        mTime ntime = new mTime();
        ntime.seconds = 0;
        ntime.hms = getTimeTextFromTimestamp(nadirTimestamp);
        ntime.milliseconds = nadirTimestamp ;

        return ntime;
    }

    /**
     * The hours and minutes come from Rise_time and the text and milliseconds from riseTimestamp;
     * both are stale unless isRiseToday is true.
     */
    public mTime getRiseTime(){
        mTime rtime = new mTime();
        rtime.seconds = 0;
        rtime.minutes = (int)Rise_time[1];
        rtime.hours = (int)Rise_time[0];
        rtime.hms = getTimeTextFromTimestamp(riseTimestamp);
        rtime.milliseconds = riseTimestamp ;
        return rtime;
    }

    public mTime getSetTime(){
        mTime stime = new mTime();
        stime.seconds = 0;
        stime.minutes = (int)Set_time[1];
        stime.hours =   (int)Set_time[0];
        stime.hms = getTimeTextFromTimestamp(setTimestamp);
        stime.milliseconds = setTimestamp ;

        return stime;
    }

    public mTime getZenithTime() {
        mTime ztime = new mTime();
        ztime.seconds = 0;
        ztime.hms = getTimeTextFromTimestamp(zenithTimestamp);

        ztime.milliseconds = zenithTimestamp ;

        return ztime;
    }

    /**
     * Quadratic through f0 at p=0, f1 at p=0.5 and f2 at p=1: with f0=0, f1=1, f2=4 we get a=1,
     * b=2, and p=0.5 returns 1.
     */
    public double interpolate(double f0, double f1, double f2, double p) {
        double a, b, c;
        a = (f1-f0);
        b = (f2-f1-a);
        c = f0+p*(2*a+(2*p-1)*(b));
        return c;
    }

    public boolean isZenithToday()
    {
        return this.MoonZenith;
    }
    public boolean isRiseToday()
    {
        return this.Moonrise;
    }
    public boolean isSetToday()
    {
        return this.Moonset;
    }
    public boolean isNadirToday()
    {
        return this.MoonNadir;
    }
    /**
     * lng is longitude as a fraction of a turn, julian is days since J2000.0, and tz is the
     * negated time zone as a fraction of a day.
     */
    public double lst(double lng, double julian, double tz)
    {
        // Calculate local sidereal time in radians...

        // Variables
	    /* GSTA: sidereal time as fraction of a day, then in radians
	     * tz: time zone as fraction of a day
	     */
        double GSTA;

        GSTA=(24110.5+8640184.813*(julian-tz)/36525.0+86636.6*tz+86400.0*lng)/86400.0;
        // Keeps only the fractional day, so 1.25 becomes 0.25, which is 90 degrees or pi/2
        // radians.
        GSTA=360.0*(GSTA-Math.floor(GSTA))*(Math.PI/180);
        return GSTA;
    }

    /**
     * Computes the Moon's position for a date given in days since J2000.0 from trigonometric
     * series and writes it into Sky.
     */
    public void moon (double date) {
        // Variables
        double H0, H1, H2, H3, d, m;
        double l, l1, l2, l3;

        // Fundamental arguments as fractions of a revolution
        l1 = 0.606434 + 0.03660110129 * date;
        l2 = 0.374897 + 0.03629164709 * date;
        l3 = 0.259091 + 0.0367481952 * date;
        d = 0.827362 + 0.03386319198 * date;
        l = 0.347343 - (0.00014709391 * date);
        m = 0.993126 + 0.0027377785 * date;

        // Subtracting floor keeps each argument in [0,1), including for negative dates before
        // J2000.0.
        l1 = (l1 - Math.floor(l1));
        l2 = (l2 - Math.floor(l2));
        l3 = (l3 - Math.floor(l3));
        d = (d - Math.floor(d));
        l  = (l - Math.floor(l));
        m = (m - Math.floor(m));

        // NB Java uses radians for trig functions so here we go
        l2 = 2 * l2 * Math.PI;
        l3 = 2 * l3 * Math.PI;
        d  = 2 * d * Math.PI;
        l  = 2 * l * Math.PI;
        m = 2 * m * Math.PI;

        H0 = 0.39558 * Math.sin(l3 + l) +
                0.082 * Math.sin(l3) +
                0.03257 * Math.sin(l2 - l3 - l) + 0.01092 * Math.sin(l2 + l3 + l) +
                0.00666 * Math.sin(l2 - l3) - 0.00644 * Math.sin(l2 + l3 - 2 * d + l) -
                0.00331 * Math.sin(l3 - 2 * d + l) - 0.00304 * Math.sin(l3 - 2 * d) -
                0.0024 * Math.sin(l2 - l3 - 2 * d - l) + 0.00226 * Math.sin(l2 + l3) -
                0.00108 * Math.sin(l2 + l3 - 2 * d) - 0.00079 * Math.sin(l3 - l) +
                0.00078 * Math.sin(2 * d + l3 + l);
        // Now need r
        H1 = 1 - 0.10828 * Math.cos(l2) - 0.0188 * Math.cos(l2 - 2 * d) -
                0.01479 * Math.cos(2 * d) + 0.00181 * Math.cos(2 * l2 - 2 * d) -
                0.00147 * Math.cos(2 * l2) - 0.00105 * Math.cos(2 * d - m) -
                0.00075 * Math.cos(l2 - 2 * d + m);
        H2 = (0.10478 * Math.sin(l2) -
                0.04105 * Math.sin(2 * l3 + 2 * l) -
                0.0213 * Math.sin(l2 - 2 * d) -
                0.01779 * Math.sin(2 * l3 + l) +
                0.01774 * Math.sin(l) +
                0.00987 * Math.sin(2 * d) -
                0.00338 * Math.sin(l2 - 2 * l3 - 2 * l) -
                0.00309 * Math.sin(m) -
                0.0019 * Math.sin(2 * l3) -
                0.00144 * Math.sin(l2 + l) -
                0.00144 * Math.sin(l2 - 2 * l3 - l) -
                0.00113 * Math.sin(2 * l3 + l2 + 2 * l) -
                0.00094 * Math.sin(l2 - 2 * d + m) -
                0.00092 * Math.sin(2 * l2 - 2 * d));

        // H3 is used as a sine: in each atan form below, atan(x/sqrt(1-x*x)) equals asin(x).
        H3 = H2 / Math.sqrt(H1 - H0 * H0);

        // Right ascension
        Sky[0] = 2 * l1 * Math.PI + Math.atan(H3 / Math.sqrt(1 - H3 * H3));
        H3 = H0 / Math.sqrt(H1);
        // Declination
        Sky[1] = Math.atan(H3 / Math.sqrt(1 - H3 * H3));
        // Distance in Earth radii
        Sky[2] = 60.40974 * Math.sqrt(H1);
    }

    /**
     * Returns 1, -1 or 0; test_moon compares these values to detect a horizon crossing.
     */
    public double sgn (double a) {
        double x;
        if (a > 0) {
            x = 1.0;
        }
        else if (a < 0) {
            x = -1.0;
        }
        else {
            x = 0.0;
        }
        return x;
    }

    /** Checks whether the Moon rises or sets during hour k of the day.
     * The Moon's altitude relative to the horizon is computed at the start and at the end
     * of the hour; when it goes from negative to positive the Moon has risen, and when
     * it goes from positive to negative it has set. The event time is found by a
     * quadratic fit through the start, middle and end of the hour, and the time and
     * azimuth of the event are stored.
     *
     * Arguments:
     * k = the current hour being tested
     * tz = time zone (not used)
     * gha = local sidereal time at midnight, in radians
     * lat = observer's latitude in degrees
     * r = the Moon's distance in Earth radii
     * mdatesms = the day being calculated, at midnight
     *
     * Returns the altitude value at the end of the hour, for use on the next call.
     * */

    public double test_moon(double k, double tz, double gha, double lat, double r,  Calendar mdatesms)
    {
        // Hour angle change per hour, in radians
        double ph = 0.262516163042382;
        // Hour angles at the start, middle and end of the hour
        double[] ha = { 0.0, 0.0, 0.0 };

        // Keep RA increasing across 2 pi...
        if (RAn[2] < RAn[0])
        {
            RAn[2]=RAn[2]+2*Math.PI;
        }

        // The hour angle at a moment is the sidereal time then minus RA; each hour adds ph, and
        // the end of the hour uses the RA at the end.
        ha[0] = gha-RAn[0]+k*ph;
        ha[2] = gha-RAn[2]+k*ph+ph;
        ha[1] = (ha[2]+ha[0])/2.0;
        Dec[1] = (Dec[2]+Dec[0])/2.0;

        double sinlat = Math.sin(lat*(Math.PI/180.0));
        double coslat = Math.cos(lat*(Math.PI/180.0));
        // Horizon correction depending on the Moon's distance
        double hz = Math.cos((Math.PI/180.0)*(90.567-41.685/r));

        // Later hours reuse VHz[0] saved by the caller from the previous hour, so only hour 0
        // computes its own start value.
        if(k<=0) {
            // At 0 hour the start value has not been computed yet
            VHz[0] = Math.sin(Dec[0])*sinlat+Math.cos(Dec[0])*coslat*Math.cos(ha[0])-hz;
        }

        VHz[2] = Math.sin(Dec[2])*sinlat+Math.cos(Dec[2])*coslat*Math.cos(ha[2])-hz;

        // If an endpoint is exactly 0, the signs differ but neither the rise nor the set test
        // below fires, so nothing is recorded.
        if (sgn(VHz[0])==sgn(VHz[2])) {
            /* VHz[0] and VHz[2] are both negative or both positive,
             * so the Moon does not cross the horizon this hour.
             */
        }
        else {
            /* Moon crosses horizon - so calculate hour of rise/set */
            VHz[1] = Math.sin(Dec[1])*sinlat+Math.cos(Dec[1])*coslat*Math.cos(ha[1])-hz;

            // These coefficients fit V(z)=a z^2+b z+VHz[0], which passes through VHz[0], VHz[1]
            // and VHz[2] at z=0, 0.5 and 1.
            double a = 2.0*VHz[2] - 4.0*VHz[1] + 2.0*VHz[0];

            double b = 4.0*VHz[1]-3.0*VHz[0]-VHz[2];

            double d = b*b -4.0*a*VHz[0];
            if(d<0) {
                /* There's no event this time! */
            }
            else {
                d = Math.sqrt(d);
                // Takes the + root unless it falls outside the hour [0,1], in which case the -
                // root is used.
                double z = (-b + d) / (2.0*a);
                if ( (z > 1.0) || (z<0.0) )
                {
                    z = (-b - d) / (2.0*a);
                }

                // For k=5 and z=0.25, time is 5.258333, giving hours 5, minutes floor(15.5)=15 and
                // seconds 30.
                double time = k + z + 0.0083333337f;
                double hours = Math.floor(time);
                double mins = Math.floor((time-hours) * 60.0);
                double secs = Math.floor(((time-hours) * 60.0 - mins) * 60.0);

                // Hour angle at the event, then azimuth in degrees
                double mh = ha[0] + (ha[2] - ha[0]) * z;
                // The azimuth is measured from north through east, in degrees, and shifted into
                // [0,360).
                double az = Math.atan2(-Math.cos(Dec[1]) * Math.sin(mh),
                        Math.sin(Dec[1]) * coslat - Math.cos(Dec[1]) * sinlat * Math.cos(mh)) / (Math.PI/180.0);
                if (az < 0.0) az += 360.0;

                // A rise needs a negative start and a positive end; a later crossing in the same
                // day replaces an earlier one.
                if(VHz[0]<0 && VHz[2]>0) {
                    Rise_time[0] = hours; Rise_time[1] = mins;
                    Rise_az = az;
                    riseTimestamp = getTimestampFromCalAndTime(mdatesms,(int)hours,(int)mins,(int)secs);
                    Moonrise = true;
                }
                if(VHz[0]>0 && VHz[2]<0) {
                    Set_time[0] = hours; Set_time[1] = mins;
                    Set_az = az;
                    setTimestamp  = getTimestampFromCalAndTime(mdatesms,(int)hours,(int)mins,(int)secs);
                    Moonset = true;
                }
            }
        }
        return  VHz[2]; // moon altitude at current hour suitable for use on next call
    }
}
