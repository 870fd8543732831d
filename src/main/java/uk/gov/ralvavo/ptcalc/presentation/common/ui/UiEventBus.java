package uk.gov.ralvavo.ptcalc.presentation.common.ui;

/**
 * The app module's no-argument singleton of ServiceFactory case 77. No built class reads it yet, so it holds nothing.
 */
public final class UiEventBus {
}
