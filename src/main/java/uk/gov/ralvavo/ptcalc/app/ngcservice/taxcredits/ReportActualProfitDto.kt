package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

import androidx.annotation.Keep

/**
 * A class used for Report Actual Profit details.
 */
@Keep
data class ReportActualProfitDto(
    val link: String?,
    val endDate: String?,
    val userMustReportIncome: Boolean,
    val partnerMustReportIncome: Boolean
)
