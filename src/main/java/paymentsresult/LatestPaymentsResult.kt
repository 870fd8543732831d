package paymentsresult

import uk.gov.ralvavo.ptcalc.common.domain.LatestPayment

/** What LatestPaymentsCommand made of the latest payments call. */
sealed class LatestPaymentsResult

/** The payments made against the reference, newest as the service lists them. */
data class Success(val data: List<LatestPayment>) : LatestPaymentsResult()

sealed class LatestPaymentsFailure : LatestPaymentsResult() {
    /** The service answered with an error. */
    object Timeout : LatestPaymentsFailure()

    /** The call did not get through. */
    object Offline : LatestPaymentsFailure()
}
