package com.solsavel.wondercity;

import android.app.Activity;

/**
 * Stand-in for the Unity engine's player activity, which the game's Unity build provides.
 * It is a plain Activity: no engine and no view.
 */
public class UnityPlayerActivity extends Activity {
}
