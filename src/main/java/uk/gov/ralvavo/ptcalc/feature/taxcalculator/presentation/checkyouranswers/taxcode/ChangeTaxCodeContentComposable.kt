/*
 * Replays the stored tax code state, its callbacks and the tax code string into
 * ChangeTaxCodeContent when it is invoked with a Composer.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.taxcode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ChangeTaxCodeContentComposable(
    private val state: ChangeTaxCodeViewModel.TaxCodeState,
    private val onTaxCodeChange: (String) -> Unit,
    private val onContinue: () -> Unit,
    private val taxCode: String,
    private val changedFlags: Int
) : Function2<Composer?, Int?, Unit> {
    /**
     * The second argument goes unused, and the Composer is passed through as is. The stored
     * changedFlags are passed on with their lowest bit set.
     */
    override fun invoke(composer: Composer?, unused: Int?) {
        ChangeTaxCodeContent(
            state,
            onTaxCodeChange,
            onContinue,
            taxCode,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
