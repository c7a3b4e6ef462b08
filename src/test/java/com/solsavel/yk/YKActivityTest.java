/*
 * Drives YKActivity through Robolectric as Unity and Android would, and checks its return values,
 * its toasts and the messages it sends back to Unity. Login starts a sign-in screen for a result.
 * answer then plays that screen's reply, and the Facebook or Google sign-in classes turn the reply
 * into a token or a failure. Each test compares the messages logged under the tag "Unity" with the
 * list that callBacks builds, so both the order and the count of callbacks matter.
 */
package com.solsavel.yk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.solsavel.yk.base.EnumSDK;
import com.solsavel.yk.base.ISDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YKActivityTest {
	/**
	 * JUnit makes a new test object for each test method, so each test starts from a freshly
	 * set-up activity.
	 */
	private final YKActivity activity = Robolectric.buildActivity(YKActivity.class).setup().get();

	/** What reached Unity's YukiBridge.CallBack, as the Unity stand-in logs it. */
	private static List<String> unity() {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			messages.add(item.msg);
		}
		return messages;
	}

	private static List<String> callBacks(String... events) {
		List<String> messages = new ArrayList<String>();
		for (String event : events) {
			messages.add("YukiBridge.CallBack(" + event + ")");
		}
		return messages;
	}

	private static Intent account(String id, String token) {
		return new Intent().putExtra("id", id).putExtra("token", token);
	}

	/** Returns a result to the screen that the last Login started, as Android does. */
	private int answer(int resultCode, Intent data) {
		// Takes and consumes the oldest screen started for a result, so each answer must follow a
		// Login that started a screen; with none started, screen is null and the next line throws.
		ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
		shadowOf(activity).receiveResult(screen.intent, resultCode, data);
		// The request code shows which sign-in started the screen: the tests expect 9001 for
		// Google, and LoginManager uses 8001 for Facebook.
		return screen.requestCode;
	}

	@Test
	public void startRegistersGoogleAsTargetAndForwardsResults() {
		assertEquals("GOOGLE", activity.GetChannel(""));
		assertEquals("NULL", activity.GetSubChannel(""));
		// Request code 5 belongs to neither sign-in, and the test expects the Google target to
		// take it and toast a failed login with that code.
		activity.onActivityResult(5, Activity.RESULT_OK, null);
		assertEquals("Google LoginFail:5", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void googleSignInKeepsAccountAndSendsOneLoginSuccess() {
		activity.Login("GOOGLE");
		assertEquals(9001, answer(Activity.RESULT_OK, account("g-1", "id-token")));
		assertEquals("g-1", activity.GetUserId(""));
		assertEquals("id-token", activity.GetToken(""));
		assertEquals(callBacks("LOGIN_SUCCESS"), unity());
	}

	@Test
	public void cancelledGoogleSignInToastsKeepsNothingAndSendsLoginFailure() {
		activity.Login("GOOGLE");
		answer(Activity.RESULT_CANCELED, null);
		// A cancelled screen returns no data, so GoogleSignInResult takes status 12501 and
		// ApiException's message becomes "status 12501", which the toast repeats after the code.
		assertEquals("Google ApiException 12501 : status 12501", ShadowToast.getTextOfLatestToast());
		assertEquals("", activity.GetToken(""));
		assertEquals(callBacks("LOGIN_FAILURE"), unity());
	}

	@Test
	public void facebookLoginKeepsTokenAndSendsOneLoginSuccess() {
		activity.Login("FACEBOOK");
		answer(Activity.RESULT_OK, account("fb-1", "token-1"));
		assertEquals("fb-1", activity.GetUserId(""));
		assertEquals("token-1", activity.GetToken(""));
		assertEquals(callBacks("LOGIN_SUCCESS"), unity());
	}

	@Test
	public void facebookCancelAndErrorSendLoginFailureAndKeepNoToken() {
		activity.Login("FACEBOOK");
		// RESULT_CANCELED reaches the Facebook callback's onCancel, while an OK whose Intent lacks
		// "id" and "token" reaches onError; each of the two sends one LOGIN_FAILURE.
		answer(Activity.RESULT_CANCELED, null);
		activity.Login("FACEBOOK");
		answer(Activity.RESULT_OK, new Intent());
		assertEquals("", activity.GetToken(""));
		assertEquals(callBacks("LOGIN_FAILURE", "LOGIN_FAILURE"), unity());
	}

	@Test
	public void emptyOrUnknownLoginNameKeepsTheTarget() {
		activity.Login("FACEBOOK");
		int facebook = answer(Activity.RESULT_CANCELED, null);
		activity.Login("");
		// Equal request codes show that Login with an empty name, or with "Google" not in
		// capitals, left Facebook as the target.
		assertEquals(facebook, answer(Activity.RESULT_CANCELED, null));
		activity.Login("Google");
		assertEquals(facebook, answer(Activity.RESULT_CANCELED, null));
	}

	@Test
	public void logoutSignsOutGoogleAndFacebookOnlyWithAToken() {
		activity.Logout("");
		activity.Login("FACEBOOK");
		answer(Activity.RESULT_OK, account("fb-1", "token-1"));
		// Only two of the three Logout calls send LOGOUT_SUCCESS: the first, with Google as the
		// target, and the first one after the Facebook login; the last sends nothing.
		activity.Logout("");
		activity.Logout("");
		assertEquals(callBacks("LOGOUT_SUCCESS", "LOGIN_SUCCESS", "LOGOUT_SUCCESS"), unity());
	}

	@Test
	public void sessionQueriesFollowTheTarget() {
		assertEquals("", activity.GetToken(""));
		assertEquals("", activity.GetUserId(""));
		assertEquals("GOOGLE", activity.GetChannel(""));
		assertEquals("NULL", activity.GetSubPackage(""));
		assertEquals("1.0.0", activity.GetVersion(""));
		assertEquals("NULL", activity.GetSubChannel(""));
		activity.Login("FACEBOOK");
		assertEquals("FACEBOOK", activity.GetSubChannel(""));
	}

	@Test
	public void appQueriesReadTheManifest() {
		assertEquals("1.0", activity.GetAppVersion(""));
		assertEquals("main.1.com.solsavel.wondercity.obb", activity.GetObbName());
	}

	@Test
	public void addSdkKeepsTheRegisteredOneAndAddsNoUnknown() {
		activity.Login("FACEBOOK");
		answer(Activity.RESULT_OK, account("fb-1", "token-1"));
		activity.AddSDK("FACEBOOK");
		activity.AddSDK("Nope");
		activity.Login("GOOGLE");
		// Logging in again after the duplicate and unknown AddSDK calls must not drop the Facebook
		// token; these Logins only start screens that nothing answers.
		activity.Login("FACEBOOK");
		assertEquals("token-1", activity.GetToken(""));
	}

	@Test
	public void payLogsAndSendsNothing() {
		activity.Pay("{\"order\":1}");
		// Index 1 is read, so the test expects one earlier entry under "JCZ_JAVA" before the one
		// this call writes.
		assertEquals("Start Pay", ShadowLog.getLogsForTag("JCZ_JAVA").get(1).msg);
		assertEquals(callBacks(), unity());
	}

	@Test
	public void logAndToast() {
		activity.Log("hello");
		activity.Toast("hi");
		assertEquals("hello", ShadowLog.getLogsForTag("JCZ_JAVA").get(1).msg);
		assertEquals("hi", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void oneStoreChannelHandsEachResultOnce() {
		OneStoreChannel channel = new OneStoreChannel();
		channel.onCreate(activity);
		assertEquals("ONESTORE", channel.GetChannel());
		channel.login("FACEBOOK");
		ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
		// The result goes straight to the channel, with the request code its login used and no
		// activity in between, and must still produce exactly one LOGIN_SUCCESS.
		channel.onActivityResult(screen.requestCode, Activity.RESULT_OK, account("fb-1", "token-1"));
		assertEquals("token-1", channel.GetToken());
		assertEquals(callBacks("LOGIN_SUCCESS"), unity());
	}

	@Test
	public void ykChannelHasNoSdkUntilOneIsAddedByName() {
		YKChannel channel = new YKChannel();
		channel.onCreate(activity);
		assertEquals("NONE", channel.GetChannel());
		// Before any SDK is added the channel returns a fixed token; after AddSDK it returns the
		// added SDK's token, which is empty because no login has happened.
		assertEquals("Let Me In!", channel.GetToken());
		ISDK facebook = channel.AddSDK(EnumSDK.Facebook, true);
		// Adding the same SDK twice returns the same object, and adding EnumSDK.None returns null.
		assertSame(facebook, channel.AddSDK(EnumSDK.Facebook, true));
		assertEquals("FACEBOOK", channel.GetSubChannel());
		assertEquals("", channel.GetToken());
		assertNull(channel.AddSDK(EnumSDK.None, true));
	}
}
