/*
 * Singleton that copies the current time into string and int fields, which AppFont reads directly.
 * load_time_date fills the date, weekday, minutes, seconds and hour, while getTimeUpdated
 * refreshes only the time fields and AM_or_PM.
 */
package com.fenviro.crystalclock.lock.theme;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Date_Time {
	public static Date_Time INSTANCE = new Date_Time();
	
	String curruntHour;
	String curruntMints;
	String curruntSec;
	int seconds;
	
	String curruntDate;

	String AM_or_PM;
	String[] dayArr;
	String day;
	int dayOfWeek;

	int minuts;
	int hours;
	ScannerScreen context;

	public void setMainContext(ScannerScreen context) {

		this.context = context;

	}

	public static Date_Time getInstance() {
		return INSTANCE;
	}
	
	public void load_time_date() {

		Calendar c1 = Calendar.getInstance();

		// Uses the default locale, with two spaces between the day and the month abbreviation, for
		// example "07  Mar" in English.
		SimpleDateFormat sdf2 = new SimpleDateFormat("dd  MMM");
		 curruntDate= sdf2.format(c1.getTime());
		
		 dayOfWeek = c1.get(Calendar.DAY_OF_WEEK);
		
		 // Slot 0 is blank because Calendar.DAY_OF_WEEK counts from 1 for Sunday.
		 dayArr = new String[] {"", "Sunday","Monday","Tuesday","Wednesday","Thursday","Friday","Saturday"};		
		
		// Format time
		SimpleDateFormat sdfMinuts = new SimpleDateFormat("mm");
		 curruntMints = sdfMinuts.format(c1.getTime());
		minuts = Integer.parseInt(curruntMints);
		
		// Format time
		SimpleDateFormat sdfSeconds = new SimpleDateFormat("s");
		 curruntSec = sdfSeconds.format(c1.getTime());
		 seconds = Integer.parseInt(curruntSec);
		
		
		
		// "hh" is the 12-hour clock from 01 to 12, so both midnight and noon give hours 12.
		SimpleDateFormat sdfHours = new SimpleDateFormat("hh");
		 curruntHour = sdfHours.format(c1.getTime());
		hours = Integer.parseInt(curruntHour);
		
		setAM_or_PM();
		
		Log.e("", "mints="+minuts);
	

		
	}
	
	public void getTimeUpdated() {
		Calendar c1 = Calendar.getInstance();
		
		SimpleDateFormat sdf1 = new SimpleDateFormat("mm");
		 curruntMints = sdf1.format(c1.getTime());
		minuts = Integer.parseInt(curruntMints);
		
		SimpleDateFormat sdfHours = new SimpleDateFormat("hh");
		 curruntHour = sdfHours.format(c1.getTime());
		hours = Integer.parseInt(curruntHour);
		
		setAM_or_PM();
		
		// Format time
				SimpleDateFormat sdfSeconds = new SimpleDateFormat("s");
				 curruntSec = sdfSeconds.format(c1.getTime());
				 seconds = Integer.parseInt(curruntSec);
		

	}
	
	public void setAM_or_PM() {

		int AM_PM;
		// Reads a new Calendar instead of the caller's c1, so the result reflects the moment of
		// this call.
		Calendar cal = Calendar.getInstance();
		AM_PM = cal.get(Calendar.AM_PM);
		if (AM_PM == Calendar.AM) {
			AM_or_PM = "AM";

		} else {
			AM_or_PM = "PM";

		}
		Log.e("test", "ssss " + AM_or_PM);

	}

}
