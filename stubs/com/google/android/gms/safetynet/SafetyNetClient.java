// Stand-in for Play Services SafetyNet (not served): the harmful-apps scan finds no harmful apps on this device.
package com.google.android.gms.safetynet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class SafetyNetClient {

    public Task<SafetyNetApi.HarmfulAppsResponse> listHarmfulApps() {
        return Tasks.forResult(new SafetyNetApi.HarmfulAppsResponse(Collections.<HarmfulAppsData>emptyList()));
    }
}
