/*
 * Launches the Play in-app review flow from Compose by unwrapping the current context to its
 * Activity. If no Activity is found, nothing is launched.
 */
package uk.gov.ralvavo.ptcalc.common.compose.rating

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

@Composable
fun ShowAppRatingDialog(reviewInfo: ReviewInfo, reviewManager: ReviewManager) {
    val context = LocalContext.current
    // Keyed on reviewInfo, so the flow runs on first composition and runs again only when a
    // different ReviewInfo arrives.
    LaunchedEffect(reviewInfo) {
        context.findActivity()?.let { activity ->
            reviewManager.launchReviewFlow(activity, reviewInfo)
        }
    }
}

// Find `Activity` from the `ContextWrapper`.
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> this.baseContext.findActivity()
    else -> null
}
