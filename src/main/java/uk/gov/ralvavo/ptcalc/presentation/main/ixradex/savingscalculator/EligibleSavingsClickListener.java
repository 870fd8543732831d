package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator;

import account.HelpToSave;
import app.account.model.User;

import analytics.AnalyticsTracker;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.ui.calculator.SavingsCalculatorViewModel;

import common.Preconditions;

import app.events2.OneShot;

import navigation.Navigation;

import reflect.KProperty;

import runtime.Unit;

import tracking.AnalyticsContext;

import uk.gov.ralvavo.ptcalc.R;

import utils.DateUtils;

/**
 * One listener class serves several calculator buttons; the action code picks which.
 */
public final class EligibleSavingsClickListener implements View.OnClickListener {
    // Selects which button of the calculator screen this listener handles.
    public final int action;
    public final EligibleSavingsCalculatorFragment fragment;

    public EligibleSavingsClickListener(EligibleSavingsCalculatorFragment eligibleSavingsCalculatorFragment, int i) {
        this.action = i;
        this.fragment = eligibleSavingsCalculatorFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        EligibleSavingsCalculatorFragment eligibleSavingsCalculatorFragment = this.fragment;
        switch (i) {
            case 0:
                // Action 0 reloads this screen through its own refresh action.
                Navigation.findNavController(eligibleSavingsCalculatorFragment).navigate(R.id.action_eligibleSavingsCalculatorFragment_refresh, null, null);
                return;
            // Any action other than 0 runs sign-up.
            default: {
                KProperty[] kPropertyArr = EligibleSavingsCalculatorFragment.delegatedProperties;
                SavingsCalculatorViewModel viewModel = eligibleSavingsCalculatorFragment.getViewModel();
                // The user state may not be loaded yet, so a missing user or missing help-to-save
                // data falls back to an empty URL.
                User user = (User) viewModel.userState.value;
                HelpToSave ixraDex;
                String signUpUrl;
                if (user != null && (ixraDex = user.ixraDex) != null) {
                    signUpUrl = ixraDex.signUpUrl;
                } else {
                    signUpUrl = null;
                }
                if (signUpUrl == null) {
                    signUpUrl = "";
                }
                // An empty URL means no link is available, so the user is sent to login instead.
                if (signUpUrl.length() > 0) {
                    AnalyticsContext analytics = viewModel.analytics;
                    AnalyticsTracker.trackEvent(analytics.tracker, "hts", "tap", "eligible savings calculator sign up");
                    DateUtils.trackAction(analytics.reporter, "HelpToSave", "eligibleSavingsCalculatorLearnMoreButtonTapped", null, 4);
                    Preconditions.logEvent(analytics.logger, "eligible_savings_calc_learn_more_tapped");
                    Preconditions.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                            new EligibleSavingsCalculatorViewModel$showLoggedInUrl$1(viewModel, signUpUrl, null), 3);
                } else {
                    viewModel.titleUpdater.setTitle(uk.gov.ralvavo.ptcalc.common.R.string.help_to_save_title);
                    // A one-shot event so the login request is handled only once.
                    viewModel.loginRequiredEvent.setValue(new OneShot(Unit.INSTANCE));
                }
                return;
            }
        }
    }
}
