/*
 * A class with no members, created through AuthTokenMapper_Factory and passed into
 * RetrieveAuthTokenCommand.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.authentication;

public class AuthTokenMapper {
}
