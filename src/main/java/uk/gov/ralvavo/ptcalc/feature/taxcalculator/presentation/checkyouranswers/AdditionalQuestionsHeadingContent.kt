/*
 * Calls AdditionalQuestionsHeading with the composer and ignores nKey. changed has bit 1 set
 * first, so 2 becomes 3.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import composeruntime.ComposeScope
import composeruntime.ComposerUtils

internal class AdditionalQuestionsHeadingContent(
    private val changed: Int,
) : (ComposeScope, Int) -> Unit {
    override fun invoke(composer: ComposeScope, nKey: Int) {
        AdditionalQuestionsHeading(composer, ComposerUtils.updateChangedFlags(changed or 1))
    }
}
