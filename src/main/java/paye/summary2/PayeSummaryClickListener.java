/*
 * One listener class serves several buttons of the historic PAYE summary fragment, and an integer
 * action code fixed at construction tells them apart. On click it fetches the fragment's view
 * model and either posts a OneShot-wrapped value to the payments or summary state, or calls
 * loadSummary.
 */
package paye.summary2;

import android.view.View;

import app.events2.OneShot;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.HistoricPayeSummaryFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.HistoricPayeSummaryViewModel;

public final class PayeSummaryClickListener implements View.OnClickListener {
    public final int action;
    public final HistoricPayeSummaryFragment fragment;

    public PayeSummaryClickListener(HistoricPayeSummaryFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        HistoricPayeSummaryFragment fragment = this.fragment;
        // Each listener instance serves one of the summary screen's buttons, chosen by action
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The view model is looked up on every click rather than captured at construction.
                HistoricPayeSummaryViewModel viewModel = fragment.getViewModel();
                // Action 0 posts the PAY_DIFFERENT_AMOUNT destination to the payments state.
                viewModel.mutablePaymentsState.postValue(new OneShot(HistoricPayeSummaryViewModel.Destination.PAY_DIFFERENT_AMOUNT));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                HistoricPayeSummaryViewModel viewModel = fragment.getViewModel();
                // Action 1 posts Unit to a separate summary state, so the event's arrival is its
                // only content.
                viewModel.mutableSummaryState.postValue(new OneShot(Unit.INSTANCE));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                HistoricPayeSummaryViewModel viewModel = fragment.getViewModel();
                // Action 2 is the only action that calls the view model instead of posting a
                // value.
                viewModel.loadSummary();
                return;
            }
            // Every code other than 0, 1 and 2 lands here and posts VIEW_PAYMENTS_RECEIVED, so an
            // unintended code still posts that destination.
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                HistoricPayeSummaryViewModel viewModel = fragment.getViewModel();
                viewModel.mutablePaymentsState.postValue(new OneShot(HistoricPayeSummaryViewModel.Destination.VIEW_PAYMENTS_RECEIVED));
                return;
            }
        }
    }
}
