/*
 * Handles the end of a remote config fetch-and-activate task. Success is only logged. A failure is
 * logged too, and its exception, when present, is passed to the client's crashlyticsClient.
 */
package uk.gov.ralvavo.ptcalc.app.remoteconfig

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import timber.log.Timber

class FetchAndActivateListener(private val client: FirebaseRemoteConfigClient) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            // Log through every planted tree
            Timber.d("Successfully fetched and activated remote config")
        } else {
            Timber.d("Failed to fetch and activate remote config")
            task.exception?.let { client.crashlyticsClient.recordException { it } }
        }
    }
}
