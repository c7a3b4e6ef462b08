/*
 * Maps each channel constant to the string that getName returns.
 */
package com.solsavel.yk.base;

public enum EnumChannel {
	Google("GOOGLE"),
	OneStore("ONESTORE"),

	None("NONE");

	private String name;

	EnumChannel(String _name){
		name = _name;
	}

	public String getName() {
		return name;
	}
}
