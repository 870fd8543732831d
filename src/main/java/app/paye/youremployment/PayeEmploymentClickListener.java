/*
 * Handles the two taps on a headline row of the employment screen, reaching the fragment's view
 * model through the holder's listener. Index 0 asks that view model to update the income estimate;
 * any other index records the why-estimate tap in three analytics outlets, then posts a dialog
 * event to the UI state.
 */
package app.paye.youremployment;

import android.view.View;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.events2.OneShot;
import app.helpers.DateUtils;
import app.income.view.WhyEstimateDialog;
import app.tracking.AnalyticsTracker;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.youremployment.PayeYourEmploymentFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.youremployment.PayeYourEmploymentStateViewModel;

public final class PayeEmploymentClickListener implements View.OnClickListener {
    /**
     * 0 updates the estimate; every other value runs the why-estimate path.
     */
    public final int actionIndex;
    public final ClickableViewHolder owner;

    public PayeEmploymentClickListener(ClickableViewHolder owner, int actionIndex) {
        this.actionIndex = actionIndex;
        this.owner = owner;
    }
    @Override public final void onClick(View view) {
        int actionIndex = this.actionIndex;
        ClickableViewHolder holder = owner;
        switch (actionIndex) {
            case 0:
                // The holder's listener must be a PayeYourEmploymentFragment, or the cast that
                // follows throws ClassCastException.
                Intrinsics.checkNotNullParameter(holder, "this$0");

                ((PayeYourEmploymentFragment) holder.clickListeners).getViewModel().updateIncomeEstimate(true);
                return;
            default:
                Intrinsics.checkNotNullParameter(holder, "this$0");

                PayeYourEmploymentStateViewModel viewModel = ((PayeYourEmploymentFragment) holder.clickListeners).getViewModel();
                AnalyticsClients trackingContext = viewModel.trackingContext;
                // One tap yields three records: a screen, action and label event, a button_tap
                // event carrying screen and button_name, and an audit entry.
                AnalyticsTracker.trackEvent(trackingContext.analyticsClient, "your employment", "tap", "why is this an estimate");
                Map eventParams = kotlin.collections.e_2.p1(new Pair("screen", "your employment"), new Pair("button_name", "why is this an estimate"));
                trackingContext.eventAnalyticsClient.logParamEvent("button_tap", eventParams);
                DateUtils.logAudit(trackingContext.auditClient, "DeepLinkTap", "updateEstimatedIncomeYourIncome", null, 4);
                // The dialog event reaches the UI state only after all three records are written.
                viewModel.mutableUiState.g(new OneShot(WhyEstimateDialog.INSTANCE));
                return;
        }
    }
}
