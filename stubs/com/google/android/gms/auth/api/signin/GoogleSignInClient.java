package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Google Sign-In's client: the sign-in screen's intent carries the server client id,
 * and sign-out completes at once.
 */
public class GoogleSignInClient {
	private final GoogleSignInOptions options;

	GoogleSignInClient(GoogleSignInOptions options) {
		this.options = options;
	}

	public Intent getSignInIntent() {
		return new Intent("com.google.android.gms.auth.SIGN_IN")
				.putExtra("serverClientId", options.serverClientId);
	}

	/**
	 * Done at once, unlike the library.
	 */
	public Task<Void> signOut() {
		return Task.forResult(null);
	}
}
