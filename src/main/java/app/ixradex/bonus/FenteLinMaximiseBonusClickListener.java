/*
 * One click listener serves both links on the maximise-bonus help screen, picking its navigation
 * action from the index it was given when built.
 */
package app.ixradex.bonus;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.view.View;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.bonuses.FenteLinMaximiseBonusFragment;

public final class FenteLinMaximiseBonusClickListener implements View.OnClickListener {
    /**
     * 0 leads to the savings calculator; any other value, not only 1, leads to the withdrawals
     * help.
     */
    public final int actionIndex;
    public final FenteLinMaximiseBonusFragment fragment;

    public FenteLinMaximiseBonusClickListener(FenteLinMaximiseBonusFragment fragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.fragment = fragment;
    }
    @Override public final void onClick(View view) {
        int actionIndex = this.actionIndex;
        FenteLinMaximiseBonusFragment fragment = this.fragment;
        switch (actionIndex) {
            case 0:
                // Throws if the fragment is null, before any navigation is attempted.
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // findNavController throws unless the fragment sits inside a NavHostFragment; no
                // arguments or navigation options are passed.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_fenteLinMaximiseBonusFragment_to_customerSavingsCalculatorFragment, null, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Its destination matches the withdrawals link whose tap FenteLinViewModel logs;
                // this listener only navigates.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_fenteLinMaximiseBonusFragment_to_fenteLinWithdrawalsFragment, null, null);
                return;
        }
    }
}
