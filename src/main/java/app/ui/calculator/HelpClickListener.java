package app.ui.calculator;

import navigation.NavigationHelper;

import android.view.View;

import uk.gov.ralvavo.ptcalc.R$id;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator.CustomerSavingsCalculatorFragment;

/**
 * One listener class serves several views, with listenerId picking the action.
 */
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
        // Both branches navigate to the bonuses help screen, so any listenerId other than 0 gets
        // the same result as 0.
        switch (listenerId) {
            case 0:
                NavigationHelper.findNavController(fragment).navigate(R$id.action_customerSavingsCalculatorFragment_to_fenteLinBonusesFragment, null, null);
                return;
            default:
                NavigationHelper.findNavController(fragment).navigate(R$id.action_customerSavingsCalculatorFragment_to_fenteLinBonusesFragment, null, null);
                return;
        }
    }
}
