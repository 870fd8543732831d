/*
 * Handles taps on the account-end help screens. One listener class serves three buttons, chosen by
 * the action code given at construction. Code 0 logs an analytics action and an audit event, then
 * launches a coroutine on the actions view model's scope with its account home URL. Code 1 posts
 * the ACCOUNT_END destination. Any other code logs the money helper tap and sets the summary view
 * model's event to the advice link.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.accountend;


import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.events2.OneShot;

import ui.help.accountend.HelpAccountEndSummaryViewModel;
import ui.help.accountend.HelpAccountEndViewModel;

import app.help.di.AnalyticsReporter;

import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.collections.MapsKt;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public final class FenteLinAccountEndClickListener implements View.OnClickListener {
    /** The advice on what to do when the account closes (the closed account's continue saving page opens it too). */
    public static final String ACCOUNT_CLOSES_ADVICE = "https://www.moneyhelper.org.uk/en/savings/types-of-savings/what-to-do-when-your-help-to-save-account-closes.html";
    /**
     * The code is fixed for the life of the listener; for example, new
     * FenteLinAccountEndClickListener(host, 2) always takes the default branch, and so would -1.
     */
    public final int action;
    public final LocalisedFragment host;

    public FenteLinAccountEndClickListener(LocalisedFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    // 0: manage bank details, 1: open account end screen, otherwise: money helper link
    @Override
    public final void onClick(View view) {
        // Action 0 and 1 require an FenteLinAccountEndActionsFragment host, any other value an
        // FenteLinAccountEndFragment, or the cast fails.
        switch (this.action) {
            case 0:
                final HelpAccountEndViewModel viewModel = ((FenteLinAccountEndActionsFragment) this.host).getViewModel();
                AnalyticsReporter analyticsReporter = viewModel.repository;
                // Both log calls run before the coroutine is launched, so the tap is recorded
                // whatever the launched work then does.
                analyticsReporter.analyticsClient.logAction("hts", "tap", "manage bank details");
                analyticsReporter.auditClient.logEventWithDetails(MapsKt.emptyMap(), "DeepLinkTap", "htsManageBankDetails");
                // The URL is read here, on the click thread, and passed into the coroutine, so the
                // coroutine uses the value held at the moment of the tap.
                String accountId = viewModel.accountEnd.accountHomeUrl;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new FenteLinAccountEndActionsViewModel$onManageBankDetailsClicked$1(viewModel, accountId, null));
                return;
            case 1:
                ((FenteLinAccountEndActionsFragment) this.host).getViewModel().destination.postValue(new OneShot(FenteLinAccountEndActionsViewModel$Destination.ACCOUNT_END));
                return;
            default:
                HelpAccountEndSummaryViewModel viewModel2 = ((FenteLinAccountEndFragment) this.host).getViewModel();
                AnalyticsReporter analyticsReporter2 = viewModel2.repository;
                analyticsReporter2.analyticsClient.logAction("hts", "tap", "money helper");
                analyticsReporter2.auditClient.logEventWithDetails(MapsKt.emptyMap(), "DeepLinkTap", "htsMoneyHelper");
                // A fresh UiEvent is made on every tap, so two taps push two distinct values even
                // though the URL is the same.
                viewModel2.summary.setValue(new UiEvent<>(ACCOUNT_CLOSES_ADVICE));
                return;
        }
    }
}
