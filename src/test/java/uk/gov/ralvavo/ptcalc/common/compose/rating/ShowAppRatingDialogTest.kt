/*
 * Checks that composing ShowAppRatingDialog launches the Play review flow once, on the activity
 * hosting the composition, with the ReviewInfo it was given. A recording ReviewManager captures
 * each launch. FakeReviewManager from Play's testing library only supplies a ReviewInfo to pass
 * in.
 */
package uk.gov.ralvavo.ptcalc.common.compose.rating

import android.app.Activity
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShowAppRatingDialogTest {

    private class RecordingReviewManager : ReviewManager {
        val launches = mutableListOf<Pair<Activity, ReviewInfo>>()
        /**
         * Throws, so the test fails if the composable asks for a new ReviewInfo instead of using
         * the one passed in.
         */
        override fun requestReviewFlow(): Task<ReviewInfo> = throw UnsupportedOperationException()
        override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> {
            launches += activity to reviewInfo
            // Returns an already completed task, so anything waiting on the launch finishes at
            // once.
            return Tasks.forResult(null)
        }
    }

    @Test
    fun launchesTheReviewFlowOnceOnTheHostActivity() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val reviewInfo = FakeReviewManager(activity).requestReviewFlow().result
        val reviewManager = RecordingReviewManager()

        activity.setContent { ShowAppRatingDialog(reviewInfo, reviewManager) }
        // Idling the main looper lets the composition and its effects run before the launches are
        // counted.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, reviewManager.launches.size)
        assertSame(activity, reviewManager.launches[0].first)
        assertSame(reviewInfo, reviewManager.launches[0].second)
    }
}
