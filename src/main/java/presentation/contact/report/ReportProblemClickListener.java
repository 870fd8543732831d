/*
 * One click listener class serves the report-problem screen's buttons, and the action code given
 * at construction decides what a click does.
 */
package presentation.contact.report;

import android.view.View;

import app.events2.OneShot;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.main.contact.general.ReportTechnicalProblemFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.contact.general.ReportTechnicalProblemViewModel;

public final class ReportProblemClickListener implements View.OnClickListener {

    public final int action;
    public final ReportTechnicalProblemFragment fragment;

    public ReportProblemClickListener(ReportTechnicalProblemFragment reportTechnicalProblemFragment, int action) {
        this.action = action;
        this.fragment = reportTechnicalProblemFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ReportTechnicalProblemFragment reportTechnicalProblemFragment = this.fragment;
        // Action 0 runs the fragment's primary action, and any other code fires the view model's
        // one-shot event.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(reportTechnicalProblemFragment, "this$0");
                reportTechnicalProblemFragment.onPrimaryActionClicked();
                return;
            default:
                Intrinsics.checkNotNullParameter(reportTechnicalProblemFragment, "this$0");
                ReportTechnicalProblemViewModel viewModel = reportTechnicalProblemFragment.getViewModel();
                // Each click wraps the stored payload in a new OneShot, so observers get a fresh
                // single-use event even when the payload is unchanged.
                viewModel.oneShotEvents.setValue(new OneShot(viewModel.eventPayload));
                return;
        }
    }
}
