/*
 * Holds the MobilePayment being built in a session and replaces it with a copy on each edit.
 * Amount, date and bank edits do nothing while no payment exists. Only updateReference creates
 * one, and it also keeps the stored session keys in step with the tax type.
 */
package app.payment

import app.data.StateHolder
import java.math.BigDecimal
import java.util.Date
import uk.gov.ralvavo.ptcalc.common.domain.MobilePayment
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType

class PaymentSessionState(
    val paymentsSessionRepository: SessionStore
) : StateHolder<MobilePayment>() {
    fun updateAmount(updatedAmount: BigDecimal) {
        state = state?.let { it.copy(amount = updatedAmount) }
    }
    fun updateDate(date: Date?) {
        state = state?.let { it.copy(maybeFutureDate = date) }
    }
    fun updateReference(updatedReference: String, taxType: MobilePaymentTaxType) {
        // A null state yields a null tax type, which never equals the argument, so the first call
        // also takes this branch. The branch clears the state and the four stored keys.
        if (state?.taxType != taxType) {
            // Tax type changed: drop the stored session
            state = null
            val editor = paymentsSessionRepository.preferences.edit()
            editor.remove("sessionDataId")
            editor.remove("sessionTaxType")
            editor.remove("paymentUrl")
            editor.remove("email")
            editor.apply()
        }
        // After a reset the state is null, so a fresh payment carrying only the tax type and
        // reference is built. Otherwise the existing payment keeps its amount and date.
        val payment = state?.copy(reference = updatedReference)
            ?: MobilePayment(
                taxType = taxType,
                reference = updatedReference
            )
        // This write comes after the removals above, so the new tax type survives the clear made
        // in the same call.
        val editor = paymentsSessionRepository.preferences.edit()
        editor.putString("sessionTaxType", taxType.name)
        editor.apply()
        state = payment
    }

    /** "My bank is not listed": the bank and account chosen so far are dropped. */
    fun onChooseOtherAccount() {
        state = state?.copy(bank = null, account = null)
    }
}
