/*
 * Static helpers for Android runtime permissions: a grant check through the application context, a
 * rationale query through the launcher activity, and a request handed to the native proxy.
 */
package com.melreren.nativelib.permissions;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.melreren.nativelib.AndroidNativeProxy;
import com.melreren.nativelib.NativeUtility;

@TargetApi(Build.VERSION_CODES.M)
public class PermissionsManager {

	public static boolean checkForPermission(String permission) {
		Context ctx = NativeUtility.GetApplicationContex();
		int result = ActivityCompat.checkSelfPermission(ctx, permission);
		// Only an explicit grant yields true; a denied result yields false.
		return result == PackageManager.PERMISSION_GRANTED;
	}
	
	public static void requestPermissions(String permissionsList) {
		Log.d("AndroidNative", "permissionsList: " + permissionsList);
		// The list is forwarded as one string, so the proxy decides its format.
		AndroidNativeProxy.startPermisionsRequestProxy(permissionsList);
	}
	
	public static boolean shouldShowRequestPermissionRationale(String permission) {
		return ActivityCompat.shouldShowRequestPermissionRationale(NativeUtility.GetLauncherActivity(), permission);
	}
	
}
