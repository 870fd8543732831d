/*
 * Shows the check-your-answers page of the tax calculator: a route composable gets a
 * CheckYourAnswersViewModel and hands it, with the navigation callbacks, to the screen. The screen
 * collects the view model's UI state, fills two cards with it, and keeps five local flags that
 * each open one info dialog. The calculate action calls onSubmitClick only when the state has no
 * pension contribution error. ChangeAnswerRow stacks a label, an answer and a link text in one
 * column.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import uk.gov.ralvavo.components.compose.organism.HmrcCardView
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme

@Composable
fun CheckYourAnswersRoute(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onSubmitClick: () -> Unit,
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so recomposing
    // this route reuses the same view model.
    val viewModel = androidx.lifecycle.viewmodel.compose.viewModel<CheckYourAnswersViewModel>()

    CheckYourAnswersScreen(
        modifier = modifier,
        onBackClick = onBackClick,
        onEditClick = onEditClick,
        onSubmitClick = onSubmitClick,
        viewModel = viewModel,
    )
}

@Composable
fun CheckYourAnswersScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onSubmitClick: () -> Unit,
    viewModel: CheckYourAnswersViewModel,
) {
    // Reading .value during composition makes the screen recompose each time the view model's
    // state flow emits.
    val uiState = viewModel.uiState.collectAsState().value
    // remember keeps each flag across recompositions but not across configuration changes, since
    // the values are not saved state.
    var pensionMinimalExpanded by remember { mutableStateOf(false) }
    var giftAidExpanded by remember { mutableStateOf(false) }
    var claimsExpanded by remember { mutableStateOf(false) }
    var payingLessExpanded by remember { mutableStateOf(false) }
    var lumpSumExpanded by remember { mutableStateOf(false) }

    PTCLCScaffold(onBackClick = onBackClick, modifier = modifier) { innerPadding ->
        Column(Modifier.fillMaxSize().padding(innerPadding)) {
            HmrcCardView {
                YourIncomeHeading()
                YourIncomeCardItems(uiState, onBackClick, onEditClick, onSubmitClick)
            }
            HmrcCardView {
                AdditionalQuestionsHeading()
                // These callbacks only ever set a flag to true; clearing it is left to the
                // matching dialog's dismiss lambda below.
                AdditionalQuestionsCardItems(
                    answers = uiState,
                    pensionMinimalExpandedSetVisibleState = { pensionMinimalExpanded = true },
                    giftAidExpandedSetVisibleState = { giftAidExpanded = true },
                    claimsExpandedSetVisibleState = { claimsExpanded = true },
                    payingLessExpandedSetVisibleState = { payingLessExpanded = true },
                    lumpSumExpandedSetVisibleState = { lumpSumExpanded = true },
                )
                // When an error is present, the tap is ignored with no feedback from this block.
                CalculateButton {
                    // Only move on when there is no pension contribution error
                    if (uiState.pensionContributionError == null) onSubmitClick()
                }
            }
        }
        // Nothing makes the flags exclusive, so if more than one is true, several dialogs are
        // composed together.
        if (pensionMinimalExpanded) InfoDialog(onDismiss = { pensionMinimalExpanded = false })
        if (giftAidExpanded) InfoDialog(onDismiss = { giftAidExpanded = false })
        if (claimsExpanded) InfoDialog(onDismiss = { claimsExpanded = false })
        if (payingLessExpanded) InfoDialog(onDismiss = { payingLessExpanded = false })
        if (lumpSumExpanded) InfoDialog(onDismiss = { lumpSumExpanded = false })
    }
}

@Composable
fun ChangeAnswerRow(changeLinkTextRes: Int, label: String, answer: String = "") {
    val linkStyle: @Composable () -> TextStyle = { HmrcTheme.typography.link }
    Column {
        Text(text = label)
        // With the default answer this composes an empty Text.
        Text(text = answer)
        // stringResource looks up changeLinkTextRes at composition time, so it must be a valid
        // string resource id.
        Text(text = stringResource(changeLinkTextRes), style = linkStyle())
    }
}
