// Stand-in for Play Services SafetyNet (not served): one harmful app that a scan found.
package com.google.android.gms.safetynet;

public class HarmfulAppsData {
}
