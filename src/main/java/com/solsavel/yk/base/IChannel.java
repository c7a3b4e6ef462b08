package com.solsavel.yk.base;

import android.app.Activity;
import android.content.Intent;

import com.solsavel.yk.YKActivity;

import java.util.HashMap;

/**
 * 
 * @category 渠道类
 * 
 * @description <p>渠道类<p/>
 * 做为渠道，既要对渠道的能力进行封装，以对接各个子sdk，也需要管理和协调各个子sdk，使其不出现问题。
 * 
 */
public abstract class IChannel {
	protected Activity  activity;

	protected EnumChannel channel;//渠道
	protected ISDK 	 targetSdk;//目标sdk
	private HashMap<String, ISDK> map;//所有的sdk
	
	
	
	/**
	 * @category 创建方法
	 * @see 请务必重载该方法，传入正确的渠道参数
	 * 
	 * @param _a
	 */
	public void onCreate(Activity _a){
		onCreate(_a, EnumChannel.None);
	}
	
	/**
	 * @category 创建方法
	 * @description 在onCreate方法里面直接调用就好了
	 * 
	 * @param _a
	 * @param _c 渠道ID，用于区别不同的渠道
	 */
	public void onCreate(Activity _a, EnumChannel _c){
		activity = _a;
		channel = _c;		
		// The registry is rebuilt on every onCreate, so any SDKs added earlier are dropped; AddSDK
		// and GetSDK throw if called before onCreate.
		map = new HashMap<String, ISDK>();

		// init runs last so subclasses can rely on activity, channel and the map being set.
		init();
	}
	
	/**
	 * @category 注册目标SDK
	 * 
	 * @param _sdk 目标sdk的enum
	 * @param _bCreate 是否自动创建，true是创建
	 * 
	 * @return ISDK
	 */
	public ISDK AddSDK(EnumSDK _sdk, boolean _bCreate){
		ISDK sdk = GetSDK(_sdk);
		
		// With _bCreate false a missing SDK returns null; Tools.GetSDK also returns null for None,
		// which is then not registered.
		if(sdk == null && _bCreate){
			sdk = Tools.GetSDK(_sdk);//创建
			
			if(sdk != null){
				sdk.onCreate(activity);
				AddSDK(sdk);
			}
		}
		
		return sdk;
	}

	/**
	 * @category 添加目标SDK
	 * @description 目标sdk是指，能够进行实质游戏性交易的sdk。注意：当前仅支持一个目标sdk
	 * 
	 * @param _sdk
	 * 
	 * @return ISDK 返回sdk
	 */
	public ISDK AddSDK(ISDK _sdk){
		// Keyed by GetName, so a second instance with the same name is ignored and the first one
		// is returned.
		if(map.containsKey(_sdk.GetName())){
			//已有
			return map.get(_sdk.GetName());
		}
		
		map.put(_sdk.GetName(), _sdk);
		
		// Only the first SDK added becomes the target; later ones are stored but never receive
		// lifecycle calls or supply the token.
		if(targetSdk == null)
			targetSdk = _sdk;
		
		return _sdk;
	}
	
	/**
	 * @category 获取已注册的SDK
	 * 
	 * @return
	 */
	public ISDK GetSDK(EnumSDK _sdk){
		if(!map.containsKey(_sdk.getName()))
			return null;
		else
			return map.get(_sdk.getName());
	}
	
	/**
	 * @category 初始化SDK
	 * @description无论是渠道，还是子sdk，都需要进行初始化。
	 */
	public abstract void init();
	
	/**
	 * @category 登陆
	 */
	public abstract void login(String param);
	
	/**
	 * @category 登出
	 */
	public abstract void logout();
	
	/**
	 * @category 游戏相关
	 * 
	 * @param _t json　数据
	 */
	public abstract void play(String _t);
	
	/**
	 * @category 获得token
	 * 
	 * @return 
	 */
	public String GetToken(){
		// Without a target SDK a fixed placeholder string is returned instead of a real token.
		if(targetSdk != null)
			return targetSdk.GetToken();
		else
			return "Let Me In!";
	}

	/**
	 * @category 获得userid
	 * 
	 * @return
	 */
	public String GetUserId(){
		if(targetSdk != null)
			return targetSdk.GetUserId();
		else
			return "";
	}
	
	
	/**
	 * @category 获得渠道
	 * 
	 * @return
	 */
	public String GetChannel(){
		// A channel of null reports the same name as EnumChannel.None.
		if(channel != null)
			return channel.getName();
		else
			return EnumChannel.None.getName();
	}
	
	
	/**
	 * @category 获得子渠道
	 * 
	 * @return
	 */
	public String GetSubChannel(){
		if(targetSdk != null)
			return targetSdk.GetName();
		else
			return "NULL";
	}
	
	
	/**
	 * @category 获得子渠道的包名
	 * 
	 * @return
	 */
	public String GetSubPackage(){
		return "NULL";
	}
	
	
	/**
	 * @category 获得版本号
	 * 
	 * @return
	 */
	public String GetVersion(){
		return "1.0.0";
	}
	
	
	/**
	 * @category 生命周期
	 */
	public void onDestroy(){
		if(targetSdk != null)
			targetSdk.onDestroy();
	}
	

	/**
	 * @category 生命周期
	 */
	public void onPause(){
		if(targetSdk != null)
			targetSdk.onPause();
	}
	
	
	/**
	 * @category 生命周期
	 */
	public void onResume(){
		if(targetSdk != null)
			targetSdk.onResume();
	}
	

	/**
	 * @category 生命周期
	 */
	public void onStart(){
		if(targetSdk != null)
			targetSdk.onStart();
	}
	
	
	/**
	 * @category 生命周期
	 */
	public void onStop(){
		if(targetSdk != null)
			targetSdk.onStop();
	}
	
	
	/**
	 * @category 生命周期
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		// Only the target SDK sees activity results, so a non-target SDK's login result never
		// reaches it.
		if(targetSdk != null)
			targetSdk.onActivityResult(requestCode, resultCode, data);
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
