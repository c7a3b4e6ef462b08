package com.google.android.gms.auth.api.signin;

import android.content.Intent;

/**
 * Stand-in for Google Sign-In's account, read from the extras of the returned data: "id",
 * "token" (the ID token), "email", "name", "serverAuthCode" and "photo".
 */
public class GoogleSignInAccount {
	private final Intent data;

	GoogleSignInAccount(Intent data) {
		this.data = data;
	}

	public String getId() {
		return data.getStringExtra("id");
	}

	public String getIdToken() {
		return data.getStringExtra("token");
	}

	public String getEmail() {
		return data.getStringExtra("email");
	}

	public String getDisplayName() {
		return data.getStringExtra("name");
	}

	public String getServerAuthCode() {
		return data.getStringExtra("serverAuthCode");
	}

	/**
	 * A String here; the library returns Uri.
	 */
	public String getPhotoUrl() {
		return data.getStringExtra("photo");
	}
}
