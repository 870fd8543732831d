/*
 * Starts an asynchronous SafetyNet harmful-apps scan and hands its outcome, a count or a failure,
 * to the caller's callback through HarmfulAppsCallback.
 */
package uk.gov.ralvavo.ptcalc.app.security.verifyapps

import com.google.android.gms.safetynet.SafetyNetClient

import javax.inject.Inject

class VerifyAppsService @Inject constructor(
    private val safetyNetClient: SafetyNetClient,
    private val repository: VerifyAppsRepository
) {

    fun listHarmfulApps(callback: (Result<Int>) -> Unit) {
        safetyNetClient.listHarmfulApps().addOnCompleteListener(HarmfulAppsCallback(callback))
    }
}
