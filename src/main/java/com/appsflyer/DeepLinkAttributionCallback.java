/*
 * Merges deep-link lookup results into the given attribution map, saves it as JSON under
 * "deeplinkAttribution" and passes it to AppsFlyerLib.notifyAppOpenAttribution; on failure, only
 * if a conversion listener is set, it saves the unmerged map and reports the error.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

final class DeepLinkAttributionCallback implements DeepLinkLookup.ResultListener
{
    private AppsFlyerLib appsFlyerLib;
    private Map<String, String> attributionData;
    /**
     * Held weakly, so this callback does not keep the Context reachable; once it is cleared,
     * nothing is saved but results are still reported.
     */
    private WeakReference<Context> contextRef;
    
    DeepLinkAttributionCallback(final AppsFlyerLib appsFlyerLib, final Map<String, String> attributionData, final WeakReference<Context> contextRef) {
        this.appsFlyerLib = appsFlyerLib;
        this.attributionData = attributionData;
        this.contextRef = contextRef;
    }
    
    private void storeDeepLinkAttribution(final Map<String, String> map) {
        if (this.contextRef.get() != null) {
            AppsFlyerLib.saveToPreferences(this.contextRef.get(), "deeplinkAttribution", new JSONObject(map).toString());
        }
    }
    
    @Override
    public final void onFailure(final String error) {
        if (AppsFlyerLib.conversionListener != null) {
            this.storeDeepLinkAttribution(this.attributionData);
            AppsFlyerLib.conversionListener.onAttributionFailure(error);
        }
    }
    
    @Override
    public final void onSuccess(final Map<String, String> map) {
        for (final String key : map.keySet()) {
            // Changes the constructor's map in place, and lookup values replace existing entries
            // with the same key.
            this.attributionData.put(key, map.get(key));
        }
        this.storeDeepLinkAttribution(this.attributionData);
        AppsFlyerLib.notifyAppOpenAttribution(this.attributionData);
    }
}
