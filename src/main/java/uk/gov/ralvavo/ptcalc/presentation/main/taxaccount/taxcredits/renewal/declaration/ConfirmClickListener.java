/*
 * Submits a renewal for the one card this listener was built with, by handing that card's view
 * model to the declaration fragment the adapter holds as its overview view.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration;

import android.view.View;

/**
 * The card's button (written from its caller, TaxCreditsRenewalDeclarationCardAdapter): renews that card's declaration.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    /**
     * Read at click time, so its overviewView must then be a TaxCreditsRenewalDeclarationFragment,
     * or the cast throws ClassCastException.
     */
    private final TaxCreditsRenewalDeclarationCardAdapter adapter;
    private final TaxCreditsRenewalDeclarationCardViewModel model;

    public ConfirmClickListener(TaxCreditsRenewalDeclarationCardAdapter adapter, TaxCreditsRenewalDeclarationCardViewModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        ((TaxCreditsRenewalDeclarationFragment) adapter.overviewView).submitRenewal(model);
    }
}
