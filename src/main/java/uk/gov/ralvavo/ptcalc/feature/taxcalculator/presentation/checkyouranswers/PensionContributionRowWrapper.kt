/*
 * Builds the pension contribution answer row: a clickable card that forwards clicks to the change
 * callback. It shows a fixed label over the resolved answer text. A validation error, when one is
 * given, adds a visible message below the answer that is also spoken to screen readers.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import uitext.UiText
import uitextcompose.asString

import app.answers.ErrorText
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.common.compose.core.VerticalSpacer16

import validation.ValidationError

@Composable
private fun PensionContributionRow(label: UiText, error: ValidationError?, onChangeClick: () -> Unit) {
    AnswerRowCard(
        onClick = { onChangeClick() },
        content = {
            Column(modifier = answerRowModifier()) {
                ChangeAnswerRow(
                    R.string.tax_calculator2_pension_contributions_label,
                    label.asString(),
                )
                // A null error leaves only the label and answer, without a spacer or announcement.
                if (error != null) {
                    VerticalSpacer16()
                    val errorTextValue = error.message.asString()
                    // This text replaces the error's content description, so TalkBack users hear
                    // it instead of the visible message.
                    val errorTextTalkBack = error.accessibilityMessage.asString()
                    ErrorText(
                        text = errorTextValue,
                        modifier = Modifier.semantics { contentDescription = errorTextTalkBack },
                    )
                    // Reads the error out to screen reader users
                    val view = LocalView.current
                    // Because the effect is keyed on the message text, it speaks once when the
                    // error shows and repeats only when the text changes. Leaving and re-entering
                    // composition, as when an error clears and returns, announces it again.
                    LaunchedEffect(errorTextValue) { view.announceForAccessibility(errorTextValue) }
                }
            }
        },
    )
}
