/*
 * Groups an employment's company benefits with three link strings for car, medical and other
 * benefit changes.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paye

import androidx.annotation.Keep

@Keep
data class EmploymentBenefitsDto(
    val benefits: List<CompanyBenefitDto>,
    val changeCarBenefitLink: String,
    val changeMedicalBenefitLink: String,
    val changeOtherBenefitLink: String)
