/*
 * Defers a call to ChangeTaxCodeBottomSheet, holding its dismiss callback, view model and both
 * flag values until a Composer is supplied.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.taxcode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ChangeTaxCodeBottomSheetContent(
    private val onDismiss: () -> Unit,
    private val viewModel: ChangeTaxCodeViewModel,
    private val changedFlags: Int,
    private val flags: Int
) : Function2<Composer?, Int?, Unit> {
    /**
     * The Int argument is ignored. Only changedFlags gets its lowest bit set, and flags is passed
     * unchanged.
     */
    override fun invoke(composer: Composer?, unused: Int?) {
        ChangeTaxCodeBottomSheet(
            onDismiss,
            viewModel,
            composer,
            updateChangedFlags(changedFlags or 1),
            flags
        )
    }
}
