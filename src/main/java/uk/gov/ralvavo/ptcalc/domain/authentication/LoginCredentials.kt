/*
 * Holds only the user identifier that serves as the login credentials.
 */
package uk.gov.ralvavo.ptcalc.domain.authentication

class LoginCredentials(
        val userId: String
)
