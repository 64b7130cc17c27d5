/*
 * Render routes reported by native code, such as the current route read by the interruption
 * poller. Unknown is pinned to -1 and Speakerphone to 0, and the rest count on from there:
 * BluetoothSCO 1, BluetoothA2DP 2, Wired 3, Earpiece 4, USB 5, HDMI 6.
 */
package com.lanrodex.sdk.jni;

import unnamed._u6e8u6e6u6e4;

public final class VxaRenderRoute {
  /**
   * @suppress
   */
  public final static VxaRenderRoute Unknown = new VxaRenderRoute(_u6e8u6e6u6e4._۟ۦۥ(3469), -1);
  /**
   * @suppress
   */
  public final static VxaRenderRoute Speakerphone = new VxaRenderRoute(_u6e8u6e6u6e4._۟ۦۥ(17058), 0);
  /**
   * @suppress
   */
  public final static VxaRenderRoute BluetoothSCO = new VxaRenderRoute(_u6e8u6e6u6e4._۟ۦۥ(17059));
  /**
   * @suppress
   */
  public final static VxaRenderRoute BluetoothA2DP = new VxaRenderRoute(_u6e8u6e6u6e4._۟ۦۥ(17060));
  /**
   * @suppress
   */
  public final static VxaRenderRoute Wired = new VxaRenderRoute(_u6e8u6e6u6e4._۟ۦۥ(17061));
  /**
   * @suppress
   */
  public final static VxaRenderRoute Earpiece = new VxaRenderRoute(_u6e8u6e6u6e4._۟ۦۥ(17062));
  /**
   * @suppress
   */
  public final static VxaRenderRoute USB = new VxaRenderRoute(_u6e8u6e6u6e4._۟ۦۥ(17063));
  /**
   * @suppress
   */
  public final static VxaRenderRoute HDMI = new VxaRenderRoute(_u6e8u6e6u6e4._۟ۦۥ(17064));

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Unknown sits at index 0, so positions run one ahead of values and the fast path misses: 2
   * picks swigValues[2], BluetoothSCO with value 1, so the scan finds BluetoothA2DP at index 3; -1
   * fails the range test and the scan finds it at index 0.
   */
  public static VxaRenderRoute swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException(_u6e8u6e6u6e4._۟ۦۥ(17056) + VxaRenderRoute.class + _u6e8u6e6u6e4._۟ۦۥ(17057) + swigValue);
  }

  private VxaRenderRoute(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  /**
   * Pinning a value moves the counter to value+1, which is why BluetoothSCO follows Speakerphone
   * as 1.
   */
  private VxaRenderRoute(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies another constant's value so two names can share it; the counter continues after that
   * value.
   */
  private VxaRenderRoute(String swigName, VxaRenderRoute swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The scan returns the first match in this declaration order.
   */
  private static VxaRenderRoute[] swigValues = { Unknown, Speakerphone, BluetoothSCO, BluetoothA2DP, Wired, Earpiece, USB, HDMI };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
