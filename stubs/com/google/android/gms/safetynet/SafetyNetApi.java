// Stand-in for Play Services SafetyNet (not served): the response of a harmful-apps scan.
package com.google.android.gms.safetynet;

import java.util.List;

public interface SafetyNetApi {

    class HarmfulAppsResponse {
        private final List<HarmfulAppsData> harmfulAppsList;

        public HarmfulAppsResponse(List<HarmfulAppsData> harmfulAppsList) {
            this.harmfulAppsList = harmfulAppsList;
        }

        public List<HarmfulAppsData> getHarmfulAppsList() {
            return harmfulAppsList;
        }
    }
}
