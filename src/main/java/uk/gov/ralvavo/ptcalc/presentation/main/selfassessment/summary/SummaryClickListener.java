/*
 * Sends each tap on the summary screen to the fragment's view model, and the fixed actionId
 * chooses the work. Some actions write straight into the view model's mutable state holders, while
 * others call view model methods. The view model is fetched from the fragment again on every click
 * instead of being stored.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary;

import summary.SummaryLoading;
import summary.SummarySuccess;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;


import android.view.View;


import app.events2.OneShot;

import app.clipboard.ClipboardCopier;

import java.util.Map;

import kotlin.Pair;

import app.selfassessment.summary.SelfAssessmentAnalytics;

/**
 * Click handler shared by the summary screen's buttons; actionId selects the action.
 */
public final class SummaryClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 pick a specific action. Any other value falls to the default branch, which
     * sets the submission advice destination.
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
        // Each branch first checks fragment for null and fails at once instead of calling
        // getViewModel on null.
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(selfAssessmentSummaryFragment, "this$0");
                SelfAssessmentSummaryViewModel summaryViewModel = selfAssessmentSummaryFragment.getViewModel();
                // SummaryLoading is written before fetchSelfAssessmentLiabilities starts, so any
                // state the fetch writes afterwards replaces the loading value rather than being
                // overwritten by it.
                summaryViewModel.mutableLinkState.setValue(SummaryLoading.INSTANCE);
                summaryViewModel.fetchSelfAssessmentLiabilities();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(selfAssessmentSummaryFragment, "this$0");
                SelfAssessmentSummaryViewModel viewModel = selfAssessmentSummaryFragment.getViewModel();
                Object state = viewModel.mutableLinkState.getValue();
                // The UTR is read only from a SummarySuccess state. In a loading or any other
                // state utr is null and the tap does nothing.
                SummarySuccess autoRenewCardState = state instanceof SummarySuccess ? (SummarySuccess) state : null;
                String utr = autoRenewCardState != null ? autoRenewCardState.getUtr() : null;
                if (utr != null) {
                    ((ClipboardCopier) viewModel.appConfig).copyText(null, utr, true);
                    SelfAssessmentAnalytics analyticsHolder = viewModel.analyticsTracker;
                    // Each copy is recorded twice: as a button tap on the event client, and as a
                    // button_tap event with screen and button name details on the audit client.
                    analyticsHolder.eventAnalyticsClient.logButtonTap("self assessment", "copy sa utr", "tap");
                    Map map = kotlin.collections.MapsKt.mapOf(new Pair<>("screen", "self assessment"), new Pair<>("button_name", "copy sa utr"));
                    analyticsHolder.auditClient.logEventWithDetails(map, "button_tap", "self assessment");
                    viewModel.mutableDeadlineState.setValue(new OneShot(Unit.INSTANCE));
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(selfAssessmentSummaryFragment, "this$0");
                // Breakdown and submission advice both go through mutableRefundState as OneShot
                // destinations and differ only in the Destination value.
                selfAssessmentSummaryFragment.getViewModel().mutableRefundState.setValue(new OneShot(SelfAssessmentSummaryViewModel.Destination.VIEW_BREAKDOWN));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(selfAssessmentSummaryFragment, "this$0");
                selfAssessmentSummaryFragment.getViewModel().onLinkClicked(SelfAssessmentSummaryViewModel.Link.SET_UP_PAYMENT_PLAN);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(selfAssessmentSummaryFragment, "this$0");
                // Sets mutableAlertState to false rather than toggling it, so repeated taps leave
                // it false.
                selfAssessmentSummaryFragment.getViewModel().mutableAlertState.setValue(Boolean.FALSE);
                return;
            default:
                Intrinsics.checkNotNullParameter(selfAssessmentSummaryFragment, "this$0");
                selfAssessmentSummaryFragment.getViewModel().mutableRefundState.setValue(new OneShot(SelfAssessmentSummaryViewModel.Destination.SA_SUBMISSION_ADVICE));
                return;
        }
    }
}
