/*
 * Channel that registers Google and Facebook SDK wrappers, tags itself EnumChannel.OneStore, and
 * sends login, logout and payment to targetSdk. A valid SDK name passed to login switches the
 * target first. GetSubChannel returns "NULL" while Google is the target.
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

public class OneStoreChannel extends IChannel {
	@Override
	public void onCreate(Activity act) {
		onCreate(act, EnumChannel.OneStore);
	}

	@Override
	public void init() {
		GoogleSDK google = new GoogleSDK();
		google.onCreate(activity);
		AddSDK(google);

		FaceBookSDK faceBook = new FaceBookSDK();
		faceBook.onCreate(activity);
		AddSDK(faceBook);
	}

	@Override
	public void login(String sdkStr) {
		// An empty, unknown or unregistered name keeps the previous targetSdk.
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
		if(targetSdk != null && targetSdk.GetId() == EnumSDK.Google){
			return "NULL";
		}

		return super.GetSubChannel();
	}
}
