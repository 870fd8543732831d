/*
 * Immutable record of one income source, built by PayeSummaryMapper; the amount stays an exact
 * BigDecimal until display.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import java.math.BigDecimal

data class Income(
    val name: String,
    val payrollNumber: String?,
    val taxCode: String?,
    val amount: BigDecimal,
    val link: String?,
    val updateIncomeLink: String? = null) // pension has null for this
