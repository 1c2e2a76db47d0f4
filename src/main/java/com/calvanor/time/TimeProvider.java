/*
 * Contract for reading the current instant and today's date parts.
 */
package com.calvanor.time;

import java.util.Date;

public interface TimeProvider {
    public Date getTime();
    public Date getToday();
    public int getThisYear();
    public int getThisMonth();
    public int getThisDay();
}
