package app.device;

import app.deviceid.DeviceIdProvider;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.e_2;

import app.platform.Device;

import app.androidplatform.AndroidDevice;

public final class DeviceMetadata {

  public final Device device;
  public final DeviceIdProvider deviceIdProvider;

  public DeviceMetadata(Device device, DeviceIdProvider deviceIdProvider) {
    Intrinsics.checkNotNullParameter(device, "device");
    this.device = device;
    this.deviceIdProvider = deviceIdProvider;
  }

  /**
   * Builds the metadata map with four fixed keys; the app version is a literal, so it must be
   * edited here on each release. The cast to AndroidDevice throws if another Device is passed.
   */
  public Map toMap() {
    return e_2.p1(
        new Pair("appVersion", "17.9.0 (17009000)"),
        new Pair("os", "Android ".concat(Build.VERSION.RELEASE)),
        new Pair("model", ((AndroidDevice) device).getModel()),
        new Pair("deviceId", deviceIdProvider.getDeviceId()));
  }
}
