/*
 * Stand-in for the Unity engine's player, which can't run here: it only holds the activity that
 * the game runs in, as the engine does.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}
