/*
 * Empty abstract type that serves as the second parameter type of the edit-action constructor.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode;

public abstract class AccessCodesFragmentDirections$1 {
}
