/*
 * Describes a mobile tax payment in which only the tax type and reference are required.
 * displayReference derives the reference to show from the tax type.
 */
package uk.gov.ralvavo.ptcalc.common.domain

import androidx.annotation.Keep
import app.account.model.Bank
import app.account.model.BankAccount
import java.math.BigDecimal
import java.util.Date

@Keep
data class MobilePayment(val taxType: MobilePaymentTaxType, val reference: String, val amount: BigDecimal? = null,
                         val paymentDate: Date? = null, val bank: Bank? = null, val account: BankAccount? = null,
                         val maybeFutureDate: Date? = null, val paymentDueDate: Date? = null
    ) {
        companion object {
            private const val SELF_ASSESSMENT_PAYMENT_REFERENCE_SUFFIX = "K"
        }
        val displayReference = when(taxType) {
            MobilePaymentTaxType.SIMPLE_ASSESSMENT -> reference
            // A self-assessment reference gets one trailing K, so 1234 becomes 1234K while 1234K
            // stays as it is; the check is case-sensitive.
            MobilePaymentTaxType.SELF_ASSESSMENT -> if( reference.endsWith(SELF_ASSESSMENT_PAYMENT_REFERENCE_SUFFIX, ignoreCase = false)) {
                reference
            } else {
                reference + SELF_ASSESSMENT_PAYMENT_REFERENCE_SUFFIX
            }
        }
    }
