/*
 * Handles taps on two buttons of the tax calculator input screen, chosen by the index given at
 * construction. Index 0 records an audit tap for the online calculator and posts its URL to the
 * view model's urlState. Any other index records an analytics event and hands a one-shot about
 * dialog to dialogState. Both paths reach the view model through the fragment at tap time.
 */
package taxcalc.input;

import livedata.LiveDataEvents;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.TapEventUrlSso;

import app.events2.OneShot;

import tracking.AnalyticsTracker;

import Y6.d_2;

import android.view.View;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.input.TaxCalculatorInputFragment;

public final class ViewClickListener implements View.OnClickListener {
    public final int index;
    public final TaxCalculatorInputFragment fragment;

    public ViewClickListener(TaxCalculatorInputFragment taxCalculatorInputFragment, int i) {
        this.index = i;
        this.fragment = taxCalculatorInputFragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.index;
        TaxCalculatorInputFragment fragment = this.fragment;
        switch (i) {
            // Opens the online calculator
            case 0:
                p8.h_2[] properties = TaxCalculatorInputFragment.$$delegatedProperties;
                d_2.v(fragment, "this$0");
                TaxCalcViewModel viewModel = fragment.getViewModel();
                TaxCalcClients taxCalcClients = viewModel.analytics;
                // Throws NullPointerException before logging if the view model has no clients.
                taxCalcClients.getClass();
                TapEventUrlSso tapEventUrlSso = new TapEventUrlSso("https://www.gov.uk/estimate-income-tax", false);
                AnalyticsLogger analyticsLogger = taxCalcClients.auditClient;
                analyticsLogger.logScreenTap("use the calculator online", "tax calculator", tapEventUrlSso);
                // The URL goes to urlState, the same holder that is exposed as urlEvents.
                LiveDataEvents.postEvent("https://www.gov.uk/estimate-income-tax", viewModel.urlState);
                return;
            // Shows the about dialog
            default:
                p8.h_2[] properties2 = TaxCalculatorInputFragment.$$delegatedProperties;
                d_2.v(fragment, "this$0");
                TaxCalcViewModel viewModel2 = fragment.getViewModel();
                AnalyticsClient analyticsClient = viewModel2.analytics.analyticsClient;
                AnalyticsTracker.trackEvent(analyticsClient, "tax calculator", "tap", "about this calculator");
                // OneShot wraps the shared AboutDialogState instance; dialogState is the same
                // holder as dialogEvents.
                viewModel2.dialogState.g(new OneShot(AboutDialogState.aboutDialog));
                return;
        }
    }
}
