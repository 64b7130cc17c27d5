package com.melreren.nativelib;

import android.app.Activity;
import android.content.Context;

import com.unity3d.player.UnityPlayer;

public class NativeUtility {

	/**
	 * The activity that the game runs in, as the Unity player holds it.
	 */
	public static Activity GetLauncherActivity() {
		return UnityPlayer.currentActivity;
	}

	public static Context GetApplicationContex() {
		// Throws NullPointerException while the Unity player holds no current activity.
		return GetLauncherActivity().getApplicationContext();
	}

}
