/*
 * Domain snapshot of one tax year's PAYE account, built by PayeSummaryMapper and cached in
 * PayeSummaryRepository. The three add-missing links are non-null, while the income lists,
 * amounts, repayment and other links may be absent.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import java.math.BigDecimal

data class PayeSummary(
    val taxYear: Int,
    val previousTaxYearLink: String?,
    val employments: List<Income>?,
    val pensions: List<Income>?,
    val otherIncomes: List<Income>?,
    val taxFreeAmount: BigDecimal?,
    val taxFreeAmountLink: String?,
    val estimatedTaxAmount: BigDecimal?,
    val estimatedTaxAmountLink: String?,
    val understandYourTaxCodeLink: String?,
    val addMissingEmployerLink: String,
    val addMissingPensionLink: String,
    val addMissingIncomeLink: String,
    val repayment: Repayment?,
    val currentYearPlusOneLink: String?,
    val taxCodeLocation: String?
)
