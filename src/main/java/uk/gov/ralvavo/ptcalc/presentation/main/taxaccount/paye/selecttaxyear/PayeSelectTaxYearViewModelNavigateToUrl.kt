package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.selecttaxyear

import event.Event

// Resolves the given URL and publishes the result to observers wrapped in an Event.
private suspend fun PayeSelectTaxYearViewModel.navigateToURL(url: String) {
    // Wrapping in Event lets each prepared URL be handled once by observers.
    liveData.h(Event(repository.prepareUrl(url)))
}
