/*
 * Stateless session bean that gives the current instant and its calendar fields, read in the JVM's
 * default time zone. The year, month and day methods each build a fresh calendar from getTime, so
 * two separate calls can see different instants.
 */
package com.calvanor.time;

import com.calvanor.core.LocalTimeProvider;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.ejb.Stateless;

@Stateless(name = "TimeProvider")
public class SimpleTimeProvider implements LocalTimeProvider {

    @Override
    public Date getTime() {
        return new Date();
    }

    @Override
    public Date getToday() {
        GregorianCalendar gc = new GregorianCalendar();
        // Clearing every time-of-day field leaves local midnight at the start of the current day.
        gc.set(Calendar.HOUR_OF_DAY, 0);
        gc.set(Calendar.MINUTE, 0);
        gc.set(Calendar.SECOND, 0);
        gc.set(Calendar.MILLISECOND, 0);

        return gc.getTime();
    }

    @Override
    public int getThisYear() {
        Calendar gc = new GregorianCalendar();
        gc.setTime(getTime());
        return gc.get(Calendar.YEAR);
    }

    @Override
    public int getThisMonth() {
        Calendar gc = new GregorianCalendar();
        gc.setTime(getTime());
        // Calendar.MONTH is zero-based, so March returns 2.
        return gc.get(Calendar.MONTH);
    }

    @Override
    public int getThisDay() {
        Calendar gc = new GregorianCalendar();
        gc.setTime(getTime());
        return gc.get(Calendar.DAY_OF_MONTH);
    }
}
