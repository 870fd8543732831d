package uk.gov.ralvavo.ptcalc.start

import android.app.Activity
import androidx.security.crypto.AppTestRunner
import app.events2.OneShot
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeFragment

/**
 * The PAYE summary's review prompt (ShowRateThisApp): when its view model allows a review (rateThisApp), the summary
 * launches Play's review flow with that review's info. Play's review service being out of reach here, the allowed review
 * is the view model's event and the screen's review manager records the launch.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class PayeRateThisAppTest {

    @Test
    fun anAllowedReviewLaunchesPlaysReviewFlow() {
        val activity = payeSummary()
        val summary = Launch.screens(activity).single { it is PayeFragment } as PayeFragment

        val launched = mutableListOf<ReviewInfo>()
        summary.reviewManager = object : ReviewManager {
            override fun requestReviewFlow(): Task<ReviewInfo> = Tasks.forException(IllegalStateException("not asked"))
            override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> =
                Tasks.forResult<Void>(null).also { launched += reviewInfo }
        }
        val review = FakeReviewManager(activity).requestReviewFlow().result
        summary.viewModel.mutableRateThisApp.value = OneShot(review)
        Launch.settle()

        assertEquals(listOf(review), launched)
    }
}
