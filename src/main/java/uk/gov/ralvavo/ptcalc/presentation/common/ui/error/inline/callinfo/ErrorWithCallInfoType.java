package uk.gov.ralvavo.ptcalc.presentation.common.ui.error.inline.callinfo;

/**
 * Marks which kind of call information an inline error carries.
 */
public enum ErrorWithCallInfoType {
    SELF_ASSESSMENT,

    IS_PASSED_THROUGH_BUNDLE
}
