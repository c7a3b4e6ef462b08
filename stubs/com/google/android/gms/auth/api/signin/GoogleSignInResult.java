package com.google.android.gms.auth.api.signin;

import android.content.Intent;

/**
 * Stand-in for Google Sign-In's result: the account in the returned data (extra "id" and the
 * rest), or a status code: 12501 when the screen gave nothing back, 12500 when it gave no account.
 */
public class GoogleSignInResult {
	private final GoogleSignInAccount account;
	private final int status;

	public GoogleSignInResult(Intent data) {
		account = data != null && data.hasExtra("id") ? new GoogleSignInAccount(data) : null;
		status = account != null ? 0 : data == null ? 12501 : 12500;
	}

	public GoogleSignInAccount getSignInAccount() {
		return account;
	}

	/**
	 * The library returns a Status, not int.
	 */
	public int getStatus() {
		return status;
	}
}
