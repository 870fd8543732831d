/*
 * Holds the label for the help footer row appended after the declaration cards.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration

import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BaseViewModel

class TaxCreditsRenewalDeclarationFooterViewModel: BaseViewModel() {
    @JvmField
    var label: String? = null
}
