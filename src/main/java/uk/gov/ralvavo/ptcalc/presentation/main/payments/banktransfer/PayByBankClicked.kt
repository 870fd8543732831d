package uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer

import app.payments.banktransfer.Completed
import banktransfer.Shuttered
import errors.ErrorDialog
import app.events2.OneShot
import app.api.error.ClosedStatus
import app.api.error.IdleStatus
import app.api.error.ReadyStatus
import app.api.error.ServerError
import session.ShutteredStatus
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType
import utils.trackEvent

/**
 * Every outcome posts to a LiveData, so the fragment reacts through its observers rather than
 * through a return value.
 */
internal suspend fun BankTransferViewModel.payByBankClicked() {
    when (val result = createSessionCommand.execute()) {
        is ClosedStatus -> {
            // Posting Completed first clears any earlier error screen before navigation to pay by
            // bank.
            mutableResult.postValue(Completed)
            val serviceType = sessionRepository.currentTaxType()
            paymentInteractor.run {
                // The pay-by-bank event is tracked only for Self Assessment.
                if (serviceType == MobilePaymentTaxType.SELF_ASSESSMENT)
                    auditTracker.trackEvent("SelfAssessment", "payByBank")
            }
            mutableDestination.postValue(OneShot(BankTransferViewModel.Destination.PAY_BY_BANK))
        }

        is IdleStatus -> mutableCopyResult.postValue(OneShot(ErrorDialog.DEFAULT))
        is ServerError -> handleError(result)
        is ShutteredStatus -> {
            val serviceState = result.state
            val serviceType = sessionRepository.currentTaxType()
            // The shutter is reported for the current tax type before the shuttered state is
            // posted.
            paymentInteractor.showShutter(serviceType)

            mutableResult.postValue(Shuttered(serviceState))
        }
        is ReadyStatus -> handleError(null)
    }
}
