/*
 * Static wrappers that convert VxaRenderRoute values to and from the ints that androidsdkJNI
 * takes.
 */
package com.lanrodex.sdk.jni;

/**
 * SWIG module class: the SDK's free functions.
 */
public class androidsdk {
  public static VxaRenderRoute vxa_get_current_render_route() {
    // swigToEnum throws IllegalArgumentException for an int that matches no constant.
    return VxaRenderRoute.swigToEnum(androidsdkJNI.vxa_get_current_render_route());
  }

  public static void vxa_recover_from_audio_interruption() {
    androidsdkJNI.vxa_recover_from_audio_interruption();
  }

  public static void vxa_notify_audio_route_changed(VxaRenderRoute route) {
    androidsdkJNI.vxa_notify_audio_route_changed(route.swigValue());
  }
}
