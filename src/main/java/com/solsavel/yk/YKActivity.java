/*
 * Unity player activity that creates a GoogleChannel on create and forwards every lifecycle
 * callback and activity result to it, each after the superclass call. Its public string methods
 * log and delegate to the channel. Most of them ignore their argument. CallLua sends a string to
 * the "CallBack" method of the Unity object "YukiBridge".
 */
package com.solsavel.yk;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import com.solsavel.wondercity.UnityPlayerActivity;
import com.solsavel.yk.base.EnumEvent;
import com.solsavel.yk.base.EnumSDK;
import com.solsavel.yk.base.IChannel;
import com.unity3d.player.UnityPlayer;

public class YKActivity extends UnityPlayerActivity {
	private IChannel channel;

	public void CallLua(String str) {
		UnityPlayer.UnitySendMessage("YukiBridge", "CallBack", str);
	}

	@Override
	protected void onCreate(Bundle saveInstanceState) {
		super.onCreate(saveInstanceState);
		// Every other method dereferences channel, so it must be set here first.
		channel = new GoogleChannel();
		channel.onCreate(this);
	}

	@Override
	protected void onDestroy(){
		super.onDestroy();
		channel.onDestroy();
	}

	@Override
	protected void onPause(){
		super.onPause();
		channel.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		channel.onResume();
	}

	@Override
	protected void onStart(){
		super.onStart();
		channel.onStart();
	}

	@Override
	protected void onStop(){
		super.onStop();
		channel.onStop();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		channel.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * The name is mapped with EnumSDK.GetEnum and registered with the flag true.
	 */
	public void AddSDK(String sdkStr){
		EnumSDK sdk = EnumSDK.GetEnum(sdkStr);
		channel.AddSDK(sdk, true);
	}

	public void Login(String sdkStr) {
		Log("Start Login = " + sdkStr);
		channel.login(sdkStr);
	}
	public void Logout(String str) {
		Log("Start Logout");
		channel.logout();
	}
	public void Pay(String str) {
		Log("Start Pay");
		channel.play(str);
	}

	/**
	 * The argument is unused, as in the getters below.
	 */
	public String GetToken(String str) {
		return channel.GetToken();
	}

	public String GetUserId(String str) {
		return channel.GetUserId();
	}

	public String GetChannel(String str){
		return channel.GetChannel();
	}
	public String GetSubChannel(String str){
		return channel.GetSubChannel();
	}
	public String GetSubPackage(String str){
		return channel.GetSubPackage();
	}

	public String GetVersion(String str) {
		return channel.GetVersion();
	}

	/**
	 * Returns the manifest versionName, or null when the package lookup fails.
	 */
	public String GetAppVersion(String str) {
		try {
			return this.getPackageManager().getPackageInfo(this.getPackageName(),
					0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	public String GetObbName() {
		try {
			PackageInfo info = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
			// For versionCode 12 and package com.example.app this gives
			// "main.12.com.example.app.obb".
			return "main." + info.versionCode + "." + info.packageName + ".obb";
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public void Log(String str) {
		// Every message uses the tag from EnumEvent.TAG.
		android.util.Log.d(EnumEvent.TAG.getName(), str);
	}
	public void Toast(String str) {
		Toast.makeText(this, str, Toast.LENGTH_LONG).show();
	}
}
