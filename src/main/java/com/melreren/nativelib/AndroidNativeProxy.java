package com.melreren.nativelib;

import android.support.v4.app.ActivityCompat;

public class AndroidNativeProxy {

	private static final int PERMISSIONS_REQUEST_CODE = 1;

	/**
	 * The list holds permission names separated by "|". The answer is read back later through
	 * PermissionsManager's checks.
	 */
	public static void startPermisionsRequestProxy(String permissionsList) {
		// The bar is escaped because split takes a regex, and trailing empty entries are dropped.
		String[] permissions = permissionsList.split("\\|");
		ActivityCompat.requestPermissions(NativeUtility.GetLauncherActivity(), permissions, PERMISSIONS_REQUEST_CODE);
	}

}
