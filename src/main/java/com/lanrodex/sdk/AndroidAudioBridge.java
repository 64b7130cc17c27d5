package com.lanrodex.sdk;

import android.content.Context;

import com.lanrodex.sdk.jni.IAndroidAudioBridge;
import com.lanrodex.sdk.jni.VxaAudioProcessingMode;

/**
 * The bridge class used to allow passing in a custom audio bridge class
 */
public class AndroidAudioBridge extends IAndroidAudioBridge {
    /**
     * Held so the application context stays reachable after setContext; every call here goes
     * through the AudioChangeListener singleton instead.
     */
    private Context mContext;

    /**
     * Holder idiom: the JVM builds the instance only on the first getInstance call, and class
     * initialization makes that thread-safe without locking.
     */
    private static final class AndroidAudioBridgeHolder {
        private static final AndroidAudioBridge sInstance = new AndroidAudioBridge();
    }

    /**
     * Always returns the same instance, so its native director object is created once per process.
     */
    public static AndroidAudioBridge getInstance() {
        return AndroidAudioBridgeHolder.sInstance;
    }

    /**
     * Helper function that will create a bluetooth connection to the device
     *
     * @return true if the audio was routed
     */
    public boolean connectBluetoothSco() {
        // Returns whatever the listener reports; true only if the audio was routed over SCO.
        return AudioChangeListener.getInstance().connectBluetoothSCO();
    }

    /**
     * Helper function that will disconnect the bluetooth connection to the device
     */
    public void disconnectBluetoothSco(){
        AudioChangeListener.getInstance().disconnectBluetoothSCO();
    }

    /**
     * Registers listeners to be able to listen to phone calls and audio interruptions
     */
    public void registerAudioInterruptionListener() {
        AudioChangeListener.getInstance().registerAudioInterruptionListener();
    }

    /**
     * Registers listeners for audio route changes  from speakerphone to bluetooth to headphones.
     */
    public void registerAudioRouteChangeListeners() {
        AudioChangeListener.getInstance().registerAudioRouteChangeListeners();
    }

    /**
     * Configures the render device and audio manager to work with the specified audio processing mode
     *
     * @param mode The mode to configure the audio session for
     */
    public void setAudioProcessingMode(VxaAudioProcessingMode mode) {
        AudioChangeListener.getInstance().setAudioManagerMode(mode);
    }

    /**
     * Internal function to set the context of the application.
     *
     * @param context The application context
     */
    void setContext(Context context) {
        mContext = context;
        AudioChangeListener.getInstance().setContext(mContext);
    }

    /**
     * Activate audio over the speakerphone
     *
     * @param enable true to enable
     */
    public void setSpeakerphoneEnabled(boolean enable) {
        AudioChangeListener.getInstance().setSpeakerphoneEnabled(enable);
    }

    /**
     * Unregisters any listeners for audio calls, audio device sets.
     */
    public void unregisterAudioInterruptionListener() {
        AudioChangeListener.getInstance().unregisterAudioInterruptionListener();
    }

    /**
     * Unregisters any listeners for audio routing changes.
     */
    public void unregisterAudioRouteChangeListeners() {
        AudioChangeListener.getInstance().unregisterAudioRouteChangeListeners();
    }
}
