package com.appsflyer;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Declares no anonymous class: its compiled name would clash with AppsFlyerLib$3.
 */
public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    /**
     * The conversion listener, read by the deep-link callback.
     */
    static AppsFlyerConversionListener ˏॱ;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void registerConversionListener(Context context, AppsFlyerConversionListener conversionListener) {
        ˏॱ = conversionListener;
    }

    /**
     * Attributes the short link that opened the activity: the link and its query parameters,
     * merged with what the link's lookup answers.
     */
    public void sendDeepLinkData(Activity activity) {
        Uri link = activity.getIntent().getData();
        if (link == null) {
            return;
        }
        Map<String, String> attributionData = new HashMap<>();
        attributionData.put("link", link.toString());
        for (String name : link.getQueryParameterNames()) {
            attributionData.put(name, link.getQueryParameter(name));
        }
        new t(link.toString(), new AppsFlyerLib$3(this, attributionData, new WeakReference<>(activity.getApplicationContext()))).start();
    }

    static void access$4600(Context context, String key, String value) {
        context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    static void access$3300(Map<String, String> attributionData) {
        if (ˏॱ != null) {
            ˏॱ.onAppOpenAttribution(attributionData);
        }
    }
}
