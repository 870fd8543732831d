package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration;

import android.view.View;

/**
 * The card's message (written from its caller, TaxCreditsRenewalDeclarationCardAdapter): the offer to renew after the
 * deadline, which renews that card's declaration as its button does.
 */
public final class MessageClickListener implements View.OnClickListener {
    private final TaxCreditsRenewalDeclarationCardAdapter adapter;
    private final TaxCreditsRenewalDeclarationCardViewModel model;

    public MessageClickListener(TaxCreditsRenewalDeclarationCardAdapter adapter, TaxCreditsRenewalDeclarationCardViewModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        ((TaxCreditsRenewalDeclarationFragment) adapter.overviewView).submitRenewal(model);
    }
}
