package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's entry point; this stand-in has nothing to set up.
 */
public class FacebookSdk {
	/**
	 * Empty, unlike the SDK.
	 */
	public static void sdkInitialize(Context applicationContext) {
	}
}
