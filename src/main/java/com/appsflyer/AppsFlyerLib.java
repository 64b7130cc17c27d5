/*
 * Starts deep-link attribution and holds one process-wide conversion listener. sendDeepLinkData
 * builds a map from the URI that opened an activity and passes it to a DeepLinkLookup thread
 * together with a DeepLinkAttributionCallback. The static helpers write to the private
 * "appsflyer-data" preferences and hand a finished map to the listener registered at that moment.
 */
package com.appsflyer;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    /**
     * The conversion listener, read by the deep-link callback.
     */
    static AppsFlyerConversionListener conversionListener;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void registerConversionListener(Context context, AppsFlyerConversionListener conversionListener) {
        // The field is static, so the latest registration replaces any earlier one for the whole
        // process, and null clears it.
        AppsFlyerLib.conversionListener = conversionListener;
    }

    /**
     * Attributes the short link that opened the activity: the link and its query parameters,
     * merged with what the link's lookup answers.
     */
    public void sendDeepLinkData(Activity activity) {
        Uri link = activity.getIntent().getData();
        // An activity opened without a data URI gets no attribution and starts no lookup.
        if (link == null) {
            return;
        }
        Map<String, String> attributionData = new HashMap<>();
        attributionData.put("link", link.toString());
        // "link" goes in first, so a query parameter named link overwrites it. With repeated names
        // getQueryParameter keeps the first value, so ?a=1&a=2 gives a=1.
        for (String name : link.getQueryParameterNames()) {
            attributionData.put(name, link.getQueryParameter(name));
        }
        new DeepLinkLookup(link.toString(), new DeepLinkAttributionCallback(this, attributionData, new WeakReference<>(activity.getApplicationContext()))).start();
    }

    static void saveToPreferences(Context context, String key, String value) {
        context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    static void notifyAppOpenAttribution(Map<String, String> attributionData) {
        if (conversionListener != null) {
            conversionListener.onAppOpenAttribution(attributionData);
        }
    }
}
