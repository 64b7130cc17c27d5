package com.lanrodex.sdk.jni;

import unnamed._u6e8u6e6u6e4;

/**
 * Java wrapper class
 * The bridge class used to allow passing in a custom audio bridge class
 */
public class IAndroidAudioBridge {
  /**
   * Address of the native object; 0 once deleted or released.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object in delete.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Java wrapper constructor.
   */
  public IAndroidAudioBridge() {
    // Creates a native object owned by this wrapper, then connects the director so native calls
    // reach overrides in subclasses.
    this(androidsdkJNI.new_IAndroidAudioBridge(), true);
    androidsdkJNI.IAndroidAudioBridge_director_connect(this, swigCPtr, true, true);
  }

  /**
   * Wraps an existing native pointer, optionally taking ownership of it.
   */
  protected IAndroidAudioBridge(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * @suppress
   */
  protected static long getCPtr(IAndroidAudioBridge obj) {
    // Null maps to a 0 pointer for native calls.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * @suppress
   */
  protected static long swigRelease(IAndroidAudioBridge obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException(_u6e8u6e6u6e4._۟ۦۥ(17053));
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Helper function that will create a bluetooth connection to the device
   */
  public boolean connectBluetoothSco() {
      // An exact instance calls the native virtual method. A subclass calls the explicit base
      // version instead, so that a Java override calling super does not loop back into itself
      // through the director.
      return (getClass() == IAndroidAudioBridge.class) ? androidsdkJNI.IAndroidAudioBridge_connectBluetoothSco(swigCPtr, this) : androidsdkJNI.IAndroidAudioBridge_connectBluetoothScoSwigExplicitIAndroidAudioBridge(swigCPtr, this);
  }

  /**
   * @suppress
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        androidsdkJNI.delete_IAndroidAudioBridge(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Helper function that will disconnect the bluetooth connection to the device
   */
  public void disconnectBluetoothSco() {
    if (getClass() == IAndroidAudioBridge.class) androidsdkJNI.IAndroidAudioBridge_disconnectBluetoothSco(swigCPtr, this); else androidsdkJNI.IAndroidAudioBridge_disconnectBluetoothScoSwigExplicitIAndroidAudioBridge(swigCPtr, this);
  }

  /**
   * @suppress
   */
  protected void finalize() {
    // A safety net only; finalization timing is not guaranteed, so calling delete explicitly frees
    // native memory sooner.
    delete();
  }

  /**
   * Registers listeners to be able to listen to phone calls and audio interruptions
   */
  public void registerAudioInterruptionListener() {
    if (getClass() == IAndroidAudioBridge.class) androidsdkJNI.IAndroidAudioBridge_registerAudioInterruptionListener(swigCPtr, this); else androidsdkJNI.IAndroidAudioBridge_registerAudioInterruptionListenerSwigExplicitIAndroidAudioBridge(swigCPtr, this);
  }

  /**
   * Registers listeners for audio route changes  from speakerphone to bluetooth to headphones.
   */
  public void registerAudioRouteChangeListeners() {
    if (getClass() == IAndroidAudioBridge.class) androidsdkJNI.IAndroidAudioBridge_registerAudioRouteChangeListeners(swigCPtr, this); else androidsdkJNI.IAndroidAudioBridge_registerAudioRouteChangeListenersSwigExplicitIAndroidAudioBridge(swigCPtr, this);
  }

  /**
   * Configures the render device and audio manager to work with the specified audio processing mode
   * @param mode The audio processing mode to set
   */
  public void setAudioProcessingMode(VxaAudioProcessingMode mode) {
    if (getClass() == IAndroidAudioBridge.class) androidsdkJNI.IAndroidAudioBridge_setAudioProcessingMode(swigCPtr, this, mode.swigValue()); else androidsdkJNI.IAndroidAudioBridge_setAudioProcessingModeSwigExplicitIAndroidAudioBridge(swigCPtr, this, mode.swigValue());
  }

  /**
   * Activate audio over the speakerphone
   * @param bEnable true to enable speakerphone
   */
  public void setSpeakerphoneEnabled(boolean bEnable) {
    if (getClass() == IAndroidAudioBridge.class) androidsdkJNI.IAndroidAudioBridge_setSpeakerphoneEnabled(swigCPtr, this, bEnable); else androidsdkJNI.IAndroidAudioBridge_setSpeakerphoneEnabledSwigExplicitIAndroidAudioBridge(swigCPtr, this, bEnable);
  }

  /**
   * @suppress
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * @suppress
   */
  public void swigReleaseOwnership() {
    // Native code then owns the object; delete will no longer free it.
    swigCMemOwn = false;
    androidsdkJNI.IAndroidAudioBridge_change_ownership(this, swigCPtr, false);
  }

  /**
   * @suppress
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    androidsdkJNI.IAndroidAudioBridge_change_ownership(this, swigCPtr, true);
  }

  /**
   * Unregisters any listeners for audio calls, audio device sets.
   */
  public void unregisterAudioInterruptionListener() {
    if (getClass() == IAndroidAudioBridge.class) androidsdkJNI.IAndroidAudioBridge_unregisterAudioInterruptionListener(swigCPtr, this); else androidsdkJNI.IAndroidAudioBridge_unregisterAudioInterruptionListenerSwigExplicitIAndroidAudioBridge(swigCPtr, this);
  }

  /**
   * Unregisters any listeners for audio routing changes.
   */
  public void unregisterAudioRouteChangeListeners() {
    if (getClass() == IAndroidAudioBridge.class) androidsdkJNI.IAndroidAudioBridge_unregisterAudioRouteChangeListeners(swigCPtr, this); else androidsdkJNI.IAndroidAudioBridge_unregisterAudioRouteChangeListenersSwigExplicitIAndroidAudioBridge(swigCPtr, this);
  }

}
