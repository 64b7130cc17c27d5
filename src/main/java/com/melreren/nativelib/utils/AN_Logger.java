/*
 * Writes each message at debug level under the AndroidNative log tag.
 */
package com.melreren.nativelib.utils;

import android.util.Log;

public class AN_Logger {

	public static void Log (String msg) {
		Log.d ("AndroidNative", msg);
	}

}
