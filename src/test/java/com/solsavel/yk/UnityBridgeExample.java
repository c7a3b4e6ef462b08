package com.solsavel.yk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;

/**
 * Plays Unity's part: launches YKActivity and runs the steps in the system property "calls",
 * separated by ";". A step "Name arg" calls YKActivity's public method of that name, as Unity
 * calls it, and prints what it returns; "answer OK id token" or "answer CANCELED" returns that
 * result to the screen that the last Login started, as Android does.
 * Run: mvn test -Dtest=UnityBridgeExample -Dcalls="Login FACEBOOK; answer OK fb-1 token-1; GetToken"
 */
@RunWith(RobolectricTestRunner.class)
public class UnityBridgeExample {
	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		YKActivity activity = Robolectric.buildActivity(YKActivity.class).setup().get();
		ShadowActivity.IntentForResult screen = null;
		// With no property the split gives one empty step, which the check below skips.
		for (String step : System.getProperty("calls", "").split(";")) {
			String[] words = step.trim().split(" ");
			if (words[0].isEmpty()) {
				continue;
			}
			// An answer needs an earlier step that started a screen; before one, screen is null.
			if (words[0].equals("answer")) {
				boolean ok = words[1].equals("OK");
				Intent data = ok ? new Intent().putExtra("id", words[2]).putExtra("token", words[3]) : null;
				shadowOf(activity).receiveResult(screen.intent, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
				continue;
			}
			Object result = null;
			// Every public method of that name is called, inherited ones too, and the last one's
			// return is printed.
			for (Method method : YKActivity.class.getMethods()) {
				if (method.getName().equals(words[0])) {
					result = method.getParameterCount() == 0 ? method.invoke(activity)
							: method.invoke(activity, words.length > 1 ? words[1] : "");
				}
			}
			System.out.println(step.trim() + " -> " + result);
			ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
			if (started != null) {
				screen = started;
			}
		}
	}
}
