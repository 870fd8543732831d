/*
 * Builds the body of the tax calculator input column. It shows info messages first, then a card
 * holding the header, the about-calculator button and dialog, the wages, pay-period and
 * state-pension inputs, a continue button and CheckStatePensionAgeButton, and then a spacer. Every
 * callback comes from the constructor and view data is read from wagesState, so the class keeps no
 * data of its own apart from the dialog flag in visibleState. Inside the card, each child callback
 * is cached in the composer's slot table and rebuilt only when the value it captures changes, so
 * children get the same instance across recompositions.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import app.inputstate.InputUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.taxcalc.input.Hourly
import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView.SelectRowViewItem
import uk.gov.ralvavo.components.compose.organism.HmrcCardView
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme
import uk.gov.ralvavo.ptcalc.common.compose.core.ContinueButton
import uk.gov.ralvavo.ptcalc.common.compose.core.VerticalSpacer16
import uk.gov.ralvavo.ptcalc.common.compose.infomessage.HmrcInfoMessagesForScreen
import uk.gov.ralvavo.ptcalc.common.data.InfoMessageRepository

/**
 * Constructor values are captured once, but invoke reads visibleState.value and the fields of
 * wagesState each time it runs.
 */
internal class CalculatorInputScreenColumn(
    private val onBackClick: () -> Unit,
    private val onInfoClick: (String) -> Unit,
    private val visibleState: MutableState<Boolean>,
    private val wagesState: InputUiState,
    private val focusManager: FocusManager,
    private val validator: BringIntoViewRequester,
    private val onWagesChange: (String) -> Unit,
    private val onPayPeriodSelected: (SelectRowViewItem) -> Unit,
    private val onAboveStatePensionSelected: (SelectRowViewItem) -> Unit,
    private val onToggle: (Boolean) -> Unit,
    private val title: String,
    private val scope: CoroutineScope
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // If the mask test on changed fails and the composer reports it may skip, nothing is
        // emitted and skipToGroupEnd keeps the slot table aligned; otherwise the whole column is
        // composed.
        if (changed and 81 != 16 || !composer.skipping) {
            HmrcInfoMessagesForScreen(
                screen = InfoMessageRepository.Screen.TAX_CALCULATOR,
                onBackClick = onBackClick,
                onInfoClick = onInfoClick,
                modifier = null,
                composer = composer,
                changed = 6,
                mask = 8
            )
            // The card content is an inner ColumnScope block with its own composer and changed
            // flags, so it runs the same skip test independently of the outer column.
            HmrcCardView(
                null,
                0L,
                b0.b_2.c(
                    133366451,
                    object : Function3<ColumnScope, Composer, Int, Unit> {
                        override fun invoke(
                            cardColumnScope: ColumnScope,
                            cardComposer: Composer,
                            cardChanged: Int
                        ) {
                            if (cardChanged and 81 != 16 || !cardComposer.skipping) {
                                EstimateTakeHomePayHeader(cardComposer, 0)
                                // Each remember block sits in its own replaceable group with a
                                // distinct key, so its rememberedValue slot stays paired with the
                                // right lambda. Composer.Empty means nothing is cached yet, as on
                                // first composition. changed(visibleState) is true when a
                                // different state object is passed in, not when its value flips.
                                cardComposer.startReplaceableGroup(1947955088)
                                val changedDialog = cardComposer.changed(visibleState)
                                var dialogLambda = cardComposer.rememberedValue()
                                if (changedDialog || dialogLambda == Composer.Empty) {
                                    val newLambda = {
                                        visibleState.value = true
                                        Unit
                                    }
                                    cardComposer.updateRememberedValue(newLambda)
                                    dialogLambda = newLambda
                                }
                                cardComposer.endReplaceableGroup()
                                // The cached lambda sets visibleState to true, which recomposes
                                // this block through the read of visibleState.value below and
                                // shows the dialog.
                                AboutThisCalculatorButton(
                                    dialogLambda as Function0<Unit>,
                                    cardComposer,
                                    0
                                )
                                // Reading the value here during composition ties this block to the
                                // dialog flag; the dismiss lambda built next resets it to false.
                                val showDialog = visibleState.value
                                cardComposer.startReplaceableGroup(1947958609)
                                val changedDismiss = cardComposer.changed(visibleState)
                                var dismissLambda = cardComposer.rememberedValue()
                                if (changedDismiss || dismissLambda == Composer.Empty) {
                                    val newDismiss = {
                                        visibleState.value = false
                                        Unit
                                    }
                                    cardComposer.updateRememberedValue(newDismiss)
                                    dismissLambda = newDismiss
                                }
                                cardComposer.endReplaceableGroup()
                                AboutThisCalculatorDialog(
                                    showDialog,
                                    dismissLambda as Function0<Unit>,
                                    cardComposer,
                                    0
                                )
                                VerticalSpacer16(cardComposer, 0)
                                val wages = wagesState.wages
                                // The wages, pay-period and state-pension callbacks are cached the
                                // same way, keyed on the callback object, so a new parent callback
                                // replaces the cached wrapper.
                                cardComposer.startReplaceableGroup(1947969643)
                                val changedWages = cardComposer.changed(onWagesChange)
                                var wagesLambda = cardComposer.rememberedValue()
                                if (changedWages || wagesLambda == Composer.Empty) {
                                    val newWages = { value: String ->
                                        onWagesChange(value)
                                        Unit
                                    }
                                    cardComposer.updateRememberedValue(newWages)
                                    wagesLambda = newWages
                                }
                                cardComposer.endReplaceableGroup()
                                WagesInput(
                                    value = wages,
                                    error = wagesState.wagesInputError,
                                    focusManager = focusManager,
                                    validator = validator,
                                    onValueChange = wagesLambda as Function1<String, Unit>,
                                    composer = cardComposer,
                                    changed = 4480
                                )
                                cardComposer.startReplaceableGroup(1947972441)
                                val changedPayPeriod = cardComposer.changed(onPayPeriodSelected)
                                var payPeriodLambda = cardComposer.rememberedValue()
                                if (changedPayPeriod || payPeriodLambda == Composer.Empty) {
                                    val newPayPeriod = { item: SelectRowViewItem ->
                                        onPayPeriodSelected(item)
                                    }
                                    cardComposer.updateRememberedValue(newPayPeriod)
                                    payPeriodLambda = newPayPeriod
                                }
                                cardComposer.endReplaceableGroup()
                                // payPeriodState is also used further down to work out the value
                                // passed to onToggle.
                                val payPeriodState = wagesState.payPeriod
                                PayPeriodInput(
                                    state = payPeriodState,
                                    onItemSelected = payPeriodLambda as Function1<SelectRowViewItem, Unit>,
                                    composer = cardComposer,
                                    changed = 8
                                )
                                cardComposer.startReplaceableGroup(1947976513)
                                val changedStatePension = cardComposer.changed(onAboveStatePensionSelected)
                                var statePensionLambda = cardComposer.rememberedValue()
                                if (changedStatePension || statePensionLambda == Composer.Empty) {
                                    val newStatePension = { item: SelectRowViewItem ->
                                        onAboveStatePensionSelected(item)
                                    }
                                    cardComposer.updateRememberedValue(newStatePension)
                                    statePensionLambda = newStatePension
                                }
                                cardComposer.endReplaceableGroup()
                                IsAboveStatePensionAgeInput(
                                    state = wagesState.isOverStatePensionAge,
                                    onItemSelected = statePensionLambda as Function1<SelectRowViewItem, Unit>,
                                    composer = cardComposer,
                                    changed = 8
                                )
                                VerticalSpacer16(cardComposer, 0)
                                // Only offered while the wages input is empty or has an error
                                val hasInputErrorAction: (() -> Unit)? = if (wagesState.wagesInputError == null && wagesState.wages.length != 0) {
                                    // There is no action when there is no error and wages is
                                    // non-empty.
                                    null
                                } else {
                                    {
                                        // With no error, the action can only have been chosen
                                        // because wages is empty, so it resubmits an empty string
                                        // through onWagesChange; if an error exists, the text is
                                        // left alone. Example: wages "" with no error sends "",
                                        // while wages "abc" with an error only clears focus and
                                        // scrolls.
                                        if (wagesState.wagesInputError == null) {
                                            onWagesChange.invoke("")
                                        }
                                        focusManager.clearFocus()
                                        // bringIntoView suspends, so it is launched in scope; the
                                        // action returns before scrolling finishes, with focus
                                        // already cleared.
                                        scope.launch { validator.bringIntoView() }
                                        Unit
                                    }
                                }
                                // This is true only when the selected item equals a freshly built
                                // Hourly().item under ==; any other selection gives false.
                                val isWeekly = payPeriodState.selectedItem == Hourly().item
                                cardComposer.startReplaceableGroup(1948002315)
                                // The non-short-circuit or makes both changed calls run every
                                // time, so the number of slots read stays constant. The lambda
                                // must be rebuilt when isWeekly changes because it captures that
                                // value.
                                val changedToggle = cardComposer.changed(onToggle) or cardComposer.changed(isWeekly)
                                var toggleLambda = cardComposer.rememberedValue()
                                if (changedToggle || toggleLambda == Composer.Empty) {
                                    val newToggle = {
                                        onToggle.invoke(isWeekly)
                                        Unit
                                    }
                                    cardComposer.updateRememberedValue(newToggle)
                                    toggleLambda = newToggle
                                }
                                cardComposer.endReplaceableGroup()
                                // The continue click runs the cached lambda, which passes the
                                // current isWeekly to onToggle. inputErrorAction is not
                                // remembered, so it is a new lambda, or null, on every pass.
                                ContinueButton(
                                    modifier = Modifier.padding(
                                        horizontal = HmrcTheme.getDimensions(
                                            cardComposer,
                                            HmrcTheme.`$stable`
                                        ).getHmrcSpacing16()
                                    ),
                                    onContinueClick = toggleLambda as Function0<Unit>,
                                    inputErrorAction = hasInputErrorAction,
                                    composer = cardComposer,
                                    changed = 0,
                                    mask = 0
                                )
                                VerticalSpacer16(cardComposer, 0)
                                // title is passed on as the button's text argument.
                                CheckStatePensionAgeButton(0, cardComposer, title)
                                return
                            }
                            // This is reached only when the card content may be skipped; the
                            // return above keeps the normal path away from it.
                            cardComposer.skipToGroupEnd()
                        }
                    },
                    composer
                ),
                composer,
                384,
                3
            )
            VerticalSpacer16(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
