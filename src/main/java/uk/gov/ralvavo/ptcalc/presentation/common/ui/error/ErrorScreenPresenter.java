/*
 * A Presenter built on a MainThreadRunner that also carries the ErrorScreenAnalytics the error
 * screen fragment logs through.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

import app.mvp.Presenter;
import mainthread.MainThreadRunner;

public final class ErrorScreenPresenter extends Presenter {
    public final ErrorScreenAnalytics analytics;

    public ErrorScreenPresenter(MainThreadRunner customViewActionProcessor, ErrorScreenAnalytics analytics) {
        super(customViewActionProcessor);
        this.analytics = analytics;
    }
}
