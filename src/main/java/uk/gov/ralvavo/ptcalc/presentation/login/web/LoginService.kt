/*
 * Declares LoginService with a nested Listener type, neither of which has members.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.web

interface LoginService {
    interface Listener
}
