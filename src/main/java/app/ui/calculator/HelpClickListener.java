/*
 * Click handler that navigates from the savings calculator fragment along
 * action_customerSavingsCalculatorFragment_to_fenteLinBonusesFragment using the fragment's
 * navigation controller. listenerId picks a branch in onClick, but both branches perform the same
 * navigation, so every id has the same effect.
 */
package app.ui.calculator;

import androidx.navigation.fragment.NavHostFragment;

import android.view.View;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator.CustomerSavingsCalculatorFragment;

public final class HelpClickListener implements View.OnClickListener {
    public final int listenerId;
    public final CustomerSavingsCalculatorFragment fragment;

    public HelpClickListener(CustomerSavingsCalculatorFragment fragment, int listenerId) {
        this.listenerId = listenerId;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int listenerId = this.listenerId;
        CustomerSavingsCalculatorFragment fragment = this.fragment;
        switch (listenerId) {
            case 0:
                // No argument bundle and no navigation options are passed. The fragment must sit
                // inside a NavHost, or findNavController throws.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_customerSavingsCalculatorFragment_to_fenteLinBonusesFragment, null, null);
                return;
            default:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_customerSavingsCalculatorFragment_to_fenteLinBonusesFragment, null, null);
                return;
        }
    }
}
