package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

/**
 * Action run from an error screen button or back press.
 */
public interface ErrorAction {

    /**
     * Runs the action; the fragment may already have navigated back when this is called.
     */
    void execute();
}
