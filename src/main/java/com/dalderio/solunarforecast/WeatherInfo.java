package com.dalderio.solunarforecast;

import android.content.Context;
import android.content.res.Resources;

import com.github.dvdme.ForecastIOLib.FIODaily;

import java.util.Locale;

import weather.WeatherForecast;

/**
 * Static store of up to 16 days of weather as display-ready strings, indexed by day. It is filled
 * by storeWeather from a WeatherForecast or storeWeatherIO from a ForecastIOLib FIODaily. Each
 * store call overwrites only the days and fields it covers, so other slots keep earlier values.
 * weatherIcon maps an icon key to a drawable resource ID, and windDir maps a bearing string to a
 * localized compass name; both read resources through the given Context.
 */
public class WeatherInfo {
	/**
	 * Every array holds 16 slots, so storeWeatherIO needs forecast.days() to be at most 16.
	 */
	public static String tempDay[] = new String[16];
    public static String tempMin[] = new String[16];
    public static String tempMax[] = new String[16];
    public static String pressure[] = new String[16];
    public static String pressure_mmHg[] = new String[16];
    public static String pressure_inHg[] = new String[16];
    public static String humidity[] = new String[16];
    public static String precipitation[] = new String[16];
    public static String weatherMain[] = new String[16];
    public static String weatherDesc[] = new String[16];
    public static String weatherIcon[] = new String[16];
    public static String windSpeed[] = new String[16];
    public static String windDirection[] = new String[16];
	public static boolean loadingError = false;

    public static String forecastURL;


public static void storeWeather(WeatherForecast forecast)
{
    // Fills days 0–14 only, so the forecast must hold at least 15 days. pressure_mmHg is
    // converted from hPa as in storeWeatherIO; pressure_inHg and precipitation are not written here.
    for(int i=0; i<15; i++)
    {
        tempDay[i] = "" + Math.round(forecast.getForecast(i).forecastTemp.day);
        tempMin[i] = "" + Math.round(forecast.getForecast(i).forecastTemp.min);
        tempMax[i] = "" + Math.round(forecast.getForecast(i).forecastTemp.max);
        pressure[i] = "" + Math.round(forecast.getForecast(i).weather.currentCondition.getPressure());
        pressure_mmHg[i] =  "" + Math.round(forecast.getForecast(i).weather.currentCondition.getPressure()*0.75006375541921);
        humidity[i] = "" + Math.round(forecast.getForecast(i).weather.currentCondition.getHumidity());
        // Only storeWeather writes weatherMain; storeWeatherIO leaves it unchanged.
        weatherMain[i] = forecast.getForecast(i).weather.currentCondition.getCondition();
        weatherDesc[i] = forecast.getForecast(i).weather.currentCondition.getDescr();
        weatherIcon[i] = forecast.getForecast(i).weather.currentCondition.getIcon();
        windSpeed[i] = "" + Math.round(forecast.getForecast(i).weather.wind.getSpeed());
        windDirection[i] = "" + Math.round(forecast.getForecast(i).weather.wind.getDeg());
    }
}


    /**
     * Fills one slot per day in the FIODaily block. Each number is rounded to a whole value except
     * pressure_inHg. tempDay takes the day's maximum, the same value as tempMax.
     */
    public static void storeWeatherIO(FIODaily forecast)
    {
        for(int i=0; i<forecast.days(); i++)
        {
            tempDay[i] = (int)Math.round(forecast.getDay(i).temperatureMax().doubleValue())+"";
            tempMin[i] = (int)Math.round(forecast.getDay(i).temperatureMin().doubleValue())+"";
            tempMax[i] = (int)Math.round(forecast.getDay(i).temperatureMax().doubleValue())+"";
            pressure[i] = (int)Math.round(forecast.getDay(i).pressure().doubleValue()) +"";
            // Converts hPa to mmHg and inHg: 1013 hPa gives 760 mmHg and 29.91 inHg (inHg keeps
            // two decimals).
            pressure_mmHg[i] =  (int)Math.round(forecast.getDay(i).pressure().doubleValue()*0.75006375541921)+"";
            pressure_inHg[i] =  String.format(Locale.US, "%.2f", forecast.getDay(i).pressure().doubleValue()*0.02953);
            // Humidity and precipitation probability arrive as fractions and are stored as
            // percent: 0.63 becomes 63.
            humidity[i] =       (int)Math.round( forecast.getDay(i).humidity().doubleValue()*100) +"";
            precipitation[i] =  (int)Math.round( forecast.getDay(i).precipProbability().doubleValue()*100)+"";
            weatherDesc[i] =forecast.getDay(i).summary();
            weatherIcon[i] =forecast.getDay(i).icon();
            windSpeed[i] =  (int)Math.round(forecast.getDay(i).windSpeed().doubleValue())+"";
            windDirection[i] = (int)Math.round(forecast.getDay(i).windBearing().doubleValue())+"";
        }
    }


	//icon for main weather condition
    public static int weatherIcon(String main, Context cCon) {
    	Resources res = cCon.getResources();
		String resPackage = cCon.getPackageName();
		// Keys are compared including their surrounding double quotes and ignoring case, so main
		// must carry the quotes. Day and night variants share a drawable. Wind and any unmatched
		// key fall back to wi_01d. getIdentifier returns 0 if a drawable is missing.
		if(main.equalsIgnoreCase("\"rain\""))
			return res.getIdentifier("wi_09d", "drawable", resPackage);
		else if(main.equalsIgnoreCase("\"clear-day\""))
			return res.getIdentifier("wi_01d", "drawable", resPackage);
        else if(main.equalsIgnoreCase("\"clear-night\""))
            return res.getIdentifier("wi_01d", "drawable", resPackage);
		else if(main.equalsIgnoreCase("\"snow\""))
			return res.getIdentifier("wi_13d", "drawable", resPackage);
        else if(main.equalsIgnoreCase("\"sleet\""))
            return res.getIdentifier("wi_13d", "drawable", resPackage);
        else if(main.equalsIgnoreCase("\"wind\""))
            return res.getIdentifier("wi_01d", "drawable", resPackage);
		else if(main.equalsIgnoreCase("\"fog\""))
			return res.getIdentifier("wi_50d", "drawable", resPackage);
		else if(main.equalsIgnoreCase("\"cloudy\""))
			return res.getIdentifier("wi_04d", "drawable", resPackage);
        else if(main.equalsIgnoreCase("\"partly-cloudy-day\""))
            return res.getIdentifier("wi_03d", "drawable", resPackage);
        else if(main.equalsIgnoreCase("\"partly-cloudy-night\""))
            return res.getIdentifier("wi_03d", "drawable", resPackage);
		else
			return res.getIdentifier("wi_01d", "drawable", resPackage);
	}
	
	//wind directions names
    public static String windDir(String dir, Context cCon) {
		int r = 0;
		try{
			// A null or non-integer string such as "12.5" fails to parse and leaves r at 0, which
			// maps to north.
			r = Integer.parseInt(dir);
		}catch(Exception e){
		}
		String resdir;
		Resources res = cCon.getResources();
		// Uses 45-degree sectors with inclusive upper bounds: 67 gives NE and 68 gives E. Anything
		// at or below 22 or above 337, including negatives and values over 360, falls to N.
		if( r > 22 && r <= 67)
			resdir = res.getString(R.string.ne);
		else if( r > 67 && r <= 112)
			resdir = res.getString(R.string.e);
		else if( r > 112 && r <= 157)
			resdir = res.getString(R.string.se);
		else if( r > 157 && r <= 202)
			resdir = res.getString(R.string.s);
		else if( r > 202 && r <= 247)
			resdir = res.getString(R.string.sw);
		else if( r > 247 && r <= 292)
			resdir = res.getString(R.string.w);
		else if( r > 292 && r <= 337)
			resdir = res.getString(R.string.nw);
		else
			resdir = res.getString(R.string.n);
		return resdir;
    }
}
