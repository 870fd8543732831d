/*
 * Composable lambda that draws TaxResultInsetTextView. It passes only the stored flags, with the
 * lowest bit set, through updateChangedFlags, and leaves its changed argument unused.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.updateChangedFlags

class TaxResultInsetTextViewContent(private val changedFlags: Int) : (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        TaxResultInsetTextView(composer, updateChangedFlags(changedFlags or 1))
    }
}
