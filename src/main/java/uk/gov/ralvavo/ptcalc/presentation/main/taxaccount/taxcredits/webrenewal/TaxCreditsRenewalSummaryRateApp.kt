package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.webrenewal

import androidx.transition.ViewGroupUtilsApi14
import com.google.android.play.core.review.a

/**
 * Starts the in-app review flow for the given review info, using the fragment's review manager and
 * activity.
 */
class TaxCreditsRenewalSummaryRateApp(
        private val fragment: TaxCreditsRenewalSummaryFragment,
        private val reviewInfo: a
) {
    /**
     * Suspends until the review call returns; requireActivity throws if the fragment is detached.
     */
    suspend operator fun invoke() {
        ViewGroupUtilsApi14.x0(fragment.reviewManager, fragment.requireActivity(), reviewInfo)
    }
}
