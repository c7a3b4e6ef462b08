/*
 * Channel whose init, login, logout and play do nothing, leaving all else to IChannel.
 */
package com.solsavel.yk;

import com.solsavel.yk.base.IChannel;

public class YKChannel extends IChannel {
	@Override
	public void init() {}
	@Override
	public void login(String extend) {}
	@Override
	public void logout() {}
	@Override
	public void play(String order) {}
}
