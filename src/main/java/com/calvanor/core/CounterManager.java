/*
 * Contract for a counter that callers read and advance through incr.
 */
package com.calvanor.core;

public interface CounterManager {
	int getCount();

	void incr();
}
