/*
 * Runs once through every plug-in the way a game would and prints what each call returns instead
 * of asserting. It launches UnityPlayerActivity with a VIEW intent on the short link, so
 * UnityPlayer.currentActivity and the intent data are set before the permission, audio and
 * attribution calls that read them. init comes before any bridge call, and each listener is
 * registered, exercised and unregistered before the next step. The attribution step waits up to 10
 * s for either callback.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.lanrodex.sdk.AndroidAudioBridge;
import com.lanrodex.sdk.JniHelpers;
import com.lanrodex.sdk.jni.VxaAudioProcessingMode;
import com.lanrodex.sdk.jni.androidsdk;
import com.melreren.myapplication.PermissionsManagerExt;
import com.melreren.nativelib.permissions.PermissionsManager;
import com.melreren.nativelib.utils.AN_Logger;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the host's part, as Unity would: Android launches the game's activity, then the game's
 * scripts call the plug-ins. The short link comes from -Donelink, by default the stubs/onelink
 * server that the README starts.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHostExample {
    private static final String MIC = "android.permission.RECORD_AUDIO";

    @Test
    public void run() throws Exception {
        // Sends android.util.Log output, including AN_Logger's line and the JNI recovery log, to
        // standard output next to the printed results.
        ShadowLog.stream = System.out;
        // Can be overridden with -Donelink=...; the default points at port 8000 on this machine.
        String link = System.getProperty("onelink", "http://127.0.0.1:8000/promo?pid=example&af_sub1=banner");
        Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();

        System.out.println("checkForPermission(RECORD_AUDIO): " + PermissionsManager.checkForPermission(MIC));
        PermissionsManager.requestPermissions("android.permission.CAMERA|" + MIC);
        System.out.println("requested: " + Arrays.toString(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        System.out.println("shouldShowRequestPermissionRationale: " + PermissionsManager.shouldShowRequestPermissionRationale(MIC));
        System.out.println("checkRequestPermissionRationale: " + PermissionsManagerExt.checkRequestPermissionRationale(MIC));
        AN_Logger.Log("AN_Logger works");

        // The activity is passed in, but init uses its application context.
        JniHelpers.init(activity);
        AndroidAudioBridge bridge = AndroidAudioBridge.getInstance();
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        bridge.setAudioProcessingMode(VxaAudioProcessingMode.Voice);
        System.out.println("mode after Voice: " + audioManager.getMode());
        bridge.setSpeakerphoneEnabled(true);
        System.out.println("speakerphone: " + audioManager.isSpeakerphoneOn());
        // Prints false, because Robolectric lists no SCO output device until one is added below.
        System.out.println("connectBluetoothSco without a headset: " + bridge.connectBluetoothSco());
        shadowOf(audioManager).setOutputDevices(Collections.singletonList(
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_SCO).build()));
        System.out.println("connectBluetoothSco with a headset: " + bridge.connectBluetoothSco());
        bridge.disconnectBluetoothSco();
        System.out.println("SCO on after disconnect: " + audioManager.isBluetoothScoOn());

        bridge.registerAudioInterruptionListener();
        shadowOf(Looper.getMainLooper()).idle();
        // Turns the speakerphone off behind the bridge, which recorded it as on, the way another
        // app might. The mode printed after 2.5 s shows what the poller did.
        audioManager.setSpeakerphoneOn(false);
        Thread.sleep(2500);
        System.out.println("mode after another app turned the speakerphone off: " + audioManager.getMode());
        bridge.unregisterAudioInterruptionListener();
        shadowOf(Looper.getMainLooper()).idle();

        bridge.registerAudioRouteChangeListeners();
        audioManager.setWiredHeadsetOn(true);
        activity.sendBroadcast(new Intent(AudioManager.ACTION_HEADSET_PLUG));
        shadowOf(Looper.getMainLooper()).idle();
        // The plug broadcast makes the receiver report the route to the native side, and
        // vxa_get_current_render_route reads it back.
        System.out.println("route after a headset is plugged: " + androidsdk.vxa_get_current_render_route());
        bridge.unregisterAudioRouteChangeListeners();

        CountDownLatch attributed = new CountDownLatch(1);
        // The listener is registered before sendDeepLinkData, because the lookup's result arrives
        // on another thread and reads whichever listener is set at that moment.
        AppsFlyerLib.getInstance().registerConversionListener(activity, new AppsFlyerConversionListener() {
            public void onAppOpenAttribution(Map<String, String> attributionData) {
                System.out.println("onAppOpenAttribution: " + attributionData);
                attributed.countDown();
            }

            public void onAttributionFailure(String errorMessage) {
                System.out.println("onAttributionFailure: " + errorMessage);
                attributed.countDown();
            }
        });
        AppsFlyerLib.getInstance().sendDeepLinkData(activity);
        // await's result is ignored, so if neither callback arrives within 10 s the run still
        // passes.
        attributed.await(10, TimeUnit.SECONDS);
    }
}
