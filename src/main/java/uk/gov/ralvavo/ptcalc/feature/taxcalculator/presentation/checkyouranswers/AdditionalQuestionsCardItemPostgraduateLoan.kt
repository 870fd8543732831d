/*
 * Builds the postgraduate loan row. The item's postgraduateLoan is first resolved to text through
 * TextResolver with the same composer, then handed to PostgraduateLoanRepaymentsRow with a click
 * wrapper. Unlike the pension row, no error value is passed and the last argument is 0 rather than
 * 72.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import androidx.compose.runtime.ComposerImpl
import app.answers.AnswerValuesUiState
import composeruntime.ComposeScope
import composeruntime.ComposerDefaults
import text.TextResolver

internal class AdditionalQuestionsCardItemPostgraduateLoan(
    private val item: AnswerValuesUiState,
    private val onClick: () -> Unit,
) : (ComposeScope, Int) -> Unit {
    override fun invoke(composer: ComposeScope, nKey: Int) {
        if ((nKey and 11) != 2 || !(composer as ComposerImpl).A()) {
            val postgraduateLoan = TextResolver.resolve(item.postgraduateLoan, composer)
            val composerImpl = composer as ComposerImpl
            composerImpl.U(2095861824)
            val onClickChanged = composerImpl.g(onClick)
            var rememberedOnClick = composerImpl.K()
            // When g(onClick) is true or K() gives the EMPTY sentinel, a fresh
            // AdditionalQuestionsCardItemPostgraduateLoanOnClick replaces the stored wrapper.
            // Otherwise the earlier instance keeps its identity.
            if (onClickChanged || rememberedOnClick === ComposerDefaults.EMPTY) {
                rememberedOnClick = AdditionalQuestionsCardItemPostgraduateLoanOnClick(onClick)
                composerImpl.e0(rememberedOnClick)
            }
            composerImpl.r(false)
            PostgraduateLoanRepaymentsRow(postgraduateLoan, rememberedOnClick as () -> Unit, composerImpl, 0)
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
