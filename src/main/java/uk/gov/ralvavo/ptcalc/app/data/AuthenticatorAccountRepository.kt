/*
 * Declares an empty interface for authenticator account repositories.
 */
package uk.gov.ralvavo.ptcalc.app.data

interface AuthenticatorAccountRepository
