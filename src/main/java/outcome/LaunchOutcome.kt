package outcome

import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.paymentstatus.PaymentStatus
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.paymentstatus.SessionStatus

/**
 * Where the launch goes for a payment session that was in progress (PaymentSessionLaunchCommand):
 * to the tax type's payment screens, or nowhere.
 */
sealed class LaunchOutcome

/** Go to the payment journey of the session's tax type: to restart it, or to show its status. */
data class Navigate(val details: SessionLaunchDetails) : LaunchOutcome()

/** Stay where the user is. */
object NoNavigation : LaunchOutcome()

/**
 * The session the launch found (MainViewModel.handlePaymentStatus reads it): its tax type, whether
 * it must restart or show its status, and the payment's status when one is known.
 */
data class SessionLaunchDetails(
    @JvmField val taxType: MobilePaymentTaxType?,
    @JvmField val sessionStatus: SessionStatus,
    @JvmField val paymentStatus: PaymentStatus?,
)
