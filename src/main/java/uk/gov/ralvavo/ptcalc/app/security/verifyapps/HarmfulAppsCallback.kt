/*
 * Turns a completed SafetyNet harmful-apps task into a Result for the callback. On success it is
 * the count of listed apps; on failure it is the task's exception.
 */
package uk.gov.ralvavo.ptcalc.app.security.verifyapps

import com.google.android.gms.safetynet.SafetyNetApi.HarmfulAppsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class HarmfulAppsCallback(private val callback: (Result<Int>) -> Unit) : OnCompleteListener<HarmfulAppsResponse> {
    override fun onComplete(task: Task<HarmfulAppsResponse>) {
        if (task.isSuccessful) {
            // A null response or a null list counts as zero apps.
            task.result?.harmfulAppsList?.size.let { callback(Result.success(it ?: 0)) }
        } else {
            callback(Result.failure(task.exception ?: Exception("Unknown exception")))
        }
    }
}
