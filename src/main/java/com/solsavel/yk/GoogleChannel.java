/*
 * Channel that registers Google and Facebook SDK wrappers and sends login, logout and payment to
 * one chosen SDK, targetSdk, held by the base class. login can switch targetSdk by name, while
 * logout and play reuse whichever SDK was chosen last.
 */
package com.solsavel.yk;

import android.app.Activity;

import com.solsavel.yk.base.EnumChannel;
import com.solsavel.yk.base.EnumSDK;
import com.solsavel.yk.base.IChannel;
import com.solsavel.yk.base.ISDK;
import com.solsavel.yk.base.Tools;
import com.solsavel.yk.facebook.FaceBookSDK;
import com.solsavel.yk.google.GoogleSDK;

public class GoogleChannel extends IChannel {
	@Override
	public void onCreate(Activity act) {
		// Tags this channel as EnumChannel.Google through the base overload.
		onCreate(act,EnumChannel.Google);
	}

	@Override
	public void init() {
		// Each SDK gets onCreate with the base activity before AddSDK registers it.
		GoogleSDK google = new GoogleSDK();
		google.onCreate(activity);
		AddSDK(google);

		FaceBookSDK faceBook = new FaceBookSDK();
		faceBook.onCreate(activity);
		AddSDK(faceBook);
	}

	@Override
	public void login(String sdkStr) {
		// The name is used only when Tools.IsNotEmpty accepts it; an unknown or unregistered name
		// keeps the previous targetSdk.
		if(Tools.IsNotEmpty(sdkStr)){
			ISDK sdk = GetSDK(EnumSDK.GetEnum(sdkStr));
			if(sdk != null){
				targetSdk = sdk;
			}
		}
		targetSdk.login();
	}

	@Override
	public void logout() {
		targetSdk.logout();
	}

	@Override
	public void play(String order) {
		targetSdk.play(order);
	}

	@Override
	public String GetSubChannel() {
		// The null check lets this run before any login, falling through to the base value.
		if(targetSdk != null && targetSdk.GetId() == EnumSDK.Google){
			return "NULL";
		}

		return super.GetSubChannel();
	}
}
