package com.lanrodex.sdk;

import android.content.Context;

public class JniHelpers {
    /**
     * The SDK's start, called once by the game: audio routing then works on the application
     * context.
     */
    public static void init(Context context) {
        // The application context keeps this long-lived singleton from holding an activity.
        AndroidAudioBridge.getInstance().setContext(context.getApplicationContext());
    }
}
