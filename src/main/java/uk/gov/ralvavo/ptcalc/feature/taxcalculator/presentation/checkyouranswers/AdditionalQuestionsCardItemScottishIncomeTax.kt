/*
 * Builds the Scottish income tax row. It resolves the state's scottishIncomeTax through
 * TextResolver, then passes that text, the unresolved scottishIncomeTaxWarning and a cached click
 * wrapper to ScottishIncomeTaxRow. Apart from the text and the constant given to U, the steps
 * match the other card rows.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import androidx.compose.runtime.ComposerImpl
import app.answers.AnswerValuesUiState
import composeruntime.ComposeScope
import composeruntime.ComposerDefaults
import text.TextResolver

internal class AdditionalQuestionsCardItemScottishIncomeTax(
    private val item: AnswerValuesUiState,
    private val onClick: () -> Unit,
) : (ComposeScope, Int) -> Unit {
    override fun invoke(composer: ComposeScope, nKey: Int) {
        if ((nKey and 11) != 2 || !(composer as ComposerImpl).A()) {
            val state = item
            val scottishIncomeTax = TextResolver.resolve(state.scottishIncomeTax, composer)
            val composerImpl = composer as ComposerImpl
            composerImpl.U(2095845853)
            val onClickChanged = composerImpl.g(onClick)
            var rememberedOnClick = composerImpl.K()
            // The sentinel test uses `===`, so only the very ComposerDefaults.EMPTY object counts
            // as empty. Any other stored value is reused unless g(onClick) reports a change.
            if (onClickChanged || rememberedOnClick === ComposerDefaults.EMPTY) {
                rememberedOnClick = AdditionalQuestionsCardItemScottishIncomeTaxOnClick(onClick)
                composerImpl.e0(rememberedOnClick)
            }
            composerImpl.r(false)
            ScottishIncomeTaxRow(scottishIncomeTax, state.scottishIncomeTaxWarning, rememberedOnClick as () -> Unit, composerImpl, 0)
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
