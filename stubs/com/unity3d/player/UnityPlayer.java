package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine's player: a message sent to a Unity object is written to the log
 * under the tag "Unity", as "object.method(message)".
 */
public class UnityPlayer {
	/**
	 * Only logs; nothing reaches Unity.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("Unity", gameObject + "." + method + "(" + message + ")");
	}
}
