/*
 * Polls the system audio state on one background thread and, when no phone call is active and the
 * live state no longer matches what the SDK intended, resets the audio mode to normal and asks the
 * native layer to recover from the interruption. The setters store the intended mode and
 * speakerphone state in a shared AudioStatus, and the periodic check compares that against
 * AudioManager and the optional Bluetooth SCO manager. Register and unregister are posted to the
 * main looper, so the executor is created and shut down in the order the calls were posted.
 */
package com.lanrodex.sdk;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;

import com.lanrodex.sdk.jni.VxaRenderRoute;
import com.lanrodex.sdk.jni.androidsdk;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed._u6e8u6e6u6e4;

public class CallsAudioInterruptionListener {
    private static final String TAG = "CallsAudioIListener";

    /**
     * Starts at MODE_NORMAL with speakerphone off until the setters change it.
     */
    private AudioStatus mAudioStatus = new AudioStatus();

    private AudioManager mAudioManager = null;
    private BluetoothScoManager mBluetoothScoManager = null;
    /**
     * Non-null only while polling is registered, so it also serves as the registered flag.
     */
    private ScheduledExecutorService mHandlePhoneCallAudioInterruptionExecutor = null;

    CallsAudioInterruptionListener(AudioManager audioManager) {
        mAudioManager = audioManager;
    }

    /**
     * Returns true when the mode or speakerphone state differs from the intended one, or when the
     * native render route is BluetoothSCO but no SCO audio link is up; with no SCO manager set, a
     * BluetoothSCO route always counts as changed.
     */
    private boolean areAudioSettingsChanged() {
        VxaRenderRoute currentRenderRoute = androidsdk.vxa_get_current_render_route();
        int currentAudioMode = mAudioManager.getMode();
        boolean currentSpeakerphoneState = mAudioManager.isSpeakerphoneOn();
        boolean isBluetoothScoConnected = mBluetoothScoManager != null && mBluetoothScoManager.isBluetoothSCOAudioConnected();

        if (mAudioStatus.mIntendedAudioMode != currentAudioMode ||
                mAudioStatus.mIntendedSpeakerphoneState != currentSpeakerphoneState) {
            return true;
        }
        if (currentRenderRoute == VxaRenderRoute.BluetoothSCO && !isBluetoothScoConnected) {
            return true;
        }
        return false;
    }

    /**
     * Ringing and call screening count as a call too, so recovery waits until the call is fully
     * over.
     */
    private boolean isInPhoneCall() {
        int audioMode = mAudioManager.getMode();

        return audioMode == AudioManager.MODE_IN_CALL ||
                audioMode == AudioManager.MODE_RINGTONE ||
                audioMode == AudioManager.MODE_CALL_SCREENING;
    }

    private void registerAudioInterruptionListenerInternal(Context context) {
        if (context == null) {
            Log.e(_u6e8u6e6u6e4._۟ۦۥ(17041), "Context is not initialized (Context is null)");
            return;
        }

        if (mAudioManager == null) {
            Log.e(_u6e8u6e6u6e4._۟ۦۥ(17041), "Audio manager is not initialized (Audio Manager is null)");
            return;
        }

        // A second registration is ignored, so only one executor ever polls.
        if (mHandlePhoneCallAudioInterruptionExecutor != null) {
            return;
        }

        mHandlePhoneCallAudioInterruptionExecutor = Executors.newSingleThreadScheduledExecutor();
        try {
            // The first check runs at once; each later run starts two seconds after the previous
            // one finishes, since this uses a fixed delay rather than a fixed rate.
            mHandlePhoneCallAudioInterruptionExecutor.scheduleWithFixedDelay(new CheckAudioAndApplyChangesRunnable(), 0, 2, TimeUnit.SECONDS);
        } catch (RejectedExecutionException e) {
            // Clearing the field lets a later registration try again.
            mHandlePhoneCallAudioInterruptionExecutor = null;
            Log.e(_u6e8u6e6u6e4._۟ۦۥ(17041), _u6e8u6e6u6e4._۟ۦۥ(17042), e);
        }
    }

    private void unregisterAudioInterruptionListenerInternal() {
        if (mHandlePhoneCallAudioInterruptionExecutor == null) {
            return;
        }

        // Interrupts a running check and drops pending runs; the null afterwards allows
        // registering again.
        mHandlePhoneCallAudioInterruptionExecutor.shutdownNow();
        mHandlePhoneCallAudioInterruptionExecutor = null;
    }

    void setBluetoothScoManager(BluetoothScoManager bluetoothScoManager) {
        mBluetoothScoManager = bluetoothScoManager;
    }

    public void registerAudioInterruptionListener(final Context context) {
        // The context is dereferenced here, so a null context throws before the internal null
        // check is reached.
        new Handler(context.getMainLooper()).post(new Runnable() {
            public void run() {
                registerAudioInterruptionListenerInternal(context);
            }
        });
    }

    /**
     * The poller treats any mode other than this value as drift, so this should be updated
     * whenever the SDK itself changes the mode.
     */
    public void setIntendedAudioMode(int aIntendedAudioMode) {
        mAudioStatus.mIntendedAudioMode = aIntendedAudioMode;
    }

    public void setIntendedSpeakerphoneState(boolean aIntendedSpeakerphoneState) {
        mAudioStatus.mIntendedSpeakerphoneState = aIntendedSpeakerphoneState;
    }

    public void unregisterAudioInterruptionListener(Context context) {
        new Handler(context.getMainLooper()).post(new Runnable() {
            public void run() {
                unregisterAudioInterruptionListenerInternal();
            }
        });
    }


    public static class AudioStatus {
        public int mIntendedAudioMode;
        public boolean mIntendedSpeakerphoneState;

        public AudioStatus() {
            mIntendedAudioMode = AudioManager.MODE_NORMAL;
            mIntendedSpeakerphoneState = false;
        }
    }

    public class CheckAudioAndApplyChangesRunnable implements Runnable {
        public void run() {
            // Nothing is done during a call or when nothing has drifted.
            if (isInPhoneCall() || !areAudioSettingsChanged()) {
                return;
            }

            mAudioManager.setMode(AudioManager.MODE_NORMAL);
            androidsdk.vxa_recover_from_audio_interruption();
        }
    }
}
