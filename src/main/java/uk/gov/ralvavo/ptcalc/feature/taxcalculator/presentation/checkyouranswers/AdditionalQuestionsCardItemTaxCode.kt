/*
 * Builds the tax code row from an AnswerValuesUiState by passing taxCode and a cached click
 * wrapper to TaxCodeRow. The else branch calls P() and builds nothing.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import androidx.compose.runtime.ComposerImpl
import app.answers.AnswerValuesUiState
import composeruntime.ComposeScope
import composeruntime.ComposerDefaults

internal class AdditionalQuestionsCardItemTaxCode(
    private val item: AnswerValuesUiState,
    private val onClick: () -> Unit,
) : (ComposeScope, Int) -> Unit {
    override fun invoke(composer: ComposeScope, nKey: Int) {
        if ((nKey and 11) != 2 || !(composer as ComposerImpl).A()) {
            // The taxCode value is used exactly as stored in item. It does not go through
            // TextResolver, unlike the loan and Scottish tax rows.
            val taxCode = item.taxCode
            val composerImpl = composer as ComposerImpl
            composerImpl.U(2095838867)
            val onClickChanged = composerImpl.g(onClick)
            var rememberedOnClick = composerImpl.K()
            if (onClickChanged || rememberedOnClick === ComposerDefaults.EMPTY) {
                rememberedOnClick = AdditionalQuestionsCardItemTaxCodeOnClick(onClick)
                composerImpl.e0(rememberedOnClick)
            }
            composerImpl.r(false)
            TaxCodeRow(taxCode, rememberedOnClick as () -> Unit, composerImpl, 0)
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
