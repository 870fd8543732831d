/*
 * Builds the pension contribution row of the additional-questions card from an
 * AnswerValuesUiState. The raw pensionContribution value and its pensionContributionError go to
 * PensionContributionRow along with a click wrapper. That wrapper is reused across calls until the
 * callback changes.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import androidx.compose.runtime.ComposerImpl
import app.answers.AnswerValuesUiState
import composeruntime.ComposeScope
import composeruntime.ComposerDefaults

internal class AdditionalQuestionsCardItemPensionContribution(
    private val item: AnswerValuesUiState,
    private val onClick: () -> Unit,
) : (ComposeScope, Int) -> Unit {
    override fun invoke(composer: ComposeScope, nKey: Int) {
        // With nKey = 2, `2 and 11` is 2, so the row is built only if A() returns false; otherwise
        // P() runs instead. With nKey = 3, `3 and 11` is 3, so the row is always built.
        if ((nKey and 11) != 2 || !(composer as ComposerImpl).A()) {
            val state = item
            val pensionContribution = state.pensionContribution
            val composerImpl = composer as ComposerImpl
            composerImpl.U(2095853151)
            val onClickChanged = composerImpl.g(onClick)
            var rememberedOnClick = composerImpl.K()
            // A new wrapper is made and passed to e0 only when g(onClick) is true or K() returns
            // exactly the ComposerDefaults.EMPTY object. Otherwise the wrapper stored earlier is
            // used.
            if (onClickChanged || rememberedOnClick === ComposerDefaults.EMPTY) {
                rememberedOnClick = AdditionalQuestionsCardItemPensionContributionOnClick(onClick)
                composerImpl.e0(rememberedOnClick)
            }
            composerImpl.r(false)
            PensionContributionRow(pensionContribution, state.pensionContributionError, rememberedOnClick as () -> Unit, composerImpl, 72)
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
