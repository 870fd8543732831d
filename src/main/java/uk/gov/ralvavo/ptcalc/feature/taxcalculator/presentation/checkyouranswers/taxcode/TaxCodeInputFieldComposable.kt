/*
 * Holds every argument that TaxCodeInputField needs and calls it with them once a Composer is
 * supplied. The field's changes reach the stored onTaxCodeChange callback.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.taxcode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.focus.FocusManager
import app.taxcalc.input.AccessibleErrorMessage
import scroll.ScrollTarget

class TaxCodeInputFieldComposable(
    private val taxCode: String,
    private val modifier: AccessibleErrorMessage,
    private val focusManager: FocusManager,
    private val scrollState: ScrollTarget,
    private val onTaxCodeChange: (String) -> Unit,
    private val changedFlags: Int
) : Function2<Composer?, Int?, Unit> {
    /**
     * The incoming Int is ignored, and the stored changedFlags are passed on with their lowest bit
     * set.
     */
    override fun invoke(composer: Composer?, unused: Int?) {
        TaxCodeInputField(
            taxCode,
            modifier,
            focusManager,
            scrollState,
            onTaxCodeChange,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
