/*
 * Builds the student loan row. The item's studentLoan is resolved to text with the current
 * composer, and that text goes to StudentLoanRepaymentsRow with a click wrapper and a final
 * argument of 0.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import androidx.compose.runtime.ComposerImpl
import app.answers.AnswerValuesUiState
import composeruntime.ComposeScope
import composeruntime.ComposerDefaults
import text.TextResolver

internal class AdditionalQuestionsCardItemStudentLoan(
    private val item: AnswerValuesUiState,
    private val onClick: () -> Unit,
) : (ComposeScope, Int) -> Unit {
    override fun invoke(composer: ComposeScope, nKey: Int) {
        if ((nKey and 11) != 2 || !(composer as ComposerImpl).A()) {
            val studentLoan = TextResolver.resolve(item.studentLoan, composer)
            val composerImpl = composer as ComposerImpl
            composerImpl.U(2095857367)
            val onClickChanged = composerImpl.g(onClick)
            var rememberedOnClick = composerImpl.K()
            // A replacement AdditionalQuestionsCardItemStudentLoanOnClick is created only on a
            // callback change or an EMPTY stored value. Otherwise the cached wrapper goes to the
            // row.
            if (onClickChanged || rememberedOnClick === ComposerDefaults.EMPTY) {
                rememberedOnClick = AdditionalQuestionsCardItemStudentLoanOnClick(onClick)
                composerImpl.e0(rememberedOnClick)
            }
            composerImpl.r(false)
            StudentLoanRepaymentsRow(studentLoan, rememberedOnClick as () -> Unit, composerImpl, 0)
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
