package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

/**
 * Marker type cast from the generated component during injection.
 */
public interface ErrorScreenFragmentComponent {
}
