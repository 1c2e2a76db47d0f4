/*
 * Plain mutable holder for a single integer count, starting at zero.
 */
package com.calvanor.api;

public class DummyCounter {
	private int count;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
