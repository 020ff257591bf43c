package com.pi.util;

/** Stand-in for the pi host app's result: a code (0 for success) with data or a message. */
public class PiResult<T> {
	public final int code;
	public final T data;
	public final String msg;

	public PiResult(int code, T data) {
		this.code = code;
		this.data = data;
		this.msg = null;
	}

	public PiResult(int code, String msg) {
		this.code = code;
		this.data = null;
		this.msg = msg;
	}
}
