package com.google.android.gms.tasks;

import android.app.Activity;

/**
 * Stand-in for Google Play services' task; this one is always finished, with a result or an
 * exception, so listeners are called at once.
 */
public class Task<T> {
	private final T result;
	private final Exception exception;

	private Task(T result, Exception exception) {
		this.result = result;
		this.exception = exception;
	}

	public static <T> Task<T> forResult(T result) {
		return new Task<T>(result, null);
	}

	public static <T> Task<T> forException(Exception exception) {
		return new Task<T>(null, exception);
	}

	public <X extends Throwable> T getResult(Class<X> type) throws X {
		if (exception != null) {
			throw type.cast(exception);
		}
		return result;
	}

	public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
		// Called now; the library calls back asynchronously.
		listener.onComplete(this);
		return this;
	}
}
