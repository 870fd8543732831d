/*
 * Turns an Int-taking click callback into a launch of onCompanyBenefitsClicked for the benefit
 * type and name fixed at construction.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.youremployment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.CompanyBenefitType

internal class CompanyBenefitClick(
    private val viewModel: PayeYourEmploymentViewModel,
    private val benefitType: CompanyBenefitType,
    private val benefitName: String
) : Function1<Int, Unit> {

    // The clicked index is not needed, the benefit is already captured
    override fun invoke(index: Int) {
        // onCompanyBenefitsClicked suspends, so it runs in a coroutine tied to the view model's
        // lifetime.
        viewModel.viewModelScope.launch {
            viewModel.onCompanyBenefitsClicked(benefitType, benefitName)
        }
    }
}
