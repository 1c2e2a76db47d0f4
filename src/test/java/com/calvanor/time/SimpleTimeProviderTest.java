/*
 * Checks that SimpleTimeProvider takes year, month and day from an overridable getTime, while
 * getToday ignores that override and returns the real current date at midnight.
 */
package com.calvanor.time;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class SimpleTimeProviderTest {
	@Test
	public void fieldsFollowGetTimeWhileTodayIsLiveMidnight() {
		final Date fixed = new GregorianCalendar(2001, Calendar.DECEMBER, 31, 23, 30).getTime();
		TimeProvider provider = new SimpleTimeProvider() {
			@Override
			public Date getTime() {
				return fixed;
			}
		};
		assertEquals(2001, provider.getThisYear());
		// Calendar months count from zero, so December gives 11.
		assertEquals(11, provider.getThisMonth());
		assertEquals(31, provider.getThisDay());

		// A new GregorianCalendar reads the system clock, not the fixed date above.
		Calendar midnight = new GregorianCalendar();
		midnight.set(Calendar.HOUR_OF_DAY, 0);
		midnight.set(Calendar.MINUTE, 0);
		midnight.set(Calendar.SECOND, 0);
		midnight.set(Calendar.MILLISECOND, 0);
		assertEquals(midnight.getTime(), provider.getToday());
	}
}
