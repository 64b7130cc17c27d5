/*
 * Exercises AndroidAudioBridge on Robolectric's AudioManager after JniHelpers.init with the test
 * application. It covers mode and speakerphone settings, SCO connection, the interruption poller,
 * route reporting and the SWIG enum mappings. androidsdkJNI logs recovery calls under the
 * androidsdkJNI tag and keeps the last reported route, so those logs and
 * vxa_get_current_render_route are what the tests observe.
 */
package com.lanrodex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Looper;

import com.lanrodex.sdk.jni.VxaAudioProcessingMode;
import com.lanrodex.sdk.jni.VxaRenderRoute;
import com.lanrodex.sdk.jni.androidsdk;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidAudioBridgeTest {
    private Application app;
    private AudioManager audioManager;
    private AndroidAudioBridge bridge;

    @Before
    public void startSdk() {
        app = RuntimeEnvironment.getApplication();
        audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        JniHelpers.init(app);
        bridge = AndroidAudioBridge.getInstance();
    }

    @Test
    public void processingModeSetsTheAudioMode() {
        bridge.setAudioProcessingMode(VxaAudioProcessingMode.Voice);
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audioManager.getMode());
        bridge.setAudioProcessingMode(VxaAudioProcessingMode.Normal);
        assertEquals(AudioManager.MODE_NORMAL, audioManager.getMode());
    }

    @Test
    public void speakerphoneTurnsOnAndOff() {
        bridge.setSpeakerphoneEnabled(true);
        assertTrue(audioManager.isSpeakerphoneOn());
        bridge.setSpeakerphoneEnabled(false);
        assertFalse(audioManager.isSpeakerphoneOn());
    }

    @Test
    public void bluetoothScoNeedsAnScoDevice() {
        // With no output devices listed, connect fails and SCO stays off. Once an SCO device is
        // added, it succeeds and the flag turns on.
        assertFalse(bridge.connectBluetoothSco());
        assertFalse(audioManager.isBluetoothScoOn());
        shadowOf(audioManager).setOutputDevices(Collections.singletonList(
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_SCO).build()));
        assertTrue(bridge.connectBluetoothSco());
        assertTrue(audioManager.isBluetoothScoOn());
        bridge.disconnectBluetoothSco();
        assertFalse(audioManager.isBluetoothScoOn());
    }

    @Test
    public void interruptionPollerRestoresAudioOutsideCalls() throws Exception {
        bridge.setAudioProcessingMode(VxaAudioProcessingMode.Voice);
        bridge.setSpeakerphoneEnabled(true);
        // Plays a phone call taking over the audio after the bridge asked for Voice with the
        // speakerphone on.
        audioManager.setMode(AudioManager.MODE_IN_CALL);
        bridge.registerAudioInterruptionListener();
        // Idling the main looper lets anything posted there run before the test waits.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(500);
            // After half a second of the call, the mode is untouched and no recovery is logged:
            // the poller leaves audio alone while the mode is MODE_IN_CALL.
            assertEquals(AudioManager.MODE_IN_CALL, audioManager.getMode());
            assertTrue(ShadowLog.getLogsForTag("androidsdkJNI").isEmpty());

            // Ending the call and turning the speakerphone off, against the recorded intent of on,
            // is what the test expects to trigger recovery. The loop waits up to 50 × 100 ms for
            // the log, and afterwards expects MODE_NORMAL.
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(false);
            for (int i = 0; i < 50 && ShadowLog.getLogsForTag("androidsdkJNI").isEmpty(); i++) {
                Thread.sleep(100);
            }
            assertFalse(ShadowLog.getLogsForTag("androidsdkJNI").isEmpty());
            assertEquals(AudioManager.MODE_NORMAL, audioManager.getMode());
        } finally {
            bridge.unregisterAudioInterruptionListener();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Once the listener is unregistered, a mode change stays untouched for 2.5 s, which shows
        // the poller has stopped.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        Thread.sleep(2500);
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audioManager.getMode());
    }

    @Test
    public void routeChangesReachTheNativeLayerWhileRegistered() {
        bridge.registerAudioRouteChangeListeners();
        bridge.setSpeakerphoneEnabled(true);
        // Either filtered action makes the receiver report the current route; with only the
        // speakerphone on, that route is Speakerphone.
        app.sendBroadcast(new Intent(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED));
        // Robolectric delivers broadcasts on the main looper, so each send is followed by idle()
        // before the route is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(VxaRenderRoute.Speakerphone, androidsdk.vxa_get_current_render_route());

        // A plugged wired headset outranks the speakerphone, which is still on.
        audioManager.setWiredHeadsetOn(true);
        app.sendBroadcast(new Intent(AudioManager.ACTION_HEADSET_PLUG));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(VxaRenderRoute.Wired, androidsdk.vxa_get_current_render_route());

        // After unregistering, the broadcast is not received, so the stored route stays Wired
        // although the headset is gone.
        bridge.unregisterAudioRouteChangeListeners();
        audioManager.setWiredHeadsetOn(false);
        app.sendBroadcast(new Intent(AudioManager.ACTION_HEADSET_PLUG));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(VxaRenderRoute.Wired, androidsdk.vxa_get_current_render_route());
    }

    @Test
    public void swigToEnumMapsValuesToConstants() {
        // The ints follow the SWIG values: -1 is Unknown and 6 is HDMI for routes, and 1 is Voice
        // for modes. 7 and 2 lie past each range and throw.
        assertSame(VxaRenderRoute.Unknown, VxaRenderRoute.swigToEnum(-1));
        assertSame(VxaRenderRoute.Speakerphone, VxaRenderRoute.swigToEnum(0));
        assertSame(VxaRenderRoute.BluetoothSCO, VxaRenderRoute.swigToEnum(1));
        assertSame(VxaRenderRoute.HDMI, VxaRenderRoute.swigToEnum(6));
        assertSame(VxaAudioProcessingMode.Voice, VxaAudioProcessingMode.swigToEnum(1));
        assertThrows(IllegalArgumentException.class, () -> VxaRenderRoute.swigToEnum(7));
        assertThrows(IllegalArgumentException.class, () -> VxaAudioProcessingMode.swigToEnum(2));
    }
}
