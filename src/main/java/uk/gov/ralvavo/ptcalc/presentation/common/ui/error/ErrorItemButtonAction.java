/*
 * Two button actions; ErrorItem uses CLOSE_APP for UNSUPPORTED_DEVICE and RETURN_TO_LOGIN for
 * GENERIC_ERROR.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

public enum ErrorItemButtonAction {
    CLOSE_APP,
    RETURN_TO_LOGIN
}
