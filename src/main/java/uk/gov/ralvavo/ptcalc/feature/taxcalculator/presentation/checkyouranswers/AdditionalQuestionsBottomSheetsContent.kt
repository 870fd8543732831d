/*
 * Keeps five enabled flags, each paired with its click callback, and on invocation passes all ten
 * to AdditionalQuestionsBottomSheets in pairs, together with the composer. The nKey argument is
 * never read.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import composeruntime.ComposeScope
import composeruntime.ComposerUtils

internal class AdditionalQuestionsBottomSheetsContent(
    private val firstEnabled: Boolean,
    private val onFirstClick: () -> Unit,
    private val secondEnabled: Boolean,
    private val onSecondClick: () -> Unit,
    private val thirdEnabled: Boolean,
    private val onThirdClick: () -> Unit,
    private val fourthEnabled: Boolean,
    private val onFourthClick: () -> Unit,
    private val fifthEnabled: Boolean,
    private val onFifthClick: () -> Unit,
    private val changed: Int,
) : (ComposeScope, Int) -> Unit {
    override fun invoke(composer: ComposeScope, nKey: Int) {
        // The `or 1` sets the lowest bit before updateChangedFlags sees the value, so changed = 4
        // becomes 5 and changed = 5 stays 5.
        val updatedChanged = ComposerUtils.updateChangedFlags(changed or 1)
        AdditionalQuestionsBottomSheets(firstEnabled, onFirstClick, secondEnabled, onSecondClick, thirdEnabled, onThirdClick, fourthEnabled, onFourthClick, fifthEnabled, onFifthClick, composer, updatedChanged)
    }
}
