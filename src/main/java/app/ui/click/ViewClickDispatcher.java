package app.ui.click;

import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import app.belravel.BelraVelAdapter;
import app.taldavex.BlockingButton;

import paye.summary2.OutstandingState;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.presentation.info.blocking.InAppTaldaVexMessageFragment;
import uk.gov.ralvavo.ptcalc.presentation.info.blocking.TaldaVexMessageFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.HistoricPayeSummaryFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.HistoricPayeSummaryViewModel;

/**
 * Shared click listener; {@code kind} selects the behaviour, {@code target} and {@code extra}
 * carry the values captured for it. Only the kinds the program constructs are here (the blocking
 * messages' buttons, the survey options, the PAYE summary's pay button); R8 merged the Kotlin
 * screens' own click lambdas and the FastAdapter item click into it too, which stand in those
 * screens and in the library.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Each instance is bound to one behaviour at construction; the casts in onClick assume target
     * and extra have the types that kind expects, or a ClassCastException is thrown on click.
     */
    public ViewClickDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5: {
                TaldaVexMessageFragment fragment = (TaldaVexMessageFragment) target;
                BlockingButton button = (BlockingButton) extra;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(button, "$buttonViewModel");
                fragment.getViewModel().onButtonClicked(button);
                return;
            }
            case 6: {
                InAppTaldaVexMessageFragment fragment = (InAppTaldaVexMessageFragment) target;
                BlockingButton button = (BlockingButton) extra;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(button, "$buttonViewModel");
                fragment.getViewModel().onButtonClicked(button);
                return;
            }
            case 7: {
                BelraVelAdapter tracker = (BelraVelAdapter) target;
                // The option label sent to the tracker is the button's text at the moment of the
                // click.
                TextView button = (SecondaryButton) extra;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                Intrinsics.checkNotNullParameter(button, "$this_apply");
                String label = button.getText().toString();
                tracker.onOptionClicked.invoke(label);
                return;
            }
            case 11: {
                // The income tax history's view-summary button: the callback gets the tapped year.
                kotlin.jvm.functions.Function1 onViewSummaryClicked = (kotlin.jvm.functions.Function1) target;
                onViewSummaryClicked.invoke(((app.incometax.history.TaxYearHistoryItem) extra).taxYear);
                return;
            }
            case 12: {
                HistoricPayeSummaryFragment fragment = (HistoricPayeSummaryFragment) target;
                Object underpaymentDataState = extra;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(underpaymentDataState, "$underpaymentDataState");
                HistoricPayeSummaryViewModel viewModel = fragment.getViewModel();
                // The state must be an OutstandingState; any other state makes this cast fail.
                BigDecimal ownAmount = ((OutstandingState) underpaymentDataState).oweAmount;
                Intrinsics.checkNotNullParameter(ownAmount, "ownAmount");
                // The amount is stored before the navigation event, so the pay screen can read it
                // when it opens (the view model's payThisAmount does both).
                viewModel.payThisAmount(ownAmount);
                return;
            }
            default:
                return;
        }
    }
}
