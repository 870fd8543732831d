/*
 * Holds a payment amount, kept as text, with its date.
 */
package uk.gov.ralvavo.ptcalc.common.domain

import androidx.annotation.Keep
import java.util.Date

@Keep
data class LatestPayment(val amount: String, val date: Date)
