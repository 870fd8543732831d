package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration

import uk.gov.ralvavo.ptcalc.presentation.common.mvp.View

/**
 * Marker type with no members of its own; it lets the presenter accept this screen as its view.
 */
interface TaxCreditsRenewalDeclarationOverviewView : View {
    /** A declaration's icon above the cards was tapped (the icon adapter's rows). */
    fun onIconCardClicked(viewModel: TaxCreditsRenewalDeclarationIconCardViewModel)
}
