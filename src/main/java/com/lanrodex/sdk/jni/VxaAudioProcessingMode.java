/*
 * Two audio processing modes passed to native code as ints, each constant pairing a name with a
 * value. Normal is pinned to 0, and Voice takes the next counter value, 1.
 */
package com.lanrodex.sdk.jni;

import unnamed._u6e8u6e6u6e4;

/**
 * Preset audio processing modes
 */
public final class VxaAudioProcessingMode {
  /**
   * @suppress
   */
  public final static VxaAudioProcessingMode Normal = new VxaAudioProcessingMode(_u6e8u6e6u6e4._۟ۦۥ(17054), 0);
  /**
   * @suppress
   */
  public final static VxaAudioProcessingMode Voice = new VxaAudioProcessingMode(_u6e8u6e6u6e4._۟ۦۥ(17055));

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * When values equal array positions, as here (Voice is 1 at index 1), the array is indexed
   * directly; otherwise a linear scan runs, and an int with no match throws
   * IllegalArgumentException.
   */
  public static VxaAudioProcessingMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException(_u6e8u6e6u6e4._۟ۦۥ(17056) + VxaAudioProcessingMode.class + _u6e8u6e6u6e4._۟ۦۥ(17057) + swigValue);
  }

  private VxaAudioProcessingMode(String swigName) {
    this.swigName = swigName;
    // Takes the running counter, so declaration order fixes the value.
    swigValue = swigNext++;
  }

  private VxaAudioProcessingMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private VxaAudioProcessingMode(String swigName, VxaAudioProcessingMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static VxaAudioProcessingMode[] swigValues = { Normal, Voice };
  /**
   * Static initializers run in text order, so this reset to 0 happens only after Normal has set
   * the counter to 1 and Voice has taken 1.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
