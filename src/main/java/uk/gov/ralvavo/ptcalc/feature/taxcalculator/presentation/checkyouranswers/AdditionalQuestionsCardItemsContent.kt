/*
 * Holds an AnswerValuesUiState, five click callbacks and a changed value. On invocation it passes
 * them in that order, with the composer, to AdditionalQuestionsCardItems. nKey is ignored. changed
 * has its lowest bit set before updateChangedFlags, so 0 becomes 1.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import app.answers.AnswerValuesUiState
import composeruntime.ComposeScope
import composeruntime.ComposerUtils

internal class AdditionalQuestionsCardItemsContent(
    private val item: AnswerValuesUiState,
    private val firstOnClick: () -> Unit,
    private val secondOnClick: () -> Unit,
    private val thirdOnClick: () -> Unit,
    private val fourthOnClick: () -> Unit,
    private val fifthOnClick: () -> Unit,
    private val changed: Int,
) : (ComposeScope, Int) -> Unit {
    override fun invoke(composer: ComposeScope, nKey: Int) {
        val updatedChanged = ComposerUtils.updateChangedFlags(changed or 1)
        AdditionalQuestionsCardItems(item, firstOnClick, secondOnClick, thirdOnClick, fourthOnClick, fifthOnClick, composer, updatedChanged)
    }
}
