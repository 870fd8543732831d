/*
 * One click listener class shared by the renewal buttons. The index fixed at construction picks
 * which static TaxCreditsRenewalButtonFragment handler receives the fragment and the clicked view.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import android.view.View;

public final class RenewalButtonClickListener implements View.OnClickListener {
    // Selects which fragment handler this listener dispatches to
    public final int buttonIndex;
    public final TaxCreditsRenewalButtonFragment fragment;

    public RenewalButtonClickListener(TaxCreditsRenewalButtonFragment fragment, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (buttonIndex) {
            case 0:
                TaxCreditsRenewalButtonFragment.onAutoRenewClicked(fragment, view);
                return;
            case 1:
                TaxCreditsRenewalButtonFragment.onNotStartedClicked(fragment, view);
                return;
            case 2:
                TaxCreditsRenewalButtonFragment.onSubmittedCompleteClicked(fragment, view);
                return;
            case 3:
                TaxCreditsRenewalButtonFragment.onNotStartedMultipleClicked(fragment, view);
                return;
            // Any index outside 0 to 3, such as 4 or -1, goes to the not-sent handler, so a new
            // button index needs its own case above.
            default:
                TaxCreditsRenewalButtonFragment.onNotSentClicked(fragment, view);
                return;
        }
    }
}
