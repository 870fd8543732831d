/*
 * Renders the hours-worked entry step of the tax calculator. The route simply forwards to the
 * screen. The screen collects the view model's UI state with lifecycle awareness and triggers a
 * one-time load of the stored hours into the field. It draws the form only in the Success state.
 * The form passes each edited string back through onValueChange. The Continue button reads the
 * current error: with none it calls onContinue, and otherwise it moves focus to the field and
 * scrolls it into view.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.hoursworked

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import events.Section
import kotlinx.coroutines.launch
import app.taxcalc.input.AccessibleErrorMessage
import state.HoursWorkedInputData
import state.HoursWorkedInputUiState
import uk.gov.ralvavo.components.compose.atom.heading.Heading4
import uk.gov.ralvavo.components.compose.atom.text.BodyText
import uk.gov.ralvavo.components.compose.molecule.input.TextInputView
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.common.compose.core.ContinueButton
import uk.gov.ralvavo.ptcalc.common.compose.core.LoadingState
import uk.gov.ralvavo.ptcalc.common.compose.core.ScreenScrollViewColumn
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.analytics.TrackScreenViewed

@Composable
fun HoursWorkedInputRoute(
    onContinue: () -> Unit,
    modifier: Modifier = Modifier
) = HoursWorkedInputScreen(
    modifier,
    onContinue
)

@Composable
fun HoursWorkedInputScreen(
    modifier: Modifier,
    onContinue: () -> Unit,
    viewModel: HoursWorkedInputViewModel = hiltViewModel()
) {
    val uiState by viewModel.hoursWorkedInputUiState.collectAsStateWithLifecycle()

    // Saveable so the flag outlives recomposition and recreation of the screen; without it the
    // stored value would be loaded again over the text the user has typed.
    var hasSyncedHours by rememberSaveable { mutableStateOf(false) }

    // Load the stored hours into the input only once
    if (!hasSyncedHours) {
        viewModel.viewModelScope.launch {
            // Fills the text from the stored hourly pay period, so a stored 0.0 shows as an empty
            // field and any other value is passed through formatNumber.
            viewModel.syncHours()
        }
        // Set at once rather than after the coroutine finishes, so a recomposition in between does
        // not launch a second load.
        hasSyncedHours = true
    }

    // Copying the delegated state into a local val lets the branches smart-cast it to Success.
    when (val hoursWorkedInputUiState = uiState) {
        is HoursWorkedInputUiState.Success -> {
            HoursWorkedInputContent(
                modifier = modifier,
                onContinue = onContinue,
                onValueChange = viewModel::updateHoursWorked,
                input = hoursWorkedInputUiState.input
            )
        }

        // Any state other than Success or Loading draws nothing.
        HoursWorkedInputUiState.Loading -> LoadingState()
        else -> Unit
    }
}

@Composable
fun HoursWorkedInputContent(
    modifier: Modifier,
    onValueChange: (String) -> Unit,
    onContinue: () -> Unit,
    input: HoursWorkedInputData
) {
    // Both requesters are remembered, so the instance attached to the field is the same one the
    // Continue button uses later.
    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Needed because bringIntoView is a suspend call made from a click handler.
    val coroutineScope = rememberCoroutineScope()

    ScreenScrollViewColumn(modifier = modifier) {
        HoursWorkedHeading()
        HoursWorkedInputField(
            text = input.input,
            error = input.hoursWorked,
            focusRequester = focusRequester,
            bringIntoViewRequester = bringIntoViewRequester,
            onValueChange = onValueChange,
        )
        // input.hoursWorked holds the field's validation error, not a number; only null lets the
        // user continue.
        ContinueButton(onClick = {
            if (input.hoursWorked == null) {
                onContinue()
            } else {
                // Move the user to the field that has the error
                coroutineScope.launch {
                    focusRequester.requestFocus()
                    bringIntoViewRequester.bringIntoView()
                }
            }
        })
    }
    TrackScreenViewed(Section.HOURS_WORKED)
}

@Composable
fun HoursWorkedHeading() {
    Heading4("${stringResource(R.string.tax_calculator2_hours_worked_heading)}")
    BodyText(
        "${stringResource(R.string.tax_calculator2_hours_worked_paragraph)}",
        modifier = Modifier.padding(vertical = HmrcTheme.dimensions.hmrcSpacing16)
    )
}

/**
 * Attaches the shared focus and bring-into-view requesters and the test tag to the text field.
 * Error string resource ids are resolved here, and a null error gives no message and no content
 * description.
 */
@Composable
fun HoursWorkedInputField(
    text: String,
    error: AccessibleErrorMessage?,
    focusRequester: FocusRequester,
    bringIntoViewRequester: BringIntoViewRequester,
    onValueChange: (String) -> Unit,
) = TextInputView(
    modifier = Modifier
        .padding(bottom = HmrcTheme.dimensions.hmrcSpacing8)
        .focusRequester(focusRequester)
        .bringIntoViewRequester(bringIntoViewRequester)
        .testTag("hoursInputField"),
    value = text,
    onValueChange = { onValueChange(it) },
    errorMessage = error?.message?.let { stringResource(it) },
    errorContentDescription = error?.contentDescription?.let { stringResource(it) },
    keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Decimal
    )
)
