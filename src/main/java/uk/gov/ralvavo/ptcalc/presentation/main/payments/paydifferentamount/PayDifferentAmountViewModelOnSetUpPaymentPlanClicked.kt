package uk.gov.ralvavo.ptcalc.presentation.main.payments.paydifferentamount

import app.events2.OneShot
import payment.ui.PayDifferentAmountViewModel
import sessionresult.SessionResult.Success
import util.toBrowserUrl

/**
 * Requests a session for setting up a payment plan and emits its URL as a one-shot event;
 * if no session URL is returned, the normalized input is emitted instead.
 */
suspend fun PayDifferentAmountViewModel.onSetUpPaymentPlanClicked(sessionId: String) {
    // The normalized id is what is sent. The fallback emits a freshly normalized copy of the same
    // input, never the raw id.
    val selfAssessmentSessionId = toBrowserUrl(sessionId)
    when (val result = sessionStore.execute(selfAssessmentSessionId)) {
        is Success -> {
            errorMessage.value = OneShot(result.session)
        }

        else -> {
            errorMessage.value = OneShot(toBrowserUrl(sessionId))
        }
    }
}
