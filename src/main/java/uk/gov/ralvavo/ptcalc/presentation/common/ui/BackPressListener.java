/*
 * Lets a screen consume presses; onBackPressed returning true stops BaseActivity's default back
 * handling.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui;

public interface BackPressListener {
    boolean onBackPressed();

    boolean onUpPressedOverride();
}
