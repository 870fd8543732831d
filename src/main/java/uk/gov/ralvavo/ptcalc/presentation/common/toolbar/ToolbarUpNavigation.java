/*
 * Three plain choices for toolbar up navigation, with no behaviour.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.toolbar;

public enum ToolbarUpNavigation {
    DEFAULT,
    CLOSE,
    NONE
}
