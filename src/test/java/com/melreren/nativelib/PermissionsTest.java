/*
 * Checks the permission helpers and AN_Logger against a Robolectric UnityPlayerActivity created
 * before each test. Creating it makes it UnityPlayer.currentActivity, which is the activity
 * NativeUtility.GetLauncherActivity returns. Grants, the last permission request and rationale
 * answers are set or read through Robolectric shadows.
 */
package com.melreren.nativelib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.Log;

import com.melreren.myapplication.PermissionsManagerExt;
import com.melreren.nativelib.permissions.PermissionsManager;
import com.melreren.nativelib.utils.AN_Logger;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PermissionsTest {
	private static final String CAMERA = "android.permission.CAMERA";

	private Activity activity;

	@Before
	public void launchGame() {
		activity = Robolectric.setupActivity(UnityPlayerActivity.class);
	}

	@Test
	public void checkForPermissionFollowsTheGrant() {
		// Permissions start denied; granting on the application's shadow flips the answer.
		assertFalse(PermissionsManager.checkForPermission(CAMERA));
		shadowOf(activity.getApplication()).grantPermissions(CAMERA);
		assertTrue(PermissionsManager.checkForPermission(CAMERA));
	}

	@Test
	public void requestPermissionsAsksForEachListedPermission() {
		// The "|"-separated list reaches the system as one request that holds both names in the
		// order given.
		PermissionsManager.requestPermissions(CAMERA + "|android.permission.RECORD_AUDIO");
		assertArrayEquals(new String[] {CAMERA, "android.permission.RECORD_AUDIO"},
				shadowOf(activity).getLastRequestedPermission().requestedPermissions);
	}

	@Test
	public void rationaleIsWhatTheSystemAnswers() {
		assertFalse(PermissionsManager.shouldShowRequestPermissionRationale(CAMERA));
		assertFalse(PermissionsManagerExt.checkRequestPermissionRationale(CAMERA));
		// Both PermissionsManager and PermissionsManagerExt are expected to pass on the package
		// manager's answer, which is false until it is set.
		shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
		assertTrue(PermissionsManager.shouldShowRequestPermissionRationale(CAMERA));
		assertTrue(PermissionsManagerExt.checkRequestPermissionRationale(CAMERA));
	}

	@Test
	public void loggerWritesUnderTheAndroidNativeTag() {
		AN_Logger.Log("game started");
		// The first log under AndroidNative must be a DEBUG entry that holds the message
		// unchanged.
		ShadowLog.LogItem item = ShadowLog.getLogsForTag("AndroidNative").get(0);
		assertEquals(Log.DEBUG, item.type);
		assertEquals("game started", item.msg);
	}
}
