/*
 * Lays out the check-your-answers column in a fixed order. First comes a card built from the
 * answers and the edit, back and submit-click callbacks, then VerticalSpacer8, then a second card
 * built from the answers, the five sheet visibility states and onSubmit, then VerticalSpacer16,
 * and finally AdditionalQuestionsBottomSheets. The five MutableState<Boolean> fields are passed as
 * objects both to the second card's content and to the dismiss actions. Both therefore work on the
 * same states whose values this method reads and passes to the bottom sheets. The five sheets are
 * always handled in the same order: pension, postgraduate loan, Scottish income tax, student loan,
 * tax code.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import B.l_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.c_2
import app.answers.AnswerValuesUiState
import uk.gov.ralvavo.components.compose.organism.HmrcCardView_3IgeMak
import uk.gov.ralvavo.ptcalc.common.compose.core.VerticalSpacer16
import uk.gov.ralvavo.ptcalc.common.compose.core.VerticalSpacer8

/**
 * Content of the scrolling column on the check your answers screen: the two answer cards
 * followed by the change bottom sheets.
 */
internal class CheckYourAnswersScreenColumnContent(
    private val pensionSheetVisible: MutableState<Boolean>,
    private val postgraduateLoanSheetVisible: MutableState<Boolean>,
    private val scottishIncomeTaxSheetVisible: MutableState<Boolean>,
    private val studentLoanSheetVisible: MutableState<Boolean>,
    private val taxCodeSheetVisible: MutableState<Boolean>,
    private val answers: AnswerValuesUiState,
    private val onEditClick: Function0<Any?>,
    private val onBackClick: Function0<Any?>,
    private val onSubmitClick: Function0<Any?>,
    private val onSubmit: Function0<Any?>
) : Function3<l_2, Composer, Int, Unit> {
    override fun invoke(scope: l_2, composer: Composer, intValue: Int) {
        // Nothing changed and the composer may skip this group
        if ((intValue and 0x51) == 16 && (composer as c_2).A()) {
            (composer as c_2).P()
        } else {
            val onBackClick = onBackClick
            val onSubmitClick = onSubmitClick

            val answers = answers
            val onEditClick = onEditClick
            // The first card's content is a CheckYourAnswersCardContent holding the answers and
            // three callbacks. It is passed to b0.b_2.c with a fixed key and the composer, and the
            // result goes to HmrcCardView_3IgeMak.
            HmrcCardView_3IgeMak(
                null,
                0L,
                b0.b_2.c(
                    -1026362716,
                    CheckYourAnswersCardContent(
                        answers = answers,
                        onEditClick = onEditClick,
                        onBackClick = onBackClick,
                        onSubmitClick = onSubmitClick,
                    ),
                    composer
                ),
                composer,
                384,
                3
            )

            // VerticalSpacer8 separates the two cards, and VerticalSpacer16 below separates the
            // second card from the bottom sheets.
            VerticalSpacer8(composer, 0)

            // The second card gets onSubmit as its onSubmitClick, while the first card gets the
            // onSubmitClick field, so the two cards end up with different callbacks under the same
            // parameter name.
            val onSubmit = onSubmit

            // CheckYourAnswersSubmitContent receives the same answers object and the five
            // MutableState fields themselves rather than their current values, so it holds the
            // very states read further down.
            HmrcCardView_3IgeMak(
                null,
                0L,
                b0.b_2.c(
                    -361503667,
                    CheckYourAnswersSubmitContent(
                        answers = answers,
                        pensionSheetVisible = pensionSheetVisible,
                        postgraduateLoanSheetVisible = postgraduateLoanSheetVisible,
                        scottishIncomeTaxSheetVisible = scottishIncomeTaxSheetVisible,
                        studentLoanSheetVisible = studentLoanSheetVisible,
                        taxCodeSheetVisible = taxCodeSheetVisible,
                        onSubmitClick = onSubmit
                    ),
                    composer
                ),
                composer,
                384,
                3
            )

            VerticalSpacer16(composer, 0)

            // Each dismiss action is remembered and recreated only when its state changes
            val pensionState = pensionSheetVisible
            // Reading value during composition makes Compose recompose this content when the flag
            // changes. The Boolean passed to the sheets is this read, while the dismiss action
            // keeps the state object.
            val isPensionSheetVisible = pensionState.value
            // The composer is cast once here and reused for all five dismiss blocks and for the
            // final call to AdditionalQuestionsBottomSheets.
            val composerImpl = composer as c_2
            composerImpl.U(1433581941)
            val pensionStateChanged = composerImpl.g(pensionState)
            var pensionDismiss = composerImpl.K()
            val empty = Composer.Empty
            // A new PensionSheetDismissAction is built only when g returns true for this state or
            // K returns Composer.Empty, and only then is e0 called with it. In every other case
            // the instance returned by K is used again, so the sheets receive the same action
            // object across runs.
            if (pensionStateChanged || pensionDismiss === empty) {
                pensionDismiss = PensionSheetDismissAction(
                    pensionSheetVisible = pensionState
                )
                composerImpl.e0(pensionDismiss)
            }
            // The cast is needed because the variable has the type K returns, and
            // AdditionalQuestionsBottomSheets takes a Function0.
            val onPensionSheetDismiss = pensionDismiss as Function0<Any?>
            // Each of the five blocks starts with U and its own fixed key and ends with r(false)
            // before the next block begins. A further sheet would need a block of the same shape
            // with a distinct key.
            composerImpl.r(false)

            // The postgraduate loan, Scottish income tax, student loan and tax code blocks repeat
            // the pension block exactly. Only the state field, the key and the dismiss action
            // class differ.
            val postgraduateLoanState = postgraduateLoanSheetVisible
            val isPostgraduateLoanSheetVisible = postgraduateLoanState.value
            composerImpl.U(1433587263)
            val postgraduateLoanStateChanged = composerImpl.g(postgraduateLoanState)
            var postgraduateLoanDismiss = composerImpl.K()
            if (postgraduateLoanStateChanged || postgraduateLoanDismiss === empty) {
                postgraduateLoanDismiss = PostgraduateLoanSheetDismissAction(
                    postgraduateLoanSheetVisible = postgraduateLoanState
                )
                composerImpl.e0(postgraduateLoanDismiss)
            }
            val onPostgraduateLoanSheetDismiss = postgraduateLoanDismiss as Function0<Any?>
            composerImpl.r(false)

            val scottishIncomeTaxState = scottishIncomeTaxSheetVisible
            val isScottishIncomeTaxSheetVisible = scottishIncomeTaxState.value
            composerImpl.U(1433592629)
            val scottishIncomeTaxStateChanged = composerImpl.g(scottishIncomeTaxState)
            var scottishIncomeTaxDismiss = composerImpl.K()
            if (scottishIncomeTaxStateChanged || scottishIncomeTaxDismiss === empty) {
                scottishIncomeTaxDismiss = ScottishIncomeTaxSheetDismissAction(
                    scottishIncomeTaxSheetVisible = scottishIncomeTaxState
                )
                composerImpl.e0(scottishIncomeTaxDismiss)
            }
            val onScottishIncomeTaxSheetDismiss = scottishIncomeTaxDismiss as Function0<Any?>
            composerImpl.r(false)

            val studentLoanState = studentLoanSheetVisible
            val isStudentLoanSheetVisible = studentLoanState.value
            composerImpl.U(1433597305)
            val studentLoanStateChanged = composerImpl.g(studentLoanState)
            var studentLoanDismiss = composerImpl.K()
            if (studentLoanStateChanged || studentLoanDismiss === empty) {
                studentLoanDismiss = StudentLoanSheetDismissAction(
                    studentLoanSheetVisible = studentLoanState
                )
                composerImpl.e0(studentLoanDismiss)
            }
            val onStudentLoanSheetDismiss = studentLoanDismiss as Function0<Any?>
            composerImpl.r(false)

            val taxCodeState = taxCodeSheetVisible
            val isTaxCodeSheetVisible = taxCodeState.value
            composerImpl.U(1433602590)
            val taxCodeStateChanged = composerImpl.g(taxCodeState)
            var taxCodeDismiss = composerImpl.K()
            if (taxCodeStateChanged || taxCodeDismiss === empty) {
                taxCodeDismiss = TaxCodeSheetDismissAction(
                    taxCodeSheetVisible = taxCodeState
                )
                composerImpl.e0(taxCodeDismiss)
            }
            val onTaxCodeSheetDismiss = taxCodeDismiss as Function0<Any?>
            composerImpl.r(false)

            // Arguments come in visibility-and-dismiss pairs, pension first and tax code last,
            // matching the order of the blocks above.
            AdditionalQuestionsBottomSheets(
                isPensionSheetVisible,
                onPensionSheetDismiss,
                isPostgraduateLoanSheetVisible,
                onPostgraduateLoanSheetDismiss,
                isScottishIncomeTaxSheetVisible,
                onScottishIncomeTaxSheetDismiss,
                isStudentLoanSheetVisible,
                onStudentLoanSheetDismiss,
                isTaxCodeSheetVisible,
                onTaxCodeSheetDismiss,
                composerImpl,
                0
            )
        }
    }
}
