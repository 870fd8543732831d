/*
 * Memberless interface that ErrorScreenFragment implements.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

public interface ErrorScreenView {
}
