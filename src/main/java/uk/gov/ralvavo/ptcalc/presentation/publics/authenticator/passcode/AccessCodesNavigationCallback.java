package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode;

/**
 * Declares no methods; any class may implement it.
 */
public interface AccessCodesNavigationCallback {}
