package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary;

import selfassessment.AutoRenewCardState;
import selfassessment.LoadingState;

import core.Unit;

import intrinsics.Intrinsics;

import tracking.AnalyticsTracker;

import android.view.View;

import androidx.lifecycle.K_2;

import app.events2.OneShot;

import app.clipboard.ClipboardCopier;

import java.util.Map;

import kotlin.Pair;

import reflect.KProperty;

import analytics.AnalyticsHolder;

import checks.Preconditions;

/**
 * Click handler shared by the summary screen's buttons; actionId selects the action.
 */
public final class SummaryClickListener implements View.OnClickListener {
    /**
     * 0 retries loading, 1 copies the UTR, 2 opens the breakdown, 3 opens the payment plan link, 4
     * dismisses the alert. Any other value opens submission advice.
     */
    public final int actionId;
    public final SelfAssessmentSummaryFragment fragment;

    public SummaryClickListener(SelfAssessmentSummaryFragment selfAssessmentSummaryFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = selfAssessmentSummaryFragment;
    }

    @Override
    public final void onClick(View view) {
        int id = this.actionId;
        SelfAssessmentSummaryFragment selfAssessmentSummaryFragment = this.fragment;
        switch (id) {
            case 0:
                KProperty[] kPropertyArr = SelfAssessmentSummaryFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(selfAssessmentSummaryFragment, "this$0");
                SelfAssessmentSummaryViewModel summaryViewModel = selfAssessmentSummaryFragment.getViewModel();
                // Loading is shown before the fetch is launched in the view model's scope, so the
                // screen never shows stale content while it waits.
                summaryViewModel.mutableLinkState.setValue(LoadingState.INSTANCE);
                Preconditions.launch(K_2.h(summaryViewModel), null, null, new SelfAssessmentSummaryViewModel$fetchSelfAssessmentLiabilities$1(summaryViewModel, null), 3);
                return;
            case 1:
                KProperty[] kPropertyArr2 = SelfAssessmentSummaryFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(selfAssessmentSummaryFragment, "this$0");
                SelfAssessmentSummaryViewModel viewModel = selfAssessmentSummaryFragment.getViewModel();
                Object state = viewModel.mutableLinkState.getValue();
                // Copying is only possible while the link state is an auto-renew card; in any
                // other state the tap does nothing, and nothing is logged either.
                AutoRenewCardState autoRenewCardState = state instanceof AutoRenewCardState ? (AutoRenewCardState) state : null;
                String utr = autoRenewCardState != null ? autoRenewCardState.utr : null;
                if (utr != null) {
                    ((ClipboardCopier) viewModel.appConfig).copyText(null, utr, true);
                    AnalyticsHolder analyticsHolder = viewModel.analyticsTracker;
                    // The same tap is reported twice, once as a tracked event and once as a
                    // button_tap event with screen and button name.
                    AnalyticsTracker.trackEvent(analyticsHolder.analytics, "self assessment", "tap", "copy sa utr");
                    Map map = kotlin.collections.e_2.p1(new Pair<>("screen", "self assessment"), new Pair<>("button_name", "copy sa utr"));
                    analyticsHolder.eventLogger.logEvent("button_tap", map);
                    // A one-shot event confirms the copy, so the confirmation is not replayed when
                    // the observer comes back.
                    viewModel.mutableDeadlineState.setValue(new OneShot(Unit.INSTANCE));
                    return;
                }
                return;
            case 2:
                KProperty[] kPropertyArr3 = SelfAssessmentSummaryFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(selfAssessmentSummaryFragment, "this$0");
                selfAssessmentSummaryFragment.getViewModel().mutableRefundState.setValue(new OneShot(SelfAssessmentSummaryViewModel$Destination.VIEW_BREAKDOWN));
                return;
            case 3:
                KProperty[] kPropertyArr4 = SelfAssessmentSummaryFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(selfAssessmentSummaryFragment, "this$0");
                selfAssessmentSummaryFragment.getViewModel().onLinkClicked(SelfAssessmentSummaryViewModel$Link.SET_UP_PAYMENT_PLAN);
                return;
            case 4:
                KProperty[] kPropertyArr5 = SelfAssessmentSummaryFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(selfAssessmentSummaryFragment, "this$0");
                selfAssessmentSummaryFragment.getViewModel().mutableAlertState.setValue(Boolean.FALSE);
                return;
            default:
                KProperty[] kPropertyArr6 = SelfAssessmentSummaryFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(selfAssessmentSummaryFragment, "this$0");
                // Every unrecognised id falls through to here, so a new button must get its own
                // case or it will open submission advice.
                selfAssessmentSummaryFragment.getViewModel().mutableRefundState.setValue(new OneShot(SelfAssessmentSummaryViewModel$Destination.SA_SUBMISSION_ADVICE));
                return;
        }
    }
}
