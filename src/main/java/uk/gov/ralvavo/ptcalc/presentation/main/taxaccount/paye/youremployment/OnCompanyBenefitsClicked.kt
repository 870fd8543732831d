/*
 * Runs the update-or-remove call on payeViewModel that matches the benefit type, then posts a
 * OneShot of getSingleSignOnUrl(benefitName) on mutableDeepLinkEvent.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.youremployment

import app.events2.OneShot
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.CompanyBenefitType

internal suspend fun PayeYourEmploymentViewModel.onCompanyBenefitsClicked(
    benefitType: CompanyBenefitType,
    benefitName: String
) {
    // Types other than CAR, MEDICAL and OTHER skip the type-specific call but still emit the deep
    // link below.
    when (benefitType) {
        CompanyBenefitType.CAR ->
            payeViewModel.onUpdateOrRemoveCarBenefit()

        CompanyBenefitType.MEDICAL ->
            payeViewModel.onUpdateOrRemoveMedicalBenefit()

        CompanyBenefitType.OTHER ->
            payeViewModel.onUpdateOrRemoveOtherBenefit()

        else -> Unit
    }

    val singleSignOnUrl = payeViewModel.getSingleSignOnUrl(benefitName)
    mutableDeepLinkEvent.g(OneShot(singleSignOnUrl))

}
