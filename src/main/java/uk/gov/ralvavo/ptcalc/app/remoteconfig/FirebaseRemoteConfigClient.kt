/*
 * Wraps FirebaseRemoteConfig. fetchAndActivate starts an asynchronous fetch whose outcome
 * FetchAndActivateListener logs and reports, and getString reads the currently active value for a
 * key.
 */
package uk.gov.ralvavo.ptcalc.app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import javax.inject.Inject

import analytics.CrashlyticsRecorder

class FirebaseRemoteConfigClient @Inject constructor(private val remoteConfig: FirebaseRemoteConfig,
                                                     val crashlyticsClient: CrashlyticsRecorder) {

    fun fetchAndActivate() {
        remoteConfig.fetchAndActivate().addOnCompleteListener(FetchAndActivateListener(this))
    }

    fun getString(key: String): String = remoteConfig.getString(key)
}
