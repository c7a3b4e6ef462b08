/*
 * Maps each SDK constant to a string name; GetEnum reverses the lookup and falls back to None when
 * nothing matches.
 */
package com.solsavel.yk.base;

public enum EnumSDK {
	Google("GOOGLE"), 
	Facebook("FACEBOOK"),

	None("None");

	private String name;

	EnumSDK(String _name){
		name = _name;
	}

	public String getName() {
		return name;
	}

	public static EnumSDK GetEnum(String name){
		for(EnumSDK e: EnumSDK.values()){
			if(e.getName().equals(name))
				return e;
		}
		return None;
	}
}
