// Stand-in for Play's app-update-ktx (not served): requestUpdateInfo, the suspending form of AppUpdateManager.getAppUpdateInfo().
package com.google.android.play.core.ktx

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun AppUpdateManager.requestUpdateInfo(): AppUpdateInfo = suspendCancellableCoroutine { continuation ->
    appUpdateInfo
        .addOnSuccessListener { continuation.resume(it) }
        .addOnFailureListener { continuation.resumeWithException(it) }
}
