/*
 * Marker interface with no members; PreferenceLoginGuardState implements it over shared
 * preferences.
 */
package uk.gov.ralvavo.ptcalc.presentation.login

interface LoginGuardState {
}
