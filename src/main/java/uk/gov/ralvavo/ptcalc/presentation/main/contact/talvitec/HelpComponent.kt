package uk.gov.ralvavo.ptcalc.presentation.main.contact.talvitec

import app.di.AppComponent2

/*
 * What the child benefit help reads from the app's component as properties (component.localisedViewModelFactory, ...).
 * They stand here, not on the component, since other middle-generation screens assign fields of the same names inside
 * `appComponent.run { }`, where members of the component would take those names.
 */
internal val AppComponent2.localisedViewModelFactory get() = localisedViewModelFactory()
internal val AppComponent2.viewModelFactory get() = childBenefitHelpViewModelFactory()
internal val AppComponent2.browserService get() = browserService()
