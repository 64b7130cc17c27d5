/*
 * Drives the device's AudioManager for the voice SDK: audio mode, speakerphone, Bluetooth SCO and
 * route reporting. setContext must run first, because it fetches the AudioManager and builds the
 * CallsAudioInterruptionListener and BluetoothScoManager that the other methods use; before it,
 * those fields are null. Mode and speakerphone changes are applied and also recorded as intended
 * state in the interruption listener, which shares the SCO manager. Route changes reach the native
 * layer through androidsdk only while the broadcast receiver is registered.
 */
package com.lanrodex.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.lanrodex.sdk.jni.VxaAudioProcessingMode;
import com.lanrodex.sdk.jni.VxaRenderRoute;
import com.lanrodex.sdk.jni.androidsdk;

/**
 * Does the audio work behind AndroidAudioBridge, on the AudioManager of the context that
 * JniHelpers.init hands on.
 */
public class AudioChangeListener {
    private static final AudioChangeListener sInstance = new AudioChangeListener();

    private Context mContext = null;
    private AudioManager mAudioManager = null;
    private CallsAudioInterruptionListener mCallsAudioInterruptionListener = null;
    private BluetoothScoManager mBluetoothScoManager = null;
    private BroadcastReceiver mAudioRouteChangeReceiver = null;

    public static AudioChangeListener getInstance() {
        return sInstance;
    }

    /**
     * Calling it again builds fresh helpers, so the intended mode and speakerphone state recorded
     * on the previous interruption listener are not carried over.
     */
    void setContext(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mCallsAudioInterruptionListener = new CallsAudioInterruptionListener(mAudioManager);
        mBluetoothScoManager = new BluetoothScoManager(mAudioManager);
        mCallsAudioInterruptionListener.setBluetoothScoManager(mBluetoothScoManager);
    }

    /**
     * The mode set here is also the one that the interruption poller restores the audio against.
     */
    public void setAudioManagerMode(VxaAudioProcessingMode mode) {
        // Only Voice maps to MODE_IN_COMMUNICATION; every other mode, Normal included, gives
        // MODE_NORMAL.
        int audioMode = mode == VxaAudioProcessingMode.Voice ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL;
        mAudioManager.setMode(audioMode);
        mCallsAudioInterruptionListener.setIntendedAudioMode(audioMode);
    }

    public void setSpeakerphoneEnabled(boolean enable) {
        mAudioManager.setSpeakerphoneOn(enable);
        mCallsAudioInterruptionListener.setIntendedSpeakerphoneState(enable);
    }

    public boolean connectBluetoothSCO() {
        return mBluetoothScoManager.connectBluetoothSCO();
    }

    public void disconnectBluetoothSCO() {
        mBluetoothScoManager.disconnectBluetoothSCO();
    }

    /**
     * Uses the context saved by setContext.
     */
    public void registerAudioInterruptionListener() {
        mCallsAudioInterruptionListener.registerAudioInterruptionListener(mContext);
    }

    public void unregisterAudioInterruptionListener() {
        mCallsAudioInterruptionListener.unregisterAudioInterruptionListener(mContext);
    }

    /**
     * A headset plug or SCO state change hands the route that the AudioManager now takes to the
     * native layer. A second register call is a no-op while the receiver is registered.
     */
    public void registerAudioRouteChangeListeners() {
        if (mAudioRouteChangeReceiver != null) {
            return;
        }
        mAudioRouteChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The intent itself is not read. getCurrentRoute reads the AudioManager at
                // delivery time, on the main thread, since no handler is given.
                androidsdk.vxa_notify_audio_route_changed(getCurrentRoute());
            }
        };
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_HEADSET_PLUG);
        filter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
        mContext.registerReceiver(mAudioRouteChangeReceiver, filter);
    }

    public void unregisterAudioRouteChangeListeners() {
        if (mAudioRouteChangeReceiver == null) {
            return;
        }
        mContext.unregisterReceiver(mAudioRouteChangeReceiver);
        // Clearing the field lets a later register call build and register a new receiver.
        mAudioRouteChangeReceiver = null;
    }

    /**
     * Checks run from SCO down to earpiece and the first match wins. With a wired headset plugged
     * in and the speakerphone on, the answer is Wired, not Speakerphone. Earpiece is returned when
     * no other route is on.
     */
    private VxaRenderRoute getCurrentRoute() {
        if (mBluetoothScoManager.isBluetoothSCOAudioConnected()) {
            return VxaRenderRoute.BluetoothSCO;
        }
        if (mAudioManager.isWiredHeadsetOn()) {
            return VxaRenderRoute.Wired;
        }
        if (mAudioManager.isBluetoothA2dpOn()) {
            return VxaRenderRoute.BluetoothA2DP;
        }
        if (mAudioManager.isSpeakerphoneOn()) {
            return VxaRenderRoute.Speakerphone;
        }
        return VxaRenderRoute.Earpiece;
    }
}
