/*
 * The four ways ErrorScreenFragment.onBackPressed can react to a back press.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

public enum BackButtonBehavior {
    PERFORM_PRIMARY_ACTION, PERFORM_SECONDARY_ACTION, DISABLE_BACK_BUTTON, DISABLE_BACK_BUTTON_AND_DEVICE_BACK_BUTTON;
}
