/*
 * Handles the two buttons of the eligible savings calculator screen: action 0 navigates along the
 * refresh action and any other value runs sign-up. Sign-up takes the current user from the view
 * model's user state and uses the ixraDex infoUrlSso as its URL, treating a missing user, ixraDex
 * or URL as empty. With a URL it logs the tap to three analytics clients and opens the URL in a
 * coroutine in the view model scope. Without one it resets the title and raises a login-required
 * event.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator;

import app.account.model.IxraDex;
import app.account.model.User;

import analytics.AnalyticsTracker;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.ui.calculator.SavingsCalculatorViewModel;

import kotlinx.coroutines.BuildersKt;

import app.events2.OneShot;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import app.analytics8.AnalyticsContext;

import uk.gov.ralvavo.ptcalc.R;

import kotlinx.coroutines.CoroutineStart;

public final class EligibleSavingsClickListener implements View.OnClickListener {
    // Selects which button of the calculator screen this listener handles.
    public final int action;
    /**
     * Supplies both the navigation controller and the view model; all sign-up work happens on the
     * view model.
     */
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
                NavHostFragment.findNavController(eligibleSavingsCalculatorFragment).navigate(R.id.action_eligibleSavingsCalculatorFragment_refresh, null, null);
                return;
            default: {
                SavingsCalculatorViewModel viewModel = eligibleSavingsCalculatorFragment.getViewModel();
                // Unchecked cast of the current state; a null state falls through to the empty-URL
                // path.
                User user = (User) viewModel.user.state;
                IxraDex ixraDex;
                String signUpUrl;
                if (user != null && (ixraDex = user.ixraDex) != null) {
                    signUpUrl = ixraDex.infoUrlSso;
                } else {
                    signUpUrl = null;
                }
                // Null becomes empty so that one length check covers a missing user, ixraDex or
                // URL.
                if (signUpUrl == null) {
                    signUpUrl = "";
                }
                if (signUpUrl.length() > 0) {
                    AnalyticsContext analytics = viewModel.analyticsContext;
                    analytics.analyticsClient.logAction("hts", "tap", "eligible savings calculator sign up");
                    analytics.auditClient.logEventWithDetails(new java.util.HashMap(), "HelpToSave", "eligibleSavingsCalculatorLearnMoreButtonTapped");
                    analytics.eventAnalyticsClient.logParamEvent("eligible_savings_calc_learn_more_tapped", null);
                    // Launched in viewModelScope with the default context and start, so it is
                    // cancelled when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new EligibleSavingsCalculatorViewModel$showLoggedInUrl$1(viewModel, signUpUrl));
                } else {
                    viewModel.titleUpdater.setValue(uk.gov.ralvavo.ptcalc.common.R.string.help_to_save_title);
                    viewModel.loginRequiredEvent.setValue(new OneShot(Unit.INSTANCE));
                }
                return;
            }
        }
    }
}
