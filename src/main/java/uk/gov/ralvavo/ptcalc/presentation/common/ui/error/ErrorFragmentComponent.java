package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

/**
 * Marker type; the generated component is cast to it before injection.
 */
public interface ErrorFragmentComponent {
}
