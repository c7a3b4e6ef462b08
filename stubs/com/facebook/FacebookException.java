package com.facebook;

/**
 * Stand-in for Facebook Login's error.
 */
public class FacebookException extends RuntimeException {
	public FacebookException(String message) {
		super(message);
	}
}
