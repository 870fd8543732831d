package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration

import uk.gov.ralvavo.ptcalc.presentation.common.mvp.View

/**
 * The declarations overview as its presenter sees it.
 */
interface TaxCreditsRenewalDeclarationOverviewView : View {
    /** A declaration's icon above the cards was tapped (the icon adapter's rows). */
    fun onIconCardClicked(viewModel: TaxCreditsRenewalDeclarationIconCardViewModel)
}
