/*
 * Emits the single sign-on employer-update link taken from the current YourEmployment state.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.youremployment

import app.events2.OneShot
import app.paye.youremployment.YourEmployment

internal suspend fun PayeYourEmploymentViewModel.onUpdateEmployerClicked() {
    // A null state or a null updateEmployerLink returns early with no calls made, while a non-null
    // state of another type throws ClassCastException.
    val link = stateHolder.state as YourEmployment? ?: return
    val url = link.updateEmployerLink ?: run {
        return
    }

    payeViewModel.onUpdateOrRemoveEmployer()
    val singleSignOnUrl = payeViewModel.getSingleSignOnUrl(url)
    mutableLinkEvent.setValue(OneShot(singleSignOnUrl))
}
