/*
 * Wraps Facebook Login as a sub-SDK. onCreate sets the id to Facebook, and the base class then
 * runs init, which registers a single login callback on a CallbackManager. login opens the login
 * screen. The result comes back through the activity's onActivityResult, which must be forwarded
 * here so that the callback fires and reports success or failure to Lua.
 */
package com.solsavel.yk.facebook;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.solsavel.yk.base.EnumEvent;
import com.solsavel.yk.base.EnumSDK;
import com.solsavel.yk.base.ISDK;

import java.util.Arrays;

/**
 * 
 * @category sub sdk
 * 
 * @description <p>control your user<p/>
 * 
 */
public class FaceBookSDK extends ISDK{
	private CallbackManager callbackManager;
	
	/**
	 * @category create
	 * 
	 * @param _a
	 */
	@Override
	public void onCreate(Activity _a){
		// Setting the id here lets GetName return the FACEBOOK key under which IChannel registers
		// this instance.
		onCreate(_a, EnumSDK.Facebook);
	}
	
	/**
	 * @category init
	 */
	@Override
	public void init() {
		
		FacebookSdk.sdkInitialize(activity.getApplicationContext());
		

		// The manager receives forwarded activity results and dispatches them to the callback
		// registered below.
		callbackManager = CallbackManager.Factory.create();

		LoginManager.getInstance().registerCallback(callbackManager,
				new FacebookCallback<LoginResult>() {
					@Override
					public void onSuccess(LoginResult loginResult) {
						Log("facebook登录成功");
						if (null == loginResult) {
							return;
						}

						// Stores the user id and token and signals LoginSuccess through the base
						// loginSuccess.
						loginSuccess(loginResult.getAccessToken().getUserId(), loginResult.getAccessToken().getToken());						
					}

					@Override
					public void onCancel() {
						Log("facebook登录被取消");
						Toast("failed canel");
						bLogin = false;
						
						callBack(EnumEvent.LoginFailure);
					}

					@Override
					public void onError(FacebookException exception) {
						Toast("facebook登录出现异常");
						Log("facebook登录出现异常");
						bLogin = false;
						
						callBack(EnumEvent.LoginFailure);
					}
				});
	}
	
	
	/**
	 * @category slogin
	 */
	@Override
	public void login() {
		LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile"));
	}

	/**
	 * @category logout
	 */
	@Override
	public void logout() {
		Log.i("DemoFB","准备正式解绑本地的facebook登录信息");
        try {
            AccessToken token = AccessToken.getCurrentAccessToken();
            // With no current access token nothing is signed in, so no LogoutSuccess event is
            // sent.
            if (token != null) {
            	LoginManager.getInstance().logOut();
                bLogin = false;
                callBack(EnumEvent.LogoutSuccess);
            }
        } catch (Exception e) {
            Log.i("DemoFB", "登出出现异常");
        }
	}

	
	@Override
	public void play(String _t) {

	}
	
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes the login activity result to the manager, which invokes the callback registered
		// in init.
		callbackManager.onActivityResult(requestCode, resultCode, data);
	}
}
