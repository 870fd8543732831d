package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

import presenter.FragmentPresenter;
import viewactions.ViewActionProcessor;

/**
 * Holds the analytics used when the error screen is first shown.
 */
public final class ErrorScreenPresenter extends FragmentPresenter {
    public final ErrorScreenAnalytics analytics;

    public ErrorScreenPresenter(ViewActionProcessor customViewActionProcessor, ErrorScreenAnalytics analytics) {
        super(customViewActionProcessor);
        this.analytics = analytics;
    }
}
