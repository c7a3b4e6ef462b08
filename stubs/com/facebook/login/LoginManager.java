package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for Facebook Login's login manager. Login starts a login screen for a result; the
 * result, returned as extras "id" and "token", becomes the current token and the callback's
 * onSuccess, a cancelled screen onCancel, and one without a token onError.
 */
public class LoginManager {
	/**
	 * The SDK's login uses request code 64206 (0xface), not 8001.
	 */
	private static final int REQUEST_CODE = 8001;
	private static final LoginManager instance = new LoginManager();

	public static LoginManager getInstance() {
		return instance;
	}

	public void registerCallback(CallbackManager callbackManager,
			final FacebookCallback<LoginResult> callback) {
		callbackManager.registerCallback(REQUEST_CODE, new CallbackManager.Callback() {
			@Override
			public void onActivityResult(int resultCode, Intent data) {
				if (resultCode == Activity.RESULT_CANCELED) {
					callback.onCancel();
					return;
				}
				String userId = data == null ? null : data.getStringExtra("id");
				String token = data == null ? null : data.getStringExtra("token");
				if (userId == null || token == null) {
					callback.onError(new FacebookException("login gave no token"));
					return;
				}
				AccessToken.setCurrentAccessToken(new AccessToken(token, userId));
				callback.onSuccess(new LoginResult(AccessToken.getCurrentAccessToken()));
			}
		});
	}

	public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
		Intent intent = new Intent("com.facebook.LOGIN")
				.putStringArrayListExtra("permissions", new ArrayList<String>(permissions));
		activity.startActivityForResult(intent, REQUEST_CODE);
	}

	/**
	 * The SDK also clears the current profile.
	 */
	public void logOut() {
		AccessToken.setCurrentAccessToken(null);
	}
}
