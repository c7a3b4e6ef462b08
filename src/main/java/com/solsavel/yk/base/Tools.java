/*
 * Static helpers: an empty-string test and the factory that builds a new sub-SDK for an EnumSDK.
 */
package com.solsavel.yk.base;

import com.solsavel.yk.facebook.FaceBookSDK;
import com.solsavel.yk.google.GoogleSDK;

public class Tools {

	public static boolean IsNotEmpty(String _s){
		if(_s == null)
			return false;
		else
			return !_s.equals("");
	}
	
	/**
	 * @category 创建sdk
	 * 
	 * @param _t
	 */
	public static ISDK GetSDK(EnumSDK _t){
		switch (_t) {
		case Facebook:
			return new FaceBookSDK();
		case Google:
			return new GoogleSDK();
		default:break;
		}
		// None yields null, which AddSDK skips.
		return null;
	}
	
	
}
