/*
 * Holds the arguments of one CheckYourAnswersScreen call and, when invoked, calls
 * CheckYourAnswersScreen again with them and the given composer. The flags it passes are derived
 * from changedFlags alone.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import T.n_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.answers.AnswerValuesUiState

/**
 * Recomposes [CheckYourAnswersScreen] with the arguments it was first called with.
 */
internal class CheckYourAnswersScreenContentRecompose(
    private val modifier: Modifier,
    private val answers: AnswerValuesUiState,
    private val onBackClick: Function0<Any?>,
    private val onEditClick: Function0<Any?>,
    private val onSubmitClick: Function0<Any?>,
    private val onSubmit: Function0<Any?>,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest bit of the stored flags before passing them to n_2.o; for example,
        // stored flags of 6 become 7.
        val updatedFlags = n_2.o(
            changedFlags or 1
        )

        val onSubmitClick = onSubmitClick

        val onSubmit = onSubmit

        // The stored arguments go back in their original roles, with the composer and the derived
        // flags last.
        CheckYourAnswersScreen(
            modifier = modifier,
            answers = answers,
            onBackClick = onBackClick,
            onEditClick = onEditClick,
            onSubmitClick = onSubmitClick,
            onSubmit = onSubmit,
            composer,
            updatedFlags
        )
    }
}
