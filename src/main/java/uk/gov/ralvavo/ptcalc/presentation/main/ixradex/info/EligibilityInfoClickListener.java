/*
 * Turns a tap on one of the eligibility info screen's buttons into its effect. The branch is
 * chosen by the action code fixed at construction. Apart from the refresh branch, each branch
 * reads the fragment's view model through getViewModel() and works through it. The work is some
 * mix of logging analytics, launching a coroutine in the view model's scope, and setting or
 * emitting events on the view model's streams. The view model's signUpUrl and learnMoreUrl strings
 * decide what the sign-up and learn-more branches do: an empty string sends sign-up to its
 * login-required path and makes learn-more do nothing.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.info;

import analytics.AnalyticsTracker;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import common.Preconditions;

import dispatch.EventDispatch;

import app.events2.OneShot;

import flows.SharedFlows;

import ixradex.IxraDexViewModel;

import navigation.Navigation;

import reflect.KProperty;

import runtime.Unit;

import sharing.ShareCallback;
import sharing.ShareCallbackHolder;

import tracking.AnalyticsContext;

import uk.gov.ralvavo.ptcalc.R;

import utils.DateUtils;

public final class EligibilityInfoClickListener implements View.OnClickListener {
    // Selects which button of the info screen this listener handles.
    public final int action;
    /**
     * Case 0 navigates from this fragment and every other case reads its view model, and case 3
     * also formats a string resource with it.
     */
    public final EligibilityInfoFragment fragment;

    /**
     * The int picks the branch in onClick: 0 is refresh, 1 is sign up, 2 is calculator, 3 is
     * share, and any other value is learn more.
     */
    public EligibilityInfoClickListener(EligibilityInfoFragment eligibilityInfoFragment, int i) {
        this.action = i;
        this.fragment = eligibilityInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This one Unit is the payload for the login-required event in case 1 and the calculator
        // event in case 2.
        Unit unit = Unit.INSTANCE;
        EligibilityInfoFragment eligibilityInfoFragment = this.fragment;
        switch (this.action) {
            case 0:
                // Navigates along the refresh action with no arguments, nav options or navigator
                // extras.
                Navigation.findNavController(eligibilityInfoFragment).navigate(R.id.action_eligibilityInfoFragment_refresh, null, null);
                return;
            case 1: {
                KProperty[] kPropertyArr = EligibilityInfoFragment.properties;
                IxraDexViewModel viewModel = eligibilityInfoFragment.getViewModel();
                String signUpUrl = viewModel.signUpUrl;
                // A non-empty sign-up URL means the tap is logged to the tracker, reporter and
                // logger before the URL is opened.
                if (signUpUrl.length() > 0) {
                    AnalyticsContext analytics = viewModel.analytics;
                    AnalyticsTracker.trackEvent(analytics.tracker, "hts", "tap", "sign up from eligible info screen");
                    DateUtils.trackAction(analytics.reporter, "HelpToSave", "SignUpFromEligibleInfoScreenTapped", null, 4);
                    Preconditions.logEvent(analytics.logger, "hts_eligible_info_screen_sign_up_tapped");
                    // The coroutine runs in viewModelScope, so it is cancelled when the view model
                    // is cleared rather than when this view goes away.
                    Preconditions.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new EligibilityInfoViewModel$showLoggedInUrl$1(viewModel, signUpUrl, null), 3);
                } else {
                    // With no sign-up URL nothing is logged: the title is reset and a
                    // login-required event is set in place of opening anything.
                    viewModel.titleUpdater.setTitle(uk.gov.ralvavo.ptcalc.common.R.string.help_to_save_title);
                    viewModel.loginRequiredEvent.setValue(new OneShot(unit));
                }
                return;
            }
            case 2: {
                KProperty[] kPropertyArr2 = EligibilityInfoFragment.properties;
                IxraDexViewModel viewModel = eligibilityInfoFragment.getViewModel();
                AnalyticsContext analytics = viewModel.analytics;
                // Unlike sign up, this button depends on no URL, so it always logs on all three
                // channels and then dispatches the open-calculator event.
                AnalyticsTracker.trackEvent(analytics.tracker, "hts", "tap", "eligible info screen savings calculator button tapped");
                DateUtils.trackAction(analytics.reporter, "HelpToSave", "EligibleInfoScreenSavingsCalculatorButtonTapped", null, 4);
                Preconditions.logEvent(analytics.logger, "hts_eligible_info_calculator_btn_tapped");
                EventDispatch.send(unit, viewModel.openCalculatorEvent);
                return;
            }
            case 3: {
                KProperty[] kPropertyArr3 = EligibilityInfoFragment.properties;
                IxraDexViewModel viewModel = eligibilityInfoFragment.getViewModel();
                // The learn-more URL is formatted into the share text without a check, so an empty
                // URL still produces a share.
                String shareText = eligibilityInfoFragment.getString(uk.gov.ralvavo.ptcalc.common.R.string.hts_not_eligible_share_content, eligibilityInfoFragment.getViewModel().learnMoreUrl);
                EligibilityInfoViewModel$onShareClicked$1 onShared = new EligibilityInfoViewModel$onShareClicked$1(viewModel);
                ShareCallbackHolder shareCallbackHolder = viewModel.shareCallbackHolder;
                // The callback is stored before the text is emitted, so it is already in place
                // when the share can report back. It replaces any callback left from an earlier
                // tap.
                shareCallbackHolder.callback = new ShareCallback(onShared);
                SharedFlows.emit(shareText, viewModel.shareTextEvent);
                return;
            }
            default: {
                KProperty[] kPropertyArr4 = EligibilityInfoFragment.properties;
                IxraDexViewModel viewModel = eligibilityInfoFragment.getViewModel();
                String learnMoreUrl = viewModel.learnMoreUrl;
                // An empty learn-more URL makes this branch a no-op. Otherwise the tap is logged
                // on two channels and the link is posted with postValue, which may be called off
                // the main thread.
                if (learnMoreUrl.length() > 0) {
                    AnalyticsContext analytics = viewModel.analytics;
                    AnalyticsTracker.trackEvent(analytics.tracker, "hts", "tap", "learn more from not eligible info screen");
                    DateUtils.trackAction(analytics.reporter, "HelpToSave", "LearnMoreFromNotEligibleInfoScreenTapped", null, 4);
                    viewModel.openUrlEvent.postValue(new OneShot(DateUtils.linkOf(learnMoreUrl)));
                }
                return;
            }
        }
    }
}
