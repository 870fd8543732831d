/*
 * Posts a single sign-on URL built from updateEmployerLink of the current content state, and a
 * null content state throws NullPointerException through !!.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.youremployment

import app.events2.OneShot

internal suspend fun PayeYourEmploymentViewModel.onUpdateIncomeEstimateClicked() {
    mutableContentState.getValue()!!.updateEmployerLink.also {
        val singleSignOnUrl = payeViewModel.getSingleSignOnUrl(it)
        mutableLinkEvent.setValue(OneShot(singleSignOnUrl))
    }
}
