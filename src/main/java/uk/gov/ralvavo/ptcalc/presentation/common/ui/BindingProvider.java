package uk.gov.ralvavo.ptcalc.presentation.common.ui;

/**
 * The UI helper MainActivity is handed by its injector (its uiHelper). No line of the first commit
 * calls a member of it, so it declares none; the singleton built for it implements it.
 */
public interface BindingProvider {
}
