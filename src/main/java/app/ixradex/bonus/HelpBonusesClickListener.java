/*
 * Routes taps on the two links of the bonuses help screen, choosing the destination from an index
 * fixed when the listener is built.
 */
package app.ixradex.bonus;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.view.View;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.bonuses.FenteLinBonusesFragment;

public final class HelpBonusesClickListener implements View.OnClickListener {
    /**
     * 0 goes to the savings calculator, the target named by onMaximiseBonusClicked's event; every
     * other value goes to the withdrawals help, as onKeepSavingsClicked's event names.
     */
    public final int actionIndex;
    public final FenteLinBonusesFragment fragment;

    public HelpBonusesClickListener(FenteLinBonusesFragment fragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.fragment = fragment;
    }
    @Override public final void onClick(View view) {
        int actionIndex = this.actionIndex;
        FenteLinBonusesFragment fragment = this.fragment;
        switch (actionIndex) {
            case 0:
                // A null fragment throws here, before the controller lookup.
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                NavHostFragment.findNavController(fragment).navigate(R.id.action_fenteLinBonusesFragment_to_customerSavingsCalculatorFragment, null, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Like the first branch, this needs the fragment inside a NavHostFragment when
                // tapped.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_fenteLinBonusesFragment_to_fenteLinWithdrawalsFragment, null, null);
                return;
        }
    }
}
