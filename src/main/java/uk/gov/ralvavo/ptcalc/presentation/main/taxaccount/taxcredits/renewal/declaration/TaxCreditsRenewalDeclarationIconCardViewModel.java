/*
 * Carries the resource ids of one icon card's label and icon, which the icon-card adapter sets on
 * the card binding.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration;

import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BaseViewModel;

public class TaxCreditsRenewalDeclarationIconCardViewModel extends BaseViewModel {
    public int labelResId;

    public int iconResId;
}
