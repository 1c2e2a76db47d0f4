/*
 * Stateless EJB holding a count in its own DummyCounter instance; incr adds one, getCount reads
 * it.
 */
package com.calvanor.core;

import com.calvanor.api.DummyCounter;

import javax.ejb.Stateless;

@Stateless(name = "CounterManager")
public class CounterManagerImpl implements CounterManager {
	private DummyCounter counter;
	
	public CounterManagerImpl(){
		counter = new DummyCounter();
	}

	public int getCount() {
		return counter.getCount();
	}

	public void incr() {
		// Reads the current count and writes it back plus one.
		counter.setCount(counter.getCount() + 1);
		
	}
}
