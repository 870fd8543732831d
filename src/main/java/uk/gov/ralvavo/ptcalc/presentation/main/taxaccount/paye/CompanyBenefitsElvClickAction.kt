/*
 * Turns a position callback into a company benefit tap: whatever position it gets, it passes its
 * fixed benefit type and link to the view model.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.CompanyBenefitType

private class CompanyBenefitsElvClickAction(
    private val viewModel: PayeYourEmploymentViewModel,
    private val benefitType: CompanyBenefitType,
    private val benefitLink: String
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        viewModel.onCompanyBenefitsClicked(benefitType, benefitLink)
    }
}
