/*
 * Builds the Compose input form for the take-home pay calculator. TaxCalculatorInputRoute passes
 * its callbacks to TaxCalculatorInputScreen, which gets a view model through Hilt and collects two
 * flows from it: the input state and the startup URLs. It then shows either a loading state or the
 * form. The form, CalculatorInputScreen, lays out a header, an about button that opens a dialog, a
 * wages currency field, select rows for pay period and state pension age, and a link for checking
 * state pension age. Edits go back to the view model's update methods, and the form is drawn again
 * from the state those methods produce. Only the dialog's open flag is kept locally.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.inputstate.CalculatorInputUiState
import app.inputstate.InputUiState
import app.selectrow.SelectRowViewState
import events.TaxCalculatorAnalytics
import uk.gov.ralvavo.components.compose.atom.button.IconButton
import uk.gov.ralvavo.components.compose.atom.heading.Heading4
import uk.gov.ralvavo.components.compose.atom.heading.Heading5
import uk.gov.ralvavo.components.compose.atom.text.BoldText
import uk.gov.ralvavo.components.compose.molecule.input.CurrencyInputView
import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.common.compose.LocalBrowserHelper
import uk.gov.ralvavo.ptcalc.common.compose.core.HmrcDialog
import uk.gov.ralvavo.ptcalc.common.compose.core.IconButtonWithOpenWebBrowserDescription
import uk.gov.ralvavo.ptcalc.common.compose.core.LoadingState
import uk.gov.ralvavo.ptcalc.common.compose.core.ScreenScrollViewColumn
import uk.gov.ralvavo.ptcalc.common.compose.core.SpacerHeight
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.LocalEventAnalyticsHelper
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.analytics.TrackShowEvent
import app.taxcalc.input.AccessibleErrorMessage

/**
 * The form holds no input values of its own. Wages, pay period and pension age selection all come
 * from inputValues, and each edit goes out through a callback. The caller therefore owns the data,
 * and the form redraws from whatever state it is given.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CalculatorInputScreen(
   modifier: Modifier,
   onBackClick: () -> Unit,
   onInfoClick: (String) -> Unit,
   onWagesChange: (String) -> Unit,
   onPayPeriodSelected: (SelectRowView.SelectRowViewItem) -> Unit,
   onIsOverStatePensionAgeSelected: (SelectRowView.SelectRowViewItem) -> Unit,
   onContinue: (String) -> Unit,
   inputValues: InputUiState,
   checkStatePensionAgeUrl: String,
) {
   // Both requesters are remembered so the same instances stay attached to the wages field across
   // recompositions. Code holding them can then move focus to that field or scroll it into view.
   val focusRequester = remember { FocusRequester() }
   val bringIntoViewRequester = remember { BringIntoViewRequester() }
   val coroutineScope = rememberCoroutineScope()
   // rememberSaveable keeps the open flag through configuration changes such as rotation. The
   // about button sets it to true, and the dialog's dismissal callback sets it back to false.
   var showAboutThisCalculatorDialog by rememberSaveable { mutableStateOf(false) }
   ScreenScrollViewColumn(modifier) {
      EstimateTakeHomePayHeader()
      AboutThisCalculatorButton(onInfoClick = { showAboutThisCalculatorDialog = true })
      // The field receives inputValues.wages as its value and inputValues.wagesError as its error.
      // Each change is reported to onWagesChange, which is the view model's updateWages when
      // called from TaxCalculatorInputScreen.
      WagesInput(
         inputValues.wages,
         inputValues.wagesError,
         focusRequester,
         bringIntoViewRequester,
         onWagesChange,
      )
      PayPeriodInput(inputValues.payPeriod, onPayPeriodSelected)
      IsAboveStatePensionAgeInput(inputValues.isOverStatePensionAge, onIsOverStatePensionAgeSelected)
      CheckStatePensionAgeButton(checkStatePensionAgeUrl)
      // The dialog is composed on every pass, and showDialog decides whether it is displayed.
      // Toggling the flag only changes that argument.
      AboutThisCalculatorDialog(
         showDialog = showAboutThisCalculatorDialog,
         onDismissDialog = { showAboutThisCalculatorDialog = false },
      )
   }
}

/**
 * This is the public entry point. It forwards the modifier and its three callbacks by position to
 * TaxCalculatorInputScreen, so the order of the arguments decides which parameter receives each
 * one. The view model comes from the Hilt default.
 */
@Composable
fun TaxCalculatorInputRoute(
   onInfoMessageNewScreen: () -> Unit,
   onInfoMessageDeepLink: (String) -> Unit,
   onContinue: (String) -> Unit,
   modifier: Modifier = Modifier,
) {
   TaxCalculatorInputScreen(
      modifier,
      onInfoMessageNewScreen,
      onInfoMessageDeepLink,
      onContinue,
   )
}

@Composable
private fun TaxCalculatorInputScreen(
   modifier: Modifier,
   onBackClick: () -> Unit,
   onInfoClick: (String) -> Unit,
   onToggle: (String) -> Unit,
   viewModel: TaxCalculatorInputViewModel = hiltViewModel(),
) {
   // collectAsStateWithLifecycle collects only while the lifecycle is at least started and
   // triggers a recomposition for each new value. The same holds for the URL flow on the next
   // line.
   val uiState = viewModel.calculatorInputUiState.collectAsStateWithLifecycle()
   val urls = viewModel.startupUrlsState.collectAsStateWithLifecycle()
   // Success renders the form and Loading renders LoadingState. Any other state renders nothing at
   // all.
   when (uiState.value) {
      is CalculatorInputUiState.Success -> {
         // uiState.value is read through a State getter, so the compiler cannot smart-cast it. The
         // explicit cast to Success below repeats the check this branch has already made. The
         // three update callbacks are view model method references, so each edit reaches the view
         // model directly.
         CalculatorInputScreen(
            modifier,
            onBackClick,
            onInfoClick,
            viewModel::updateWages,
            viewModel::updatePayPeriod,
            viewModel::updateIsOverStatePensionAge,
            onToggle,
            (uiState.value as CalculatorInputUiState.Success).inputValues,
            urls.value.checkStatePensionAgeUrl,
         )
      }
      CalculatorInputUiState.Loading -> {
         LoadingState()
      }
      else -> {}
   }
}

@Composable
/**
 * A composable function that displays the EstimateTakeHomePayHeader.
 */
private fun EstimateTakeHomePayHeader() {
   Heading4(
      stringResource(R.string.tax_calculator2_input_header),
      Modifier.padding(HmrcTheme.dimensions.hmrcSpacing16),
   )
}

@Composable
/**
 * A function that renders the over state pension age input
 *
 * @param isAboveStatePensionAgeState [SelectRowViewState] which holds the rows and the selected row shown on screen
 *
 * @see SelectRowView
 * @see Modifier
 * @see HmrcTheme
 * @see Heading5
 */
private fun IsAboveStatePensionAgeInput(
   isAboveStatePensionAgeState: SelectRowViewState,
   onIsOverStatePensionAgeSelected: (SelectRowView.SelectRowViewItem) -> Unit,
) {
   Heading5(
      stringResource(R.string.tax_calculator2_input_over_state_pension_age_title),
      Modifier.padding(HmrcTheme.dimensions.hmrcSpacing16),
   )
   // The row shows selectedItem from state and reports each tapped item through the callback. This
   // function keeps no selection of its own, so the shown choice changes only when new state
   // arrives.
   SelectRowView(
      Modifier,
      isAboveStatePensionAgeState.items,
      0,
      0,
      false,
      false,
      isAboveStatePensionAgeState.selectedItem,
      null,
      { item -> onIsOverStatePensionAgeSelected(item) },
   )
}

@Composable
private fun PayPeriodInput(
   payPeriodState: SelectRowViewState,
   onSpendingSelectionClicked: (SelectRowView.SelectRowViewItem) -> Unit,
) {
   BoldText(
      stringResource(R.string.tax_calculator2_input_salary_frequency_title),
      Modifier.padding(HmrcTheme.dimensions.hmrcSpacing16),
   )
   // This row uses the same fixed arguments as the state pension age row. Here it is fed by the
   // pay period state, and taps go to onSpendingSelectionClicked.
   SelectRowView(
      Modifier,
      payPeriodState.items,
      0,
      0,
      false,
      false,
      payPeriodState.selectedItem,
      null,
      { item -> onSpendingSelectionClicked(item) },
   )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
/**
 * Composable function for handling and displaying the wages input by the user.
 * It manages the user's interaction with the TextField designed for receiving wages input.
 *
 * @param wages The wages value entered by the user.
 * @param wagesInputError The error message related to the wages input field.
 * @param onValueChange A callback function that is triggered when there's a change in the input value.
 */
private fun WagesInput(
   wages: String,
   wagesInputError: AccessibleErrorMessage?,
   focusRequester: FocusRequester,
   bringIntoViewRequester: BringIntoViewRequester,
   onValueChange: (String) -> Unit,
) {
   Heading5(
      stringResource(R.string.tax_calculator2_input_salary_title),
      Modifier.padding(horizontal = HmrcTheme.dimensions.hmrcSpacing16),
   )
   SpacerHeight()
   // The focus and bring-into-view modifiers attach the screen's requesters to this field. The
   // error text and its accessible version are looked up from resource ids only when
   // wagesInputError is present. With no error, both are passed as null.
   CurrencyInputView(
      Modifier
         .padding(horizontal = HmrcTheme.dimensions.hmrcSpacing16)
         .focusRequester(focusRequester)
         .bringIntoViewRequester(bringIntoViewRequester),
      wages,
      { onValueChange(it) },
      stringResource(R.string.tax_calculator2_input_salary_subtitle),
      null,
      stringResource(R.string.tax_calculator2_input_salary_hint),
      null,
      null,
      wagesInputError?.messageId?.let { stringResource(it) },
      wagesInputError?.accessibleMessageId?.let { stringResource(it) },
      false,
      true,
      null,
   )
}

@Composable
/**
 * Composable function for displaying the AboutThisCalculatorButton.
 *
 * This composable function creates a button with an information icon and a text description,
 * which, when clicked, triggers an information dialog display.
 *
 * @param onInfoClick A callback function that is triggered when the about the calculator button is clicked.
 */
private fun AboutThisCalculatorButton(onInfoClick: () -> Unit) {
   IconButton(
      stringResource(R.string.tax_calculator2_input_about_info_box),
      R.drawable.ic_info,
   ) { onInfoClick() }
}

@Composable
/**
 * A function that renders the about this calculator dialog
 *
 * @param showDialog [Boolean] that determines if the dialog should be displayed
 * @param onDismissDialog [Function] that determines what happens when the dialog is dismissed
 *
 */
private fun AboutThisCalculatorDialog(
   showDialog: Boolean,
   onDismissDialog: () -> Unit,
) {
   // Two of the dialog's callbacks both call onDismissDialog, so either way of closing it clears
   // the screen's flag. The title and both body paragraphs are string resources looked up on each
   // composition.
   HmrcDialog(
      stringResource(R.string.tax_calculator2_input_about_info_box),
      listOf(
         stringResource(R.string.tax_calculator2_input_header2),
         stringResource(R.string.tax_calculator2_input_about_the_calculator_text),
      ),
      0,
      null,
      { onDismissDialog() },
      null,
      null,
      { onDismissDialog() },
      showDialog,
   )
   // The show event is composed only while the dialog is open. Tracking therefore follows the
   // dialog being displayed, not the screen as a whole.
   if (showDialog) {
      TrackShowEvent(TaxCalculatorAnalytics.CalculatorInputAbout)
   }
}

@Composable
private fun CheckStatePensionAgeButton(checkStatePensionAgeUrl: String) {
   // The browser helper, the analytics helper and the context are read from composition locals
   // where this button is composed. They are captured by the click lambda below.
   val urlLauncher = LocalBrowserHelper.current
   val analyticsHelper = LocalEventAnalyticsHelper.current
   val context = LocalContext.current
   IconButtonWithOpenWebBrowserDescription(
      stringResource(R.string.tax_calculator2_check_state_pension_age),
      R.drawable.ic_info,
   ) {
      // On each click the analytics event is sent first. The state pension age URL taken from the
      // view model's startup state is then opened through the browser helper.
      analyticsHelper.sendCheckStatePensionAgeEvent()
      urlLauncher.openUrl(context, checkStatePensionAgeUrl)
   }
}
