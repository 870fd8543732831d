/*
 * Declares the inbox list listener type, an interface with no members.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.inbox

interface InboxListListener
