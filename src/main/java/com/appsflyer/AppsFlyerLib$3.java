package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

/**
 * Callback for a deep-link lookup; both outcomes first persist the attribution map under
 * "deeplinkAttribution" while the context is still reachable.
 */
final class AppsFlyerLib$3 implements t.d
{
    private AppsFlyerLib appsFlyerLib;
    private Map attributionData;
    private WeakReference contextRef;
    
    AppsFlyerLib$3(final AppsFlyerLib appsFlyerLib, final Map attributionData, final WeakReference contextRef) {
        this.appsFlyerLib = appsFlyerLib;
        this.attributionData = attributionData;
        this.contextRef = contextRef;
    }
    
    private void storeDeepLinkAttribution(final Map<String, String> map) {
        // Context is weakly held, so it may be collected; then nothing is stored.
        if (this.contextRef.get() != null) {
            AppsFlyerLib.access$4600((Context) this.contextRef.get(), "deeplinkAttribution", new JSONObject(map).toString());
        }
    }
    
    @Override
    public final void ˊ(final String s) {
        // Failure does nothing, not even storing, when no listener is set.
        if (AppsFlyerLib.ˏॱ != null) {
            this.storeDeepLinkAttribution(this.attributionData);
            AppsFlyerLib.ˏॱ.onAttributionFailure(s);
        }
    }
    
    @Override
    public final void ˋ(final Map<String, String> map) {
        // Returned entries overwrite existing keys before the merged map is stored and passed on.
        for (final String s : map.keySet()) {
            this.attributionData.put(s, map.get(s));
        }
        this.storeDeepLinkAttribution(this.attributionData);
        AppsFlyerLib.access$3300(this.attributionData);
    }
}
