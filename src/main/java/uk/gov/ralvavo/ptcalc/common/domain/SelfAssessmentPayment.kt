/*
 * Holds one payment's amount, utr, payment reference, date, bank details, account and email as an
 * immutable value. Only utr and paymentReference are required, and every other field defaults to
 * null.
 */
package uk.gov.ralvavo.ptcalc.common.domain

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.Date
import banking.BankAccount
import banking.BankDetails

@Keep
data class SelfAssessmentPayment(
        val amount: BigDecimal? = null,
        val utr: String,
        val paymentReference: String,
        val paymentDate: Date? = null,
        val bank: BankDetails? = null,
        val email: String? = null,
        val account: BankAccount? = null
)
