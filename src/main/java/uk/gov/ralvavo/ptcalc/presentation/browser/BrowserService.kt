/*
 * Declares an empty internal interface with no members.
 */
package uk.gov.ralvavo.ptcalc.presentation.browser

internal interface BrowserService
