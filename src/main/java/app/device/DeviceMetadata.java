/*
 * Gathers device details into a map with four string keys: appVersion, os, model and deviceId.
 */
package app.device;

import uk.gov.ralvavo.ptcalc.app.device.InstallationIdRepository;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import uk.gov.ralvavo.ptcalc.app.device.infrastructure.AndroidDevice;

public final class DeviceMetadata {

  public final AndroidDevice device;
  public final InstallationIdRepository deviceIdProvider;

  public DeviceMetadata(AndroidDevice device, InstallationIdRepository deviceIdProvider) {
    Intrinsics.checkNotNullParameter(device, "device");
    this.device = device;
    this.deviceIdProvider = deviceIdProvider;
  }

  public Map toMap() {
    // Kotlin's mapOf keeps insertion order. The app version is a fixed literal, and os is "Android
    // " plus the platform release string. model and deviceId are read from the injected services
    // on each call.
    return MapsKt.mapOf(
        new Pair("appVersion", "17.9.0 (17009000)"),
        new Pair("os", "Android ".concat(Build.VERSION.RELEASE)),
        new Pair("model", device.getModel()),
        new Pair("deviceId", deviceIdProvider.getInstallationId()));
  }
}
