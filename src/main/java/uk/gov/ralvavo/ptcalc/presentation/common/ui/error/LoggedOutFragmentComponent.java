package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

public interface LoggedOutFragmentComponent {
}
