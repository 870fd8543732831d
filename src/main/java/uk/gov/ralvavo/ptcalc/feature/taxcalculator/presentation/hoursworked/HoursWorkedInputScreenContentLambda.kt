/*
 * Draws the hours input from an InputFieldState snapshot and wires up the continue button. The
 * button always gets onBack, plus an extra action when the text is empty or has an error; that
 * action refocuses the field and scrolls it into view. The field's text callback is held in the
 * composer's remembered slot, so the same instance is reused across recompositions until
 * onValueChange changes. Scrolling runs in the supplied CoroutineScope because bringIntoView
 * suspends.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.hoursworked

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import b0.b_2
import inputstate.InputFieldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function3
import uk.gov.ralvavo.ptcalc.common.compose.core.ContinueButton
import uk.gov.ralvavo.ptcalc.common.compose.core.HmrcCardViewWithInternalPadding
import uk.gov.ralvavo.ptcalc.common.compose.core.VerticalSpacer8

/**
 * Content of the screen's scrolling column: a card with the heading, the hours field and
 * the continue button, followed by a spacer.
 */
internal class HoursWorkedInputScreenContentLambda(
    private val state: InputFieldState,
    private val focusRequester: FocusRequester,
    private val viewModel: BringIntoViewRequester,
    private val onValueChange: (String) -> Unit,
    private val onBack: () -> Unit,
    private val scope: CoroutineScope,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        column: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // When the flags match this pattern and the composer is skipping, the whole body is
        // skipped and the previous output is kept.
        if (changed and 81 == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        HmrcCardViewWithInternalPadding(
            modifier = null,
            content =
                b_2.c(
                    -2101136453,
                    { _: ColumnScope, cardComposer: Composer, cardChanged: Int ->
                        if (cardChanged and 0b01010001 == 0b00010000) {
                            // This is the same skip check, applied to the card's content lambda
                            // using that lambda's own flags.
                            if (cardComposer.skipping) {
                                cardComposer.skipToGroupEnd()
                                return@c Unit
                            }
                        }
                        HoursWorkedHeading(
                            composer = cardComposer,
                            changed = 0,
                        )
                        // Keeps the same callback instance while onValueChange is unchanged
                        cardComposer.startReplaceGroup(146481713)
                        // changed() compares onValueChange with the value recorded at this slot on
                        // the last pass. Composer.Empty means nothing has been stored yet, as on
                        // the first composition.
                        val callbackChanged = cardComposer.changed(onValueChange)
                        var rememberedCallback = cardComposer.rememberedValue()
                        if (callbackChanged || rememberedCallback === Composer.Empty) {
                            rememberedCallback = { hours: String -> onValueChange(hours) }
                            cardComposer.updateRememberedValue(rememberedCallback)
                        }
                        // startReplaceGroup and endReplaceGroup must pair; leaving the group open
                        // would unbalance the composer's group stack.
                        cardComposer.endReplaceGroup()
                        @Suppress("UNCHECKED_CAST")
                        HoursWorkedInputField(
                            text = state.text,
                            error = state.error,
                            focusRequester = focusRequester,
                            state = viewModel,
                            onValueChange = rememberedCallback as (String) -> Unit,
                            composer = cardComposer,
                            changed = 4480,
                        )
                        // Non-null only when the field is empty or shows an error. For example,
                        // text "40" with no error gives null, while "" or an erroring "abc" gets
                        // the action.
                        val hasInputErrorAction =
                            if (!(state.error == null && state.text.isNotEmpty())) {
                                { ->
                                    if (state.error == null) {
                                        // With no error, the text must be empty at this point, so
                                        // an empty edit is sent through onValueChange before focus
                                        // moves.
                                        onValueChange("")
                                    }
                                    focusRequester.requestFocus()
                                    // bringIntoView suspends, so it is launched in the captured
                                    // scope rather than run inside the click handler.
                                    scope.launch { viewModel.bringIntoView() }
                                    Unit
                                }
                            } else {
                                null
                            }
                        ContinueButton(
                            modifier = null,
                            onContinueClick = onBack,
                            hasInputErrorAction = hasInputErrorAction,
                            composer = cardComposer,
                            changed = 0,
                            defaultFlags = 2,
                        )
                        Unit
                    },
                    composer,
                ),
            composer = composer,
            changed = 48,
            defaultFlags = 1,
        )
        // The spacer sits after the card, outside the card's content lambda.
        VerticalSpacer8(
            composer = composer,
            changed = 0,
        )
    }
}
