package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.youremployment

import app.events2.OneShot

internal suspend fun PayeYourEmploymentViewModel.onUpdateEmployerClicked() {
    // With no employment state or no update link, this returns without emitting anything.
    val link = employmentState.value ?: return
    val url = link.updateEmployerLink ?: run {
        return
    }

    // Runs only once a link exists, before the URL is built.
    payeViewModel.onUpdateOrRemoveEmployer()
    val singleSignOnUrl = payeViewModel.getSingleSignOnUrl(url)
    mutableLinkEvent.g(OneShot(singleSignOnUrl))
}
