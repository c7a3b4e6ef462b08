package com.solsavel.yk.base;

import android.app.Activity;
import android.content.Intent;

import com.solsavel.yk.YKActivity;

/**
 * 
 * @category 渠道sdk类
 * 
 * @description <p>负责渠道相关的操作<p/>
 * 同时，对渠道的接口进行封装，封装成我们定义的接口格式。
 * 
 */

public abstract class ISDK {
	
	protected Activity  activity;	//java环境
	protected EnumSDK 	sdk;		//sdk ID
	protected String    sUID;		//用户ID
	protected String    sToken;		//token
	
	protected boolean  bLogin;		//登陆成功
	protected boolean  bInit;		//初始化成功
	
	/**
	 * Empty strings rather than null, so GetToken and GetUserId never return null before a login.
	 */
	public ISDK(){
		sUID = "";
		sToken = "";
		
		bLogin = false;
		bInit = false;
	}
	

	/**
	 * @category 创建方法
	 * @see 请务必重载该方法，传入正确的渠道参数
	 * 
	 * @param _a
	 */
	public void onCreate(Activity _a){
		onCreate(_a, EnumSDK.None);
	}

	
	/**
	 * @category 创建方法
	 * @description请务必在onCreate中调用
	 * 
	 * @param _a
	 * @param _c
	 */
	public void onCreate(Activity _a, EnumSDK _c){
		// Set before init because subclasses use activity inside init.
		activity = _a;
		sdk = _c;		
		
		init();
	}
	
	/**
	 * @category 初始化sdk
	 */
	public abstract void init();
	
	/**
	 * @category 登陆
	 */
	public abstract void login();
	
	/**
	 * @category 登出
	 */
	public abstract void logout();
	
	/**
	 * @category 游戏相关
	 * 
	 * @param _t
	 */
	public abstract void play(String _t);

	/**
	 * @category 登陆成功
	 * @description 供子sdk内部进行调用
	 * 
	 * @param _uid
	 * @param _token
	 */
	public void loginSuccess(String _uid, String _token){
		// Values are stored as given; null is not rejected.
		sUID = _uid;
		sToken = _token;
		bLogin = true;
		
		
		//登陆成功进行返回事件
		callBack(EnumEvent.LoginSuccess);
	}
	
	/**
	 * @category 获得token
	 * 
	 * @return
	 */
	public String GetToken(){
		return sToken;
	}
	
	
	/**
	 * @category 获得userid
	 * 
	 * @return
	 */
	public String GetUserId(){
		return sUID;
	}
	
	
	/**
	 * @category 获得sdk名
	 * 
	 * @return
	 */
	public String GetName(){
		// Returns "NULL" when onCreate has not run yet; this name is the registry key in IChannel.
		if(sdk == null)
			return "NULL";
		else
			return sdk.getName();
	}
	
	
	/**
	 * @category 获得sdk ID
	 * 
	 * @return
	 */
	public EnumSDK GetId(){
		return sdk;
	}
	
	
	/**
	 * @category 生命周期
	 */
	public void onDestroy(){
		
	}

	/**
	 * @category 生命周期
	 */
	public void onPause(){
		
	}
	

	/**
	 * @category 生命周期
	 */
	public void onResume(){
		
	}
	

	/**
	 * @category 生命周期
	 */
	public void onStart(){
		
	}
	

	/**
	 * @category 生命周期
	 */
	public void onStop(){
		
	}
	

	/**
	 * @category 生命周期
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		
	}
	
	
	/**
	 * @category 回调给Lua
	 * 
	 * @return
	 */
	public boolean callBack(EnumEvent event){
		((YKActivity)activity).CallLua(event.getName());
		return true;
	}
	
	/**
	 * @category 日志
	 * 
	 * @param _t
	 */
	public void Log(String _t){
		android.util.Log.d(EnumEvent.TAG.getName(), _t);
	}
	
	
	/**
	 * @category 提示
	 * 
	 * @param _t
	 */
	public void Toast(String _t){
		android.widget.Toast.makeText(activity, _t, android.widget.Toast.LENGTH_LONG).show();
	}
	
}
