package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.payehistoricyouremployment

import app.events2.OneShot
import paye.history.HistoricPayeViewModel

// Looks up the explanation link for the tax code and publishes it for the screen to open.
internal suspend fun HistoricPayeViewModel.understandYourTaxCodeTapped(taxCode : String) {
    // Wrapping the link in OneShot lets the screen open it only once, even if the value is
    // observed again.
    mutableShare.value = OneShot(payeLinkHandler.getSingleSignOnUrl(taxCode))
}
