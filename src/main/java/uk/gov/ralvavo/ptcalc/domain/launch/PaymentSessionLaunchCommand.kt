/*
 * Decides where the app goes when a payment session is resumed, returning either a Navigate
 * carrying SessionLaunchDetails or NoNavigation. getPaymentStatus is the entry point: it checks
 * the payment status and then passes control to getSession or getUrlStatus. Any result that is not
 * handled explicitly ends in restartSession, which clears the stored session. The tax type in
 * every Navigate outcome is read from the session repository.
 */
package uk.gov.ralvavo.ptcalc.domain.launch

import outcome.LaunchOutcome
import outcome.Navigate
import outcome.NoNavigation
import outcome.SessionLaunchDetails
import app.payment.SessionStore
import payment.status.Failure
import payment.status.Success
import androidx.core.content.edit
import result.Timeout
import settings.SettingsStore
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getsession.GetPaymentSessionCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getsession.GetSessionSuccess
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getsession.GetSessionsDto
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.paymentstatus.PaymentStatusCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.paymenturlstatus.PaymentUrlStatusCommand
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.paymentstatus.PaymentStatus
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.paymentstatus.SessionStatus
import app.webresult.UrlNotRequired
import app.webresult.UrlResult

class PaymentSessionLaunchCommand(
    private val paymentsSessionRepository: SessionStore,
    private val getPaymentSessionCommand: GetPaymentSessionCommand,
    private val urlStatusChecker: PaymentUrlStatusCommand,
    private val paymentStatusChecker: PaymentStatusCommand,
    private val devSettings: SettingsStore
) {
    suspend fun getPaymentStatus(): LaunchOutcome {
        // A Failure result leaves the user where they are, while any other result that is not a
        // Success discards the session through restartSession.
        return when (val result = paymentStatusChecker.execute()) {
            is Success -> {
                when (result.paymentStatus) {
                    // These four statuses need the server session state before a decision can be
                    // made, and the status is passed on so it ends up in the Navigate details.
                    // COMPLETED goes straight to the URL check.
                    PaymentStatus.VERIFIED,
                    PaymentStatus.INITIATED,
                    PaymentStatus.FAILED,
                    PaymentStatus.CANCELLED -> {
                        getSession(result.paymentStatus)
                    }

                    PaymentStatus.COMPLETED -> {
                        getUrlStatus()
                    }
                }
            }

            is Failure -> {
                NoNavigation
            }

            else -> {
                return restartSession()
            }
        }
    }

    suspend fun getSession(paymentStatus: PaymentStatus): LaunchOutcome {
        // The dev settings flag is on only for this one call. The finally block sets it to false
        // even if execute throws, so later calls never see it left on.
        devSettings.preferences.edit { putBoolean("devSettings_useSandboxSaPaymentSuccess", true) }
        val result = try {
            getPaymentSessionCommand.execute(true)
        } finally {
            devSettings.preferences.edit { putBoolean("devSettings_useSandboxSaPaymentSuccess", false) }
        }

        return when (result) {
            is GetSessionSuccess -> {
                // The returns inside this when exit getSession directly, so only the finalised and
                // finished states reach the Navigate below. For example, PAYMENT_INITIATED yields
                // whatever getUrlStatus returns, and any state not listed restarts the session.
                val sessionStatus = when (result.state) {
                    GetSessionsDto.State.PAYMENT_INITIATED -> {
                        return getUrlStatus()
                    }
                    GetSessionsDto.State.PAYMENT_FINALISED,
                    GetSessionsDto.State.PAYMENT_FINISHED -> {
                        SessionStatus.SHOW_STATUS
                    }
                    else -> {
                        return restartSession()
                    }
                }

                Navigate(
                    details = SessionLaunchDetails(
                        taxType = paymentsSessionRepository.getSessionTaxType(),
                        sessionStatus = sessionStatus,
                        paymentStatus = paymentStatus
                    )
                )
            }

            is Timeout -> {
                // A Timeout keeps the current screen without clearing the session, while every
                // other non-success result restarts it.
                NoNavigation
            }
            else -> {
                restartSession()
            }
        }
    }

    suspend fun getUrlStatus(): LaunchOutcome {
        when (val result = urlStatusChecker.execute()) {
            is UrlResult -> {
                // When the URL is reported as consumed, the session is restarted. Otherwise the
                // status screen is shown with paymentStatus fixed to INITIATED, whatever status
                // led here.
                if (result.urlConsumed) {
                    return restartSession()
                }
                return Navigate(
                    details = SessionLaunchDetails(
                        taxType = paymentsSessionRepository.getSessionTaxType(),
                        sessionStatus = SessionStatus.SHOW_STATUS,
                        paymentStatus = PaymentStatus.INITIATED
                    )
                )
            }

            is UrlNotRequired -> {
                return NoNavigation
            }
            else -> {
                return restartSession()
            }
        }
    }

    fun restartSession(): LaunchOutcome {
        // The tax type is read before clear() so that the REQUIRES_RESTART outcome still carries
        // it. paymentStatus is left null for a restart.
        val taxType = paymentsSessionRepository.getSessionTaxType()
        paymentsSessionRepository.clear()

        return Navigate(
            details = SessionLaunchDetails(
                taxType = taxType,
                sessionStatus = SessionStatus.REQUIRES_RESTART,
                paymentStatus = null
            )
        )
    }
}
