package uk.gov.ralvavo.ptcalc.app.ngcservice.paye

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * This represents the back end summary model for the tax year (PAYE)
 */

@Keep
data class PayeSummaryDto(
    val taxYear: Int,
    val employments: List<IncomeDto>?,
    val previousEmployments: List<IncomeDto>?,
    val pensions: List<IncomeDto>?,
    val otherIncomes: List<IncomeDto>?,
    val taxFreeAmount: BigDecimal?,
    val taxFreeAmountLink: String?,
    val estimatedTaxAmount: BigDecimal?,
    val estimatedTaxAmountLink: String?,
    val understandYourTaxCodeLink: String?,
    val addMissingEmployerLink: String?,
    val addMissingPensionLink: String?,
    val addMissingIncomeLink: String?,
    val addMissingBenefitLink: String?,
    val addMissingCompanyCarLink: String?,
    val repayment: RepaymentDto?,
    val currentYearPlusOneLink: String?,
    val taxCodeLocation: String?,
    val updateEstimatedIncomeLink: String?,
    val taxCodeChange: TaxCodeChangeDto?,
    val pelriZo: PelriZoDto?,
    val payeSomethingWrongLink: String
)
