/*
 * Holds two screen-view analytics names together as one immutable value.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail

data class Analytics(
    val screenView: String,
    val eventScreenView: String
)
