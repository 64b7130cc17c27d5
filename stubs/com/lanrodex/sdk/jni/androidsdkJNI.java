/*
 * Stand-in for the voice SDK's native library, which can't be had here: plain Java in place of
 * its JNI methods. The base bridge does nothing, and the render route is only what the Java side
 * last reported.
 */
package com.lanrodex.sdk.jni;

import android.util.Log;

public class androidsdkJNI {
  private static long nextHandle = 0;
  private static int renderRoute = VxaRenderRoute.Unknown.swigValue();

  public static synchronized long new_IAndroidAudioBridge() {
    return ++nextHandle;
  }

  public static void delete_IAndroidAudioBridge(long jarg1) {}
  public static void IAndroidAudioBridge_director_connect(IAndroidAudioBridge obj, long cptr, boolean mem_own, boolean weak_global) {}
  public static void IAndroidAudioBridge_change_ownership(IAndroidAudioBridge obj, long cptr, boolean take_or_release) {}

  public static boolean IAndroidAudioBridge_connectBluetoothSco(long jarg1, IAndroidAudioBridge jarg1_) { return false; }
  public static boolean IAndroidAudioBridge_connectBluetoothScoSwigExplicitIAndroidAudioBridge(long jarg1, IAndroidAudioBridge jarg1_) { return false; }
  public static void IAndroidAudioBridge_disconnectBluetoothSco(long jarg1, IAndroidAudioBridge jarg1_) {}
  public static void IAndroidAudioBridge_disconnectBluetoothScoSwigExplicitIAndroidAudioBridge(long jarg1, IAndroidAudioBridge jarg1_) {}
  public static void IAndroidAudioBridge_registerAudioInterruptionListener(long jarg1, IAndroidAudioBridge jarg1_) {}
  public static void IAndroidAudioBridge_registerAudioInterruptionListenerSwigExplicitIAndroidAudioBridge(long jarg1, IAndroidAudioBridge jarg1_) {}
  public static void IAndroidAudioBridge_registerAudioRouteChangeListeners(long jarg1, IAndroidAudioBridge jarg1_) {}
  public static void IAndroidAudioBridge_registerAudioRouteChangeListenersSwigExplicitIAndroidAudioBridge(long jarg1, IAndroidAudioBridge jarg1_) {}
  public static void IAndroidAudioBridge_setAudioProcessingMode(long jarg1, IAndroidAudioBridge jarg1_, int jarg2) {}
  public static void IAndroidAudioBridge_setAudioProcessingModeSwigExplicitIAndroidAudioBridge(long jarg1, IAndroidAudioBridge jarg1_, int jarg2) {}
  public static void IAndroidAudioBridge_setSpeakerphoneEnabled(long jarg1, IAndroidAudioBridge jarg1_, boolean jarg2) {}
  public static void IAndroidAudioBridge_setSpeakerphoneEnabledSwigExplicitIAndroidAudioBridge(long jarg1, IAndroidAudioBridge jarg1_, boolean jarg2) {}
  public static void IAndroidAudioBridge_unregisterAudioInterruptionListener(long jarg1, IAndroidAudioBridge jarg1_) {}
  public static void IAndroidAudioBridge_unregisterAudioInterruptionListenerSwigExplicitIAndroidAudioBridge(long jarg1, IAndroidAudioBridge jarg1_) {}
  public static void IAndroidAudioBridge_unregisterAudioRouteChangeListeners(long jarg1, IAndroidAudioBridge jarg1_) {}
  public static void IAndroidAudioBridge_unregisterAudioRouteChangeListenersSwigExplicitIAndroidAudioBridge(long jarg1, IAndroidAudioBridge jarg1_) {}

  public static synchronized int vxa_get_current_render_route() {
    return renderRoute;
  }

  public static synchronized void vxa_notify_audio_route_changed(int jarg1) {
    renderRoute = jarg1;
  }

  public static void vxa_recover_from_audio_interruption() {
    Log.i("androidsdkJNI", "vxa_recover_from_audio_interruption");
  }
}
