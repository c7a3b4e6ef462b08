/*
 * Maps events to the strings that callBack passes to Lua; the string for TAG is the log tag.
 */
package com.solsavel.yk.base;

public enum EnumEvent {
	TAG("JCZ_JAVA"),
	LoginSuccess("LOGIN_SUCCESS"),
	LoginFailure("LOGIN_FAILURE"),

	LogoutSuccess("LOGOUT_SUCCESS");
	
	
	
	
	private String name;

	EnumEvent(String _name){
		name = _name;
	}

	public String getName() {
		return name;
	}
}
