/*
 * Memberless abstract type used as the marker parameter type of the navigation action constructor.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan;

public abstract class AuthenticatorScanFragmentDirections$1 {
}
