/*
 * Reports, via a static call using Unity's current activity, whether Android suggests explaining a
 * permission before requesting it.
 */
package com.melreren.myapplication;

import android.support.v4.app.ActivityCompat;

import com.unity3d.player.UnityPlayer;

public class PermissionsManagerExt {
    public static boolean checkRequestPermissionRationale(String permission) {
        if(ActivityCompat.shouldShowRequestPermissionRationale(UnityPlayer.currentActivity, permission)) {
            return true;
        }
        // Any false result from Android lands here.
        return false;
    }
}
