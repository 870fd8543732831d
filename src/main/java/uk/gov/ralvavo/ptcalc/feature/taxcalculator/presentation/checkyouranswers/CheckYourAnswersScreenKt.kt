/*
 * Renders the check-your-answers screen of the tax calculator journey with Jetpack Compose. The
 * public route passes its navigation callbacks to a private stateful screen. That screen gets a
 * Hilt view model, collects its UI state while the lifecycle allows, and hands the
 * CheckYourAnswersData to a stateless screen once the state is Success. The stateless screen lays
 * out an income section with two or three tappable rows, an additional-questions section with five
 * rows, and a calculate button. Income rows call the navigation callbacks. Each
 * additional-question row sets a saveable flag that composes the matching change sheet, and that
 * sheet's callback clears the flag again.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import amount.AmountInput
import analyticsscreen.AnalyticsScreen
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import checkyouranswersstate.CheckYourAnswersData
import app.answers.Loading
import checkyouranswersstate.PensionContributionErrorState
import app.answers.Success
import kotlinx.collections.immutable.persistentListOf
import uk.gov.ralvavo.components.compose.atom.button.PrimaryButton
import uk.gov.ralvavo.components.compose.atom.heading.Heading4
import uk.gov.ralvavo.components.compose.atom.heading.Heading5
import uk.gov.ralvavo.components.compose.atom.text.BodyText
import uk.gov.ralvavo.components.compose.atom.text.BoldText
import uk.gov.ralvavo.components.compose.molecule.multiColumnRowView.MultiColumnRowItem
import uk.gov.ralvavo.components.compose.molecule.multiColumnRowView.MultiColumnRowView
import uk.gov.ralvavo.components.compose.organism.container.SeparatedViewContainer
import uk.gov.ralvavo.components.compose.ui.extensions.enableTalkBackMergeAccessibility
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.common.compose.core.ClickableRow
import uk.gov.ralvavo.ptcalc.common.compose.core.HeadingSpacer
import uk.gov.ralvavo.ptcalc.common.compose.core.LabelSpacer
import uk.gov.ralvavo.ptcalc.common.compose.core.LoadingScreen
import uk.gov.ralvavo.ptcalc.common.compose.core.ScreenContainer
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.analytics.JourneyScaffoldAnalyticsView
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.pensioncontributions.ChangePensionContributionsContent
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.postgradloan.PostgraduateContent
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.scottishincometax.ChangeScottishIncomeTaxContent
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.studentloan.StudentLoanContent
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.taxcode.ChangeTaxCodeContent

/**
 * Public entry point that adds no logic. It leaves the private screen's viewModel parameter at its
 * Hilt default, so callers only supply the modifier and callbacks.
 */
@Composable
fun CheckYourAnswersRoute(
    modifier: Modifier = Modifier,
    onChangeInputValue: () -> Unit,
    onChangeHoursInputValue: () -> Unit,
    onCalculate: () -> Unit,
) {
    CheckYourAnswersScreen(
        modifier = modifier,
        onChangeInputValue = onChangeInputValue,
        onChangeHoursInputValue = onChangeHoursInputValue,
        onCalculate = onCalculate,
    )
}

/**
 * Stateful layer. It resolves the view model through hiltViewModel, reads its uiState flow, and
 * chooses what to draw from the current state.
 */
@Composable
private fun CheckYourAnswersScreen(
    modifier: Modifier = Modifier,
    onChangeInputValue: () -> Unit,
    onChangeHoursInputValue: () -> Unit,
    onCalculate: () -> Unit,
    viewModel: CheckYourAnswersViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // updates pause while the screen is in the background. The by delegate reads the latest value
    // on each recomposition.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Success carries the data to show. Loading shows the shared loading screen. Any other state
    // draws nothing in this composable.
    when (uiState) {
        is Success -> {
            // The explicit cast is needed because uiState is a delegated local, which Kotlin
            // cannot smart-cast after the is check. The arguments are positional, so they must
            // follow the stateless overload's order: modifier, data, income, hours, state pension
            // age, then calculate. Here onChangeInputValue fills both the income slot and the
            // state-pension-age slot.
            CheckYourAnswersScreen(
                modifier,
                (uiState as Success).data,
                onChangeInputValue,
                onChangeHoursInputValue,
                onChangeInputValue,
                onCalculate,
            )
        }

        Loading -> LoadingScreen()

        else -> {}
    }
}

/**
 * Stateless layer. Apart from the data and callbacks it receives, its only state is the open or
 * closed flag of each of the five change sheets.
 */
@Composable
private fun CheckYourAnswersScreen(
    modifier: Modifier,
    uiState: CheckYourAnswersData,
    onChangeInputValue: () -> Unit,
    onChangeHoursInputValue: () -> Unit,
    onChangeStatePensionAge: () -> Unit,
    onCalculate: () -> Unit,
) {
    // rememberSaveable keeps each flag across configuration changes and saved-state restoration,
    // so a sheet that is open stays open after rotation. Each flag is separate, and only its own
    // row tap and its own sheet callback change it.
    var showChangeTaxCodeSheet by rememberSaveable { mutableStateOf(false) }
    var showChangeScottishIncomeTaxSheet by rememberSaveable { mutableStateOf(false) }
    var showChangePensionSheet by rememberSaveable { mutableStateOf(false) }
    var showChangeStudentLoanSheet by rememberSaveable { mutableStateOf(false) }
    var showChangePostgraduateLoanSheet by rememberSaveable { mutableStateOf(false) }
    // Children are emitted in a fixed order: income heading and rows, additional-questions heading
    // and rows, the calculate button, and finally the sheets. The sheets are composed only while
    // their flags are true.
    ScreenContainer(modifier) {
        YourIncomeHeading()
        YourIncomeCardItems(
            uiState = uiState,
            onTopClick = onChangeInputValue,
            onMiddleClick = onChangeHoursInputValue,
            onBottomClick = onChangeStatePensionAge,
        )
        AdditionalQuestionsHeading()
        // Each row callback only sets its flag to true. The sheet itself is composed further down
        // by AdditionalQuestionsBottomSheets, which reads the same flags on the next
        // recomposition.
        AdditionalQuestionsCardItems(
            uiState = uiState,
            onTaxCodeClick = { showChangeTaxCodeSheet = true },
            onPensionClick = { showChangePensionSheet = true },
            onScottishIncomeTaxClick = { showChangeScottishIncomeTaxSheet = true },
            onStudentLoanClick = { showChangeStudentLoanSheet = true },
            onPostgraduateLoanClick = { showChangePostgraduateLoanSheet = true },
        )
        CalculateButton(onCalculate)
        // Each sheet gets a callback that sets its own flag back to false. Closing a sheet
        // therefore removes it from composition, and tapping its row again composes it afresh.
        AdditionalQuestionsBottomSheets(
            showTaxCode = showChangeTaxCodeSheet,
            onTaxCodeClick = { showChangeTaxCodeSheet = false },
            showScottishIncomeTax = showChangeScottishIncomeTaxSheet,
            onScottishIncomeTaxClick = { showChangeScottishIncomeTaxSheet = false },
            showPension = showChangePensionSheet,
            onPensionClick = { showChangePensionSheet = false },
            showStudentLoan = showChangeStudentLoanSheet,
            onStudentLoanClick = { showChangeStudentLoanSheet = false },
            showPostgraduateLoan = showChangePostgraduateLoanSheet,
            onPostgraduateLoanClick = { showChangePostgraduateLoanSheet = false },
        )
    }
    // Composed outside ScreenContainer on every composition of this screen, whichever sheets are
    // open. It tags the screen as CheckYourAnswers for analytics.
    JourneyScaffoldAnalyticsView(screen = AnalyticsScreen.CheckYourAnswers)
}

/**
 * Each flag is checked on its own. A sheet is in composition only while its flag is true and
 * leaves, along with its remembered state, when the flag turns false. If several flags were true,
 * all those sheets would compose in this order: tax code, Scottish income tax, pension, student
 * loan, postgraduate loan.
 */
@Composable
private fun AdditionalQuestionsBottomSheets(
    showTaxCode: Boolean,
    onTaxCodeClick: () -> Unit,
    showScottishIncomeTax: Boolean,
    onScottishIncomeTaxClick: () -> Unit,
    showPension: Boolean,
    onPensionClick: () -> Unit,
    showStudentLoan: Boolean,
    onStudentLoanClick: () -> Unit,
    showPostgraduateLoan: Boolean,
    onPostgraduateLoanClick: () -> Unit,
) {
    if (showTaxCode) {
        // The wrapping lambda only forwards to the flag-clearing callback, so it behaves like
        // passing onTaxCodeClick directly.
        ChangeTaxCodeContent({ onTaxCodeClick() })
    }

    if (showScottishIncomeTax) {
        ChangeScottishIncomeTaxContent({ onScottishIncomeTaxClick() })
    }

    if (showPension) {
        ChangePensionContributionsContent({ onPensionClick() })
    }

    if (showStudentLoan) {
        StudentLoanContent({ onStudentLoanClick() })
    }

    if (showPostgraduateLoan) {
        PostgraduateContent({ onPostgraduateLoanClick() })
    }
}

/**
 * Builds the five additional-question rows as a persistent list of composable lambdas, in display
 * order. The kotlinx immutable list type lets the Compose compiler treat the views argument as
 * stable.
 */
@Composable
private fun AdditionalQuestionsCardItems(
    uiState: CheckYourAnswersData,
    onTaxCodeClick: () -> Unit,
    onPensionClick: () -> Unit,
    onScottishIncomeTaxClick: () -> Unit,
    onStudentLoanClick: () -> Unit,
    onPostgraduateLoanClick: () -> Unit,
) {
    SeparatedViewContainer(
        modifier = Modifier,
        dividerMode = SeparatedViewContainer.DividerMode.SHOW_DIVIDER_MIDDLE,
        spacing = HmrcTheme.dimensions.hmrcSpacing16,
        views =
            persistentListOf<@Composable () -> Unit>(
                // Tax Code Row
                {
                    // A null taxCode gives null from the safe call, and orEmpty turns it into an
                    // empty string. The row then shows blank supporting text rather than the word
                    // null.
                    TaxCodeRow(
                        taxCode = uiState.taxCode?.toString().orEmpty(),
                        onClick = onTaxCodeClick,
                    )
                },
                // Pension Contribution
                {
                    // Both the amount and the error state are passed on. The row shows the error
                    // state first, even when an amount is also present.
                    PensionContributionRow(
                        uiState.pensionContribution,
                        uiState.pensionContributionErrorState,
                        onClick = onPensionClick,
                    )
                },
                // Scottish Income Tax Row
                {
                    // The label depends only on whether incomeTaxRates is non-null. If it is, the
                    // Scottish description string is used; otherwise the general one is. The let
                    // body ignores its argument and serves only as a null test. The same null test
                    // sets percentage, so absent rates also mean the row shows a dash.
                    ScottishIncomeTaxRow(
                        label =
                            uiState.incomeTaxRates?.let {
                                stringResource(R.string.check_your_answers_tax_calculator_details_scottish_additional_questions_content_description)
                            } ?: stringResource(R.string.check_your_answers_tax_calculator_details_additional_questions_content_description),
                        percentage = uiState.incomeTaxRates?.youPay(),
                        onClick = onScottishIncomeTaxClick,
                    )
                },
                // Student Loan
                {
                    // The plan type's value is shown as-is. Inside the row it is also compared
                    // with a localized resource string, so the spoken description depends on an
                    // exact text match.
                    StudentLoanRepaymentsRow(
                        studentLoanRepaymentType = uiState.studentLoanPlanType.value,
                        onChangeStudentLoanRepaymentsClicked = onStudentLoanClick,
                    )
                },
                // Postgraduate Loan
                {
                    // The converted plan type is typed as a String. The row shows it directly and
                    // compares it with the postgraduate not-deducted resource text.
                    PostgraduateLoanRepaymentsRow(
                        postgraduateLoanRepaymentType = uiState.postgradLoanPlanType.getPostgraduateLoanRepaymentType(),
                        onChangePostgraduateLoanRepaymentsClicked = onPostgraduateLoanClick,
                    )
                },
            ),
    )
}

/**
 * Draws a bold title, a label spacer, then a two-column row with the value and a change label. The
 * value column gets a custom content description only when one is supplied; otherwise it keeps a
 * plain Modifier and its label text stands. The change column always carries the fixed
 * change-button description.
 */
@Composable
private fun ChangeAnswerRow(
    @StringRes rowTitle: Int,
    rowValue: String,
    rowValueContentDescription: String? = null,
) {
    // Resolved outside the semantics blocks, because stringResource is composable and cannot be
    // called inside the non-composable semantics lambda.
    val changeButtonContentDescription =
        stringResource(uk.gov.ralvavo.ptcalc.feature.taxcalculator.R.string.tax_calculator2_change_button_content_description)
    BoldText(stringResource(rowTitle))
    LabelSpacer()
    MultiColumnRowView(
        columnItems =
            persistentListOf(
                MultiColumnRowItem(
                    label = rowValue,
                    modifier =
                        if (rowValueContentDescription != null) {
                            Modifier.semantics {
                                contentDescription = rowValueContentDescription
                            }
                        } else {
                            Modifier
                        },
                ),
                MultiColumnRowItem(
                    label = stringResource(R.string.general_change),
                    modifier =
                        Modifier.semantics {
                            contentDescription = changeButtonContentDescription
                        },
                    onItemClicked = {},
                ),
            ),
    )
}

/**
 * The tax code is both the supporting text and the content description. An empty code leaves both
 * blank while the tax code label is still shown.
 */
@Composable
private fun TaxCodeRow(
    taxCode: String,
    onClick: () -> Unit,
) {
    ClickableRow(
        modifier = Modifier.enableTalkBackMergeAccessibility(),
        onClick = { onClick() },
    ) {
        ChevronRowView(
            content = {
                ChevronRowViewRowContent(
                    label = stringResource(R.string.general_tax_code),
                    supportingText = taxCode,
                    contentDescription = taxCode,
                )
            },
        )
    }
}

/**
 * The row value is chosen in priority order. An error state's title resource wins. Without an
 * error, a missing contribution shows the not-answered text. Otherwise the rate becomes a resource
 * id and is resolved. Unlike the tax code and Scottish rows, this places its content directly in
 * ClickableRow without ChevronRowView.
 */
@Composable
private fun PensionContributionRow(
    pensionContribution: AmountInput?,
    errorState: PensionContributionErrorState?,
    onClick: () -> Unit,
) {
    ClickableRow(
        onClick = { onClick() },
        modifier = Modifier.enableTalkBackMergeAccessibility(),
    ) {
        val rowValue =
            when {
                errorState != null -> {
                    stringResource(errorState.title)
                }

                pensionContribution == null -> {
                    stringResource(R.string.tax_calculator_pension_contribution_not_answered)
                }

                else -> {
                    // The result of convertPensionAsScottishPercentageText goes straight to
                    // stringResource, so it must be a string resource id.
                    stringResource(pensionContribution.rateToBeDeducted.convertPensionAsScottishPercentageText())
                }
            }
        ChevronRowViewRowContent(
            label = stringResource(R.string.tax_calculator_label_pension_contribution_accessibility),
            supportingText = rowValue,
            contentDescription = rowValue,
        )
    }
}

/**
 * Worked example: label L with percentage 20 gives supporting text "20%" and a description of L,
 * then 20, then the per-cent word, separated by spaces. A null percentage shows an em dash, and
 * the description falls back to the label alone, so the dash is never read out.
 */
@Composable
private fun ScottishIncomeTaxRow(
    label: String,
    percentage: Int?,
    onClick: () -> Unit,
) {
    ClickableRow(
        modifier = Modifier.enableTalkBackMergeAccessibility(),
        onClick = { onClick() },
    ) {
        ChevronRowView(
            content = {
                ChevronRowViewRowContent(
                    label = label,
                    supportingText = percentage?.let { "$it%" } ?: "—",
                    contentDescription =
                        percentage?.let {
                            "$label $percentage ${stringResource(R.string.general_per_cent)}"
                        } ?: label,
                )
            },
        )
    }
}

/**
 * The content description is built by concatenation: the title, a comma and space, then the plan
 * text. If the plan text equals the full-amount not-deducted resource, a full stop is added.
 * Otherwise the first not-deducted fragment, the plan text again, and the second fragment are
 * added. For example, plan P that does not match gives: title, P, fragment one, P, fragment two.
 * The check compares localized text, so only the exact resource string reaches the full-stop case.
 */
@Composable
fun StudentLoanRepaymentsRow(
    studentLoanRepaymentType: String,
    onChangeStudentLoanRepaymentsClicked: () -> Unit,
) {
    ClickableRow(
        onClick = { onChangeStudentLoanRepaymentsClicked() },
        modifier = Modifier.enableTalkBackMergeAccessibility(),
    ) {
        ChevronRowViewRowContent(
            label = stringResource(R.string.tax_calculator_label_student_loan_repayments),
            supportingText = studentLoanRepaymentType,
            contentDescription =
                stringResource(R.string.tax_calculator_label_student_loan_repayments) + ", " +
                    studentLoanRepaymentType +
                    if (studentLoanRepaymentType ==
                        stringResource(
                            R.string.check_your_answers_tax_calculator_details_additional_questions_student_loan_plan_not_deducted_i_get_full_amount,
                        )
                    ) {
                        "."
                    } else {
                        stringResource(
                            R.string.check_your_answers_tax_calculator_details_additional_questions_student_loan_plan_not_deducted_1,
                        ) + studentLoanRepaymentType +
                            stringResource(
                                R.string.check_your_answers_tax_calculator_details_additional_questions_student_loan_plan_not_deducted_2,
                            )
                    },
        )
    }
}

/**
 * Same structure as the student loan row. If the type equals the full-amount resource text, a full
 * stop is added; otherwise a comma, a space and the single deducted phrase are added, without
 * repeating the type.
 */
@Composable
fun PostgraduateLoanRepaymentsRow(
    postgraduateLoanRepaymentType: String,
    onChangePostgraduateLoanRepaymentsClicked: () -> Unit,
) {
    ClickableRow(
        onClick = { onChangePostgraduateLoanRepaymentsClicked() },
        modifier = Modifier.enableTalkBackMergeAccessibility(),
    ) {
        ChevronRowViewRowContent(
            label = stringResource(R.string.tax_calculator_label_postgraduate_repayments),
            supportingText = postgraduateLoanRepaymentType,
            contentDescription =
                stringResource(R.string.tax_calculator_label_postgraduate_repayments) + ", " +
                    postgraduateLoanRepaymentType +
                    if (postgraduateLoanRepaymentType ==
                        stringResource(
                            R.string.check_your_answers_tax_calculator_details_additional_questions_postgraduate_not_deducted_i_get_full_amount,
                        )
                    ) {
                        "."
                    } else {
                        ", " +
                            stringResource(
                                R.string.check_your_answers_tax_calculator_details_additional_questions_postgraduate_deducted,
                            )
                    },
        )
    }
}

/**
 * Stacks the section heading, a heading spacer and the explanatory body text in a column that uses
 * the shared heading padding.
 */
@Composable
private fun AdditionalQuestionsHeading() {
    Column(modifier = headingModifier()) {
        Heading5(stringResource(R.string.tax_calculator2_additional_questions_heading))
        HeadingSpacer()
        BodyText(stringResource(R.string.tax_calculator2_additional_questions_text))
    }
}

/**
 * The column adds the theme's hmrcSpacing16 padding on all sides around the button. The lambda
 * forwards the tap to onCalculate.
 */
@Composable
private fun CalculateButton(onCalculate: () -> Unit) {
    Column(modifier = Modifier.padding(HmrcTheme.dimensions.hmrcSpacing16)) {
        PrimaryButton(
            text = stringResource(R.string.tax_calculator2_calculate_button),
            onClick = { onCalculate() },
        )
    }
}

@Composable
private fun YourIncomeHeading() {
    Heading4(stringResource(R.string.tax_calculator2_general_your_income), headingModifier())
}

/**
 * Callbacks are tied to rows by position: top is gross income, middle is hours worked, bottom is
 * state pension age. If hoursWorked is null, onMiddleClick is never attached to anything, and the
 * list has two rows instead of three.
 */
@Composable
private fun YourIncomeCardItems(
    uiState: CheckYourAnswersData,
    onTopClick: () -> Unit,
    onMiddleClick: () -> Unit,
    onBottomClick: () -> Unit,
) {
    // The hours worked row is only listed when hours were entered
    val rowsList =
        if (uiState.hoursWorked != null) {
            // Both branches build the same first and last rows, so any change to the gross income
            // or state pension age row must be made in both lists.
            persistentListOf<@Composable () -> Unit>(
                { GrossIncomeRow(grossIncome = uiState.grossAnnualIncome, onClick = onTopClick) },
                { HoursWorkedRow(text = uiState.hoursWorked.toString(), onClick = onMiddleClick) },
                {
                    StatePensionAgeRow(
                        value = uiState.stateRetirementAge.toString(),
                        onClick = onBottomClick,
                    )
                },
            )
        } else {
            persistentListOf<@Composable () -> Unit>(
                { GrossIncomeRow(grossIncome = uiState.grossAnnualIncome, onClick = onTopClick) },
                {
                    StatePensionAgeRow(
                        value = uiState.stateRetirementAge.toString(),
                        onClick = onBottomClick,
                    )
                },
            )
        }

    SeparatedViewContainer(
        modifier = Modifier,
        dividerMode = SeparatedViewContainer.DividerMode.SHOW_DIVIDER_MIDDLE,
        spacing = HmrcTheme.dimensions.hmrcSpacing16,
        views = rowsList,
    )
}

/**
 * A null income goes through orEmpty before formatting, and the formatted result feeds both the
 * visible and the spoken text. The visible text comes from getCurrencyString and the description
 * from getAccessibilityCurrencyString, after the heading label and a comma.
 */
@Composable
private fun GrossIncomeRow(
    grossIncome: AmountInput?,
    onClick: () -> Unit,
) {
    ClickableRow(
        onClick = { onClick() },
        modifier = Modifier.enableTalkBackMergeAccessibility(),
    ) {
        // The Context is read from LocalContext here, inside the composable content, because both
        // formatting helpers need it as a plain argument.
        val context = LocalContext.current
        ChevronRowViewRowContent(
            label = stringResource(R.string.tax_calculator_gross_income_heading),
            supportingText =
                grossIncome
                    .orEmpty()
                    .getCurrencyString(context),
            contentDescription =
                stringResource(R.string.tax_calculator_gross_income_heading) +
                    ", " +
                    grossIncome
                        .orEmpty()
                        .getAccessibilityCurrencyString(context),
        )
    }
}

/**
 * The spoken text is the label, a comma and space, then the given text. For example, label L with
 * text 37.5 reads "L, 37.5".
 */
@Composable
private fun HoursWorkedRow(
    text: String,
    onClick: () -> Unit,
) {
    ClickableRow(
        onClick = { onClick() },
        modifier = Modifier.enableTalkBackMergeAccessibility(),
    ) {
        ChevronRowViewRowContent(
            label = stringResource(R.string.tax_calculator_number_of_hours_work_per_week_label),
            supportingText = text,
            contentDescription =
                stringResource(R.string.tax_calculator_number_of_hours_work_per_week_label) +
                    ", " +
                    text,
        )
    }
}

/**
 * Same label-comma-value description pattern as the hours row. The value arrives already converted
 * to a string by the caller.
 */
@Composable
private fun StatePensionAgeRow(
    value: String,
    onClick: () -> Unit,
) {
    ClickableRow(
        onClick = { onClick() },
        modifier = Modifier.enableTalkBackMergeAccessibility(),
    ) {
        ChevronRowViewRowContent(
            label = stringResource(R.string.tax_calculator_taxpayers_state_retirement_age_label),
            supportingText = value,
            contentDescription =
                stringResource(R.string.tax_calculator_taxpayers_state_retirement_age_label) +
                    ", " +
                    value,
        )
    }
}

/**
 * Theme hmrcSpacing16 padding on both the horizontal and vertical sides.
 */
@Composable
private fun cardModifier() =
    Modifier.padding(
        horizontal = HmrcTheme.dimensions.hmrcSpacing16,
        vertical = HmrcTheme.dimensions.hmrcSpacing16,
    )

/**
 * Shared by both section headings. It uses hmrcSpacing16 on the top, start and end, and
 * hmrcSpacing8 on the bottom.
 */
@Composable
private fun headingModifier() =
    Modifier.padding(
        top = HmrcTheme.dimensions.hmrcSpacing16,
        bottom = HmrcTheme.dimensions.hmrcSpacing8,
        start = HmrcTheme.dimensions.hmrcSpacing16,
        end = HmrcTheme.dimensions.hmrcSpacing16,
    )
