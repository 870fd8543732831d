/*
 * Groups one tax year's past incomes; the list itself may be null.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paye

import androidx.annotation.Keep

@Keep
data class PayeIncomeTaxHistoryDto(val taxYear: Int, val incomes: List<PayeHistoricIncomeDto>?)
