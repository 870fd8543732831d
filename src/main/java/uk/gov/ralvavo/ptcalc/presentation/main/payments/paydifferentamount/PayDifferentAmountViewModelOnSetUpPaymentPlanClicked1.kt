package uk.gov.ralvavo.ptcalc.presentation.main.payments.paydifferentamount

import app.events2.OneShot
import app.state6.Success
import util.DateUtils

/**
 * Requests a session for setting up a payment plan and emits its URL as a one-shot event;
 * if no session URL is returned, the normalized input is emitted instead.
 */
private suspend fun PayDifferentAmountViewModel.onSetUpPaymentPlanClicked(sessionId: String) {
    // The normalized id is what is sent. The fallback emits a freshly normalized copy of the same
    // input, never the raw id.
    val selfAssessmentSessionId = DateUtils.normalize(sessionId)
    when (val result = sessionStore.execute(selfAssessmentSessionId)) {
        is Success -> {
            mutableErrorMessage.value = OneShot(result.sessionUrl)
        }

        else -> {
            mutableErrorMessage.value = OneShot(DateUtils.normalize(sessionId))
        }
    }
}
