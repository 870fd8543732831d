package app.assessment

import java.math.BigDecimal
import java.util.Date

/** One income of a past tax year, as the income tax history maps it (DtoMappers.mapIncomeTaxHistory). */
data class HistoricIncome(
    val name: String,
    val payrollNumber: String?,
    val payeReference: String?,
    val startDate: Date?,
    val endDate: Date?,
    val amount: BigDecimal?,
    val taxAmount: BigDecimal?,
    val taxCode: String?,
    val isPension: Boolean
)

/** A past tax year with its incomes; a year without incomes holds null. */
data class TaxYearIncome(val taxYear: Int, val incomes: List<HistoricIncome>?)

/** The user's income tax history, one entry a tax year in the order the service sends them. */
data class IncomeTaxHistory(val taxYears: List<TaxYearIncome>)
