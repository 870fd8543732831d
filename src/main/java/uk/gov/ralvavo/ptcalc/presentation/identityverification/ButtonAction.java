/*
 * Five plain constants with no fields, methods or constructor.
 */
package uk.gov.ralvavo.ptcalc.presentation.identityverification;

public enum ButtonAction {
    LOGIN,
    PUBLIC,
    CLEAR_DOWN_THEN_PUBLIC,
    RESTART_IV_FLOW,
    NONE
}
