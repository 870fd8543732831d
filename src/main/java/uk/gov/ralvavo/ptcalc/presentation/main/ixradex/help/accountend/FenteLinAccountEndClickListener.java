package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.accountend;

import analytics.AnalyticsTracker;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.events2.OneShot;

import ui.help.accountend.HelpAccountEndSummaryViewModel;
import ui.help.accountend.HelpAccountEndViewModel;

import app.help.di.AnalyticsReporter;

import links.Launcher;

import support.Preconditions;

import tracking.Trackers;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * One listener class serves several buttons; the action code chooses the behaviour, and the host
 * must be the fragment type that action casts to.
 */
public final class FenteLinAccountEndClickListener implements View.OnClickListener {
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
                // Analytics and audit events are sent before the work so the tap is recorded even
                // if the launch fails.
                AnalyticsTracker.track(analyticsReporter.analyticsClient, "hts", "tap", "manage bank details");
                Trackers.trackDeepLink(analyticsReporter.auditClient, "DeepLinkTap", "htsManageBankDetails", null, 4);
                // The account id is read at tap time and handed to the coroutine.
                String accountId = viewModel.ixraDex.accountId;
                Preconditions.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new FenteLinAccountEndActionsViewModel$onManageBankDetailsClicked$1(viewModel, accountId, null), 3);
                return;
            case 1:
                ((FenteLinAccountEndActionsFragment) this.host).getViewModel().destination.h(new OneShot(FenteLinAccountEndActionsViewModel$Destination.ACCOUNT_END));
                return;
            default:
                HelpAccountEndSummaryViewModel viewModel2 = ((FenteLinAccountEndFragment) this.host).getViewModel();
                AnalyticsReporter analyticsReporter2 = viewModel2.repository;
                AnalyticsTracker.track(analyticsReporter2.analyticsClient, "hts", "tap", "money helper");
                Trackers.trackDeepLink(analyticsReporter2.auditClient, "DeepLinkTap", "htsMoneyHelper", null, 4);
                Launcher.submit("https://www.moneyhelper.org.uk/en/savings/types-of-savings/what-to-do-when-your-help-to-save-account-closes.html", viewModel2.summary);
                return;
        }
    }
}
