package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration;

import android.view.View;

import uk.gov.ralvavo.ptcalc.databinding.LayoutTaxCreditsRenewalDeclarationCardBinding;

/**
 * The card's first step icon (written from its caller, TaxCreditsRenewalDeclarationCardAdapter): shows that step's page, as
 * swiping to it does.
 */
public final class FirstIconClickListener implements View.OnClickListener {
    private final TaxCreditsRenewalDeclarationCardViewModel model;
    private final LayoutTaxCreditsRenewalDeclarationCardBinding cardBinding;

    public FirstIconClickListener(TaxCreditsRenewalDeclarationCardViewModel model, LayoutTaxCreditsRenewalDeclarationCardBinding cardBinding) {
        this.model = model;
        this.cardBinding = cardBinding;
    }

    @Override
    public void onClick(View view) {
        model.setCompletedTabs(1);
        cardBinding.cardPager.setCurrentItem(0);
    }
}
