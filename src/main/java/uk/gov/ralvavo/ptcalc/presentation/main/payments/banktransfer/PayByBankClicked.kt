/*
 * Runs the pay-by-bank action by executing createSessionCommand and mapping the returned status
 * onto the view model's outputs. ServerError and ReadyStatus go to handleError, IdleStatus posts
 * an error dialog, and a shutter records it first.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer

import app.payments.banktransfer.Completed
import app.payments.banktransfer.BankTransferViewModel
import app.payments.banktransfer.Shuttered
import app.dialogs.IxraDexAccount as ErrorDialog
import app.events2.OneShot
import app.api.error.ClosedStatus
import app.api.error.IdleStatus
import app.api.error.ReadyStatus
import app.api.error.ServerError
import app.api.error.Shuttered as ShutteredStatus
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType

internal suspend fun BankTransferViewModel.payByBankClicked() {
    when (val result = createSessionCommand.execute()) {
        is ClosedStatus -> {
            // Completed is posted before the self-assessment audit event and the PAY_BY_BANK
            // navigation.
            _result.postValue(Completed.INSTANCE)
            val serviceType = sessionRepository.getSessionTaxType()
            paymentInteractor.run {
                if (serviceType == MobilePaymentTaxType.SELF_ASSESSMENT)
                    auditClient.logEventWithDetails(LinkedHashMap<Any, Any>(), "SelfAssessment", "payByBank")
            }
            mutableDestination.postValue(OneShot(`BankTransferViewModel$Destination`.PAY_BY_BANK))
        }

        is IdleStatus -> _copyResult.postValue(OneShot(ErrorDialog.instance))
        is ServerError -> handleError(result)
        is ShutteredStatus -> {
            val serviceState = result.state
            val serviceType = sessionRepository.getSessionTaxType()
            // The shutter is reported for the session tax type before the Shuttered state is
            // posted to the view.
            paymentInteractor.showShutter(serviceType)

            _result.postValue(Shuttered(serviceState))
        }
        is ReadyStatus -> handleError(null)
    }
}
