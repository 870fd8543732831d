/*
 * Holds one income source's name, amount, optional payroll and tax codes, links, payments,
 * benefits, status and end date.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paye

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.Date

@Keep
data class IncomeDto(
    val name: String,
    val payrollNumber: String?,
    val taxCode: String?,
    val amount: BigDecimal,
    val incomeDetailsLink: String?,
    val updateIncomeLink: String? = null,
    val yourIncomeCalculationDetailsLink: String?,
    val updateEmployerLink: String? = null,
    val payments: List<IncomePaymentDto>? = null,
    val payeNumber: String?,
    val employmentBenefits: EmploymentBenefitsDto?,
    val status: String? = null,
    val endDate: Date? = null)
