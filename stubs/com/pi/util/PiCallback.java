package com.pi.util;

/** Stand-in for the pi host app's callback: takes one result. */
public interface PiCallback<T> {
	void on(PiResult<T> result);
}
