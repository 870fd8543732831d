/*
 * Renders the tax calculator result screen and its building blocks in Jetpack Compose.
 * TaxCalculatorResultRoute hands its callbacks to TaxCalculatorResultScreen, which collects state
 * and URLs from the view model and shows ResultScreen on success, an error screen on error, and
 * nothing otherwise. ResultScreen builds the pager state from the result tabs, may start an in-app
 * review, and hands everything to the screen content. The donut chart layouts keep the chart's
 * outputs in remembered state and pass them to a separate item list. Each info button reads the
 * browser, the bottom-sheet controller and the context from composition locals and passes them to
 * an action object.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import formatted.FormattedString
import label.ValueLabel
import events.Section
import reason.ReasonBulletPoint
import resultstate.Adjustment
import resultstate.DonutChartViewState
import resultstate.NationalInsuranceRate
import resultstate.ResultState
import resultstate.ResultTab
import resultstate.ResultUiStateError
import resultstate.ResultUiStateIdle
import resultstate.ResultUiStateSuccess
import resultstate.ResultUrls
import textresolver.resolveString
import uk.gov.ralvavo.components.compose.atom.bullet.BulletedTextView
import uk.gov.ralvavo.components.compose.atom.button.PrimaryButton
import uk.gov.ralvavo.components.compose.atom.button.SecondaryButton
import uk.gov.ralvavo.components.compose.atom.divider.HmrcDivider
import uk.gov.ralvavo.components.compose.atom.text.H3Text
import uk.gov.ralvavo.components.compose.atom.text.H5Text
import uk.gov.ralvavo.components.compose.molecule.donut.DonutChartView
import uk.gov.ralvavo.components.compose.molecule.donut.DonutChartViewInput
import uk.gov.ralvavo.components.compose.molecule.donut.DonutChartViewOutput
import uk.gov.ralvavo.components.compose.molecule.donut.KeyContent
import uk.gov.ralvavo.components.compose.molecule.inset.InsetView
import uk.gov.ralvavo.components.compose.molecule.multiColumnRowView.MultiColumnRowItem
import uk.gov.ralvavo.components.compose.molecule.multiColumnRowView.MultiColumnRowView
import uk.gov.ralvavo.components.compose.molecule.tabbar.TabBarView
import uk.gov.ralvavo.components.compose.organism.HmrcCardView
import uk.gov.ralvavo.components.compose.organism.container.SeparatedViewContainer
import uk.gov.ralvavo.components.compose.ui.extensions.enableTalkBackMergeAccessibility
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.common.compose.LocalBrowser
import uk.gov.ralvavo.ptcalc.common.compose.LocalReviewManager
import uk.gov.ralvavo.ptcalc.common.compose.core.BulletSpacer
import uk.gov.ralvavo.ptcalc.common.compose.core.ButtonView
import uk.gov.ralvavo.ptcalc.common.compose.core.CenteredContent
import uk.gov.ralvavo.ptcalc.common.compose.core.ErrorScreen
import uk.gov.ralvavo.ptcalc.common.compose.core.VerticalSpacer
import uk.gov.ralvavo.ptcalc.common.compose.rating.InAppReview
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.LocalBottomSheetController
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.R as TaxCalculatorR
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.analytics.ScreenViewTracking

/**
 * Wraps the calculation card content in an HmrcCardView and passes every argument through
 * unchanged. The arguments are named, so their order here does not need to match the content's
 * parameter order.
 */
@Composable
fun ForThisCalculationCard(
    urls: ResultUrls,
    payeAtThisRatePercent: Boolean,
    payeAtDifferentRatePercent: Boolean,
    personalAllowance: Boolean,
    reasonBulletedPoints: List<ReasonBulletPoint>,
    onUpdateAnswer: () -> Unit,
    onClearAndStartAgain: () -> Unit
) {
    HmrcCardView {
        ForThisCalculationCardContent(
            reasonBulletedPoints = reasonBulletedPoints,
            urls = urls,
            personalAllowance = personalAllowance,
            payeAtDifferentRatePercent = payeAtDifferentRatePercent,
            payeAtThisRatePercent = payeAtThisRatePercent,
            onUpdateAnswer = onUpdateAnswer,
            onClearAndStartAgain = onClearAndStartAgain
        )
    }
}

/**
 * Unlike the other info buttons in this file, it sets maxLines to 5, so a long localised title can
 * wrap over up to five lines. The three values read from composition locals are taken during
 * composition and captured by the action object rather than looked up when the button is clicked.
 */
@Composable
fun IncomeTaxRatesAndPersonalAllowanceButton(
    personalAllowanceUrl: String
) {
    val browser = LocalBrowser.current
    val bottomSheetController = LocalBottomSheetController.current
    val context = LocalContext.current
    ButtonView(
        title = stringResource(id = R.string.tax_calculator2_tax_code_over_100k_button),
        iconResource = R.drawable.ic_info,
        maxLines = 5,
        action = IncomeTaxRatesAndPersonalAllowanceButtonAction(
            bottomSheetController = bottomSheetController,
            personalAllowanceUrl = personalAllowanceUrl,
            browser = browser,
            context = context
        ),
    )
}

@Composable
fun NationalInsuranceRatesAndCategoryButton(
    nationalInsuranceRatesLettersUrl: String
) {
    val browser = LocalBrowser.current
    val bottomSheetController = LocalBottomSheetController.current
    val context = LocalContext.current
    ButtonView(
        title = stringResource(id = R.string.tax_calculator2_result_national_insurance_rates_categories),
        iconResource = R.drawable.ic_info,
        action = NationalInsuranceRatesAndCategoryButtonAction(
            bottomSheetController = bottomSheetController,
            nationalInsuranceRatesLettersUrl = nationalInsuranceRatesLettersUrl,
            browser = browser,
            context = context
        )
    )
}

/**
 * Stacks a padded inset holding the warning text above the income tax rates and personal allowance
 * button. The button itself gets no horizontal padding here.
 */
@Composable
fun PersonalAllowanceWarning(content: ValueLabel, personalAllowanceUrl: String) {
    Column {
        InsetView(
            modifier = Modifier.padding(horizontal = HmrcTheme.dimensions.hmrcSpacing16),
            insetViewContent = {
                PersonalAllowanceWarningContent(content)
            }
        )
        IncomeTaxRatesAndPersonalAllowanceButton(personalAllowanceUrl = personalAllowanceUrl)
    }
}

@Composable
fun ReasonBulletedPoints(
    reasonBulletedPoints: List<ReasonBulletPoint>
) {
    Column(modifier = Modifier.padding(horizontal = HmrcTheme.dimensions.hmrcSpacing16)) {
        // The index is used only to place a spacer between bullets, so n points get n - 1 spacers.
        // For example, three points get two spacers, and an empty list renders an empty column.
        reasonBulletedPoints.forEachIndexed { index: Int, bulletPoint ->
            val bulletDescription = bulletPoint.accessibilityLabel?.let { stringResource(id = it.resId) } ?: ""
            val bulletText = resolveString(bulletPoint.text)
            BulletedTextView(
                bulletText,
                Modifier.semantics { contentDescription = bulletDescription }
            )
            if (index < reasonBulletedPoints.size - 1) {
                BulletSpacer()
            }
        }
    }
}

/**
 * Draws a header row that pairs the earnings label with the given value, then a divider, then one
 * row per donut output. The callers pass the income amount as payeAsPercentage. If the output list
 * is empty, only the header and divider appear.
 */
@Composable
fun ResultDonutItemsView(
    payeAsPercentage: String,
    donutViewOutputs: List<DonutChartViewOutput>
) {
    MultiColumnRowView(
        modifier =
            Modifier
                .enableTalkBackMergeAccessibility()
                .padding(HmrcTheme.dimensions.hmrcSpacing16),
        items = listOf(
            MultiColumnRowItem(
                content = stringResource(id = R.string.tax_calculator2_result_amount_you_earn_label),
                style = ResultDonutItemsViewLabel
            ),
            MultiColumnRowItem(
                content = payeAsPercentage,
                style = ResultDonutItemsViewValue
            )
        )
    )
    HmrcDivider(
        modifier = Modifier.padding(
            horizontal = HmrcTheme.dimensions.hmrcSpacing16
        )
    )
    // Each output is wrapped in its own composable lambda so that the container can lay the rows
    // out with its SHOW_DIVIDER_MIDDLE divider mode.
    SeparatedViewContainer(
        modifier = Modifier.padding(horizontal = HmrcTheme.dimensions.hmrcSpacing16),
        dividerMode = SeparatedViewContainer.DividerMode.SHOW_DIVIDER_MIDDLE,
        contentList =
            donutViewOutputs.map { donutChartViewOutput: DonutChartViewOutput ->
                @Composable {
                    ResultDonutItemsViewOutput(donutChartViewOutput = donutChartViewOutput)
                }
            }
    )
}

/**
 * Builds the chart inputs in a fixed order: tax first, take-home second, and the optional
 * adjustment third. Each input carries its proportion and a key made of the display amount, a
 * label, and a spoken description formatted from the label and the amount description. The list is
 * mutable so that the adjustment can be appended after it is built.
 */
@Composable
fun ResultDonutView(
    donutChartViewState: DonutChartViewState,
    outputContent: @Composable (List<DonutChartViewOutput>) -> Unit
) {
    val tax = donutChartViewState.tax
    val takeHome = donutChartViewState.takeHome
    val donutChartInputs =
        mutableListOf(
            DonutChartViewInput(
                tax.proportion,
                KeyContent(
                    tax.amount,
                    stringResource(id = R.string.tax_calculator2_result_tax_you_pay_label),
                    resolveString(
                        FormattedString(
                            R.string.paye_income_row_content_description,
                            listOf(
                                stringResource(id = R.string.tax_calculator2_result_tax_you_pay_label),
                                donutChartViewState.tax.amountDescription
                            )
                        )
                    )
                )
            ),
            DonutChartViewInput(
                takeHome.proportion,
                KeyContent(
                    takeHome.amount,
                    stringResource(id = R.string.tax_calculator2_result_amount_you_take_home_label),
                    resolveString(
                        FormattedString(
                            R.string.paye_income_row_content_description,
                            listOf(
                                stringResource(id = R.string.tax_calculator2_result_amount_you_take_home_label),
                                takeHome.amountDescription
                            )
                        )
                    )
                )
            )
        )
    // The adjustment segment is added only when the state holds one, so the chart has either two
    // or three segments. Its label string is resolved twice: once for the visible key and once
    // inside the spoken description.
    donutChartViewState.adjustment?.let { adjustment ->
        val amount = adjustment.amount
        donutChartInputs.add(
            DonutChartViewInput(
                amount.proportion,
                KeyContent(
                    amount.amount,
                    stringResource(id = adjustment.label.resId),
                    resolveString(
                        FormattedString(
                            R.string.paye_income_row_content_description,
                            listOf(
                                stringResource(id = adjustment.label.resId),
                                amount.amountDescription
                            )
                        )
                    )
                )
            )
        )
    }

    // The size is fixed at 200 dp. The outputs the chart reports are forwarded unchanged to the
    // caller, which stores them for the item list.
    DonutChartView(
        donutChartInputs = donutChartInputs,
        modifier = Modifier.size(200.dp)
    ) { outputs ->
        outputContent(outputs)
    }
}

@Composable
fun ResultScreen(
    modifier: Modifier = Modifier,
    resultState: ResultState,
    urls: ResultUrls,
    onTabAction: () -> Unit,
    onPageAction: () -> Unit
) {
    // -1 when the selected page is not one of the tabs
    val selectedTab =
        resultState.tabs
            .indexOfFirst { tab: ResultTab -> tab.page == resultState.selectedPage }
    // The page count is a lambda that reads tabs.size, so it follows the current tab list. The
    // initial page is applied only when the pager state is first created, and if the selected page
    // matches no tab it receives the -1 from indexOfFirst.
    val pagerState = rememberPagerState(initialPage = selectedTab) { resultState.tabs.size }

    // It is remembered without keys, which works because rememberPagerState returns the same
    // instance across recompositions. Readers of the derived state recompose only when the current
    // page actually changes.
    val selectedTabIndex = remember { derivedStateOf { pagerState.currentPage } }
    val coroutineScope = rememberCoroutineScope()
    // The in-app review is shown only when the result carries review info and a review manager is
    // provided through the composition local. If either is missing, nothing happens.
    resultState.reviewInfo?.let { reviewInfo ->
        val reviewManager = LocalReviewManager.current
        if (reviewManager != null) {
            InAppReview(reviewInfo, reviewManager)
        }
    }
    CenteredContent(modifier = modifier) {
        ResultScreenContent(
            resultState = resultState,
            selectedTabIndex = selectedTabIndex,
            pagerState = pagerState,
            urls = urls,
            onTabAction = onTabAction,
            onPageAction = onPageAction,
            coroutineScope = coroutineScope
        )
    }
    ScreenViewTracking(route = Section.TAX_CALCULATOR_RESULTS)
}

@Composable
fun TaxCalculatorResultRoute(
    onUpdateAnswer: () -> Unit,
    onClearAndStartAgainClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Maps the update-answer callback to onBack and the clear-and-start-again callback to onRetry.
    TaxCalculatorResultScreen(
        modifier = modifier,
        onBack = onUpdateAnswer,
        onRetry = onClearAndStartAgainClick
    )
}

@Composable
fun TaxCalculatorResultScreen(
    modifier: Modifier,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    taxCalculatorViewModel: TaxCalculatorResultViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. The URLs
    // are collected separately from the result state, so the two can update independently.
    val stateResult by taxCalculatorViewModel.state.collectAsStateWithLifecycle()
    val urlResult by taxCalculatorViewModel.urls.collectAsStateWithLifecycle()

    // Binding the delegated value to a local val lets the when branches smart-cast it, which is
    // needed to read state.result in the success branch.
    when (val state = stateResult) {
        is ResultUiStateSuccess -> {
            // Tab actions go to onBack. Page actions are wrapped in a lambda that calls onRetry.
            ResultScreen(
                modifier = modifier,
                resultState = state.result,
                urls = urlResult,
                onTabAction = onBack,
                onPageAction = { onRetry.invoke() }
            )
        }

        is ResultUiStateError -> {
            ErrorScreen()
        }

        // Idle, and any other state not listed here, renders nothing at all, not even a
        // placeholder.
        ResultUiStateIdle -> {}

        else -> {}
    }
}

@Composable
fun TaxResultInsetTextView() {
    InsetView(
        modifier = Modifier.padding(horizontal = HmrcTheme.dimensions.hmrcSpacing16),
        insetViewContent = {
        }
    )
}

/**
 * The label and the value both derive their styles from the same base style, so passing a heading
 * style changes both columns. A test tag is attached only when tag is non-null; otherwise the
 * empty Modifier adds nothing.
 */
@Composable
fun AmountMultiColumnRowView(
    label: String,
    value: String,
    style: TextStyle = HmrcTheme.typography.body,
    tag: String? = null
) {
    MultiColumnRowView(
        items = listOf(
            MultiColumnRowItem(
                content = label,
                style = AmountMultiColumnRowViewLabel(style)
            ),
            MultiColumnRowItem(
                content = value,
                style = AmountMultiColumnRowViewValue(style)
            )
        ),
        modifier = Modifier
            .enableTalkBackMergeAccessibility()
            .padding(HmrcTheme.dimensions.hmrcSpacing16)
            .then(if (tag != null) Modifier.testTag(tag) else Modifier)
    )
}

@Composable
fun AnnualPensionAllowanceButton(pensionUrl: String) {
    val browser = LocalBrowser.current
    val bottomSheetController = LocalBottomSheetController.current
    val context = LocalContext.current
    ButtonView(
        title = stringResource(id = R.string.tax_calculator2_pension_allowance_button),
        iconResource = R.drawable.ic_info,
        action = AnnualPensionAllowanceButtonAction(
            bottomSheetController = bottomSheetController,
            pensionUrl = pensionUrl,
            browser = browser,
            context = context
        )
    )
}

/**
 * Unlike UpdateAnswerButton, the column around this button has no horizontal padding.
 */
@Composable
fun ClearAndStartAgainButton(
    onClearAndStartAgain: () -> Unit
) {
    Column {
        SecondaryButton(
            title = stringResource(id = R.string.tax_calculator2_clear_and_start_again_button),
            onClick = { onClearAndStartAgain() }
        )
    }
}

@Composable
fun CompactScreenDonutChart(
    donutChartViewState: DonutChartViewState,
    adjustment: ValueLabel?,
    personalAllowanceUrl: String
) {
    // The test tag is the same as the wide layout's, so a lookup by that tag matches whichever
    // layout is showing.
    Column(modifier = Modifier.testTag("donutViewCalculation")) {
        H5Text(
            text = resolveString(donutChartViewState.title),
            modifier = Modifier.padding(HmrcTheme.dimensions.hmrcSpacing16)
        )
        H3Text(
            text = donutChartViewState.takeHome.amount,
            modifier =
                Modifier.padding(
                    horizontal = HmrcTheme.dimensions.hmrcSpacing16
                )
                    .semantics {
                        contentDescription = donutChartViewState.takeHome.amountDescription
                    }
        )
        VerticalSpacer()
        // The warning and the extra spacer after it appear only when an adjustment is passed.
        adjustment?.let {
            PersonalAllowanceWarning(it, personalAllowanceUrl)
            VerticalSpacer()
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Holds the outputs reported by the donut chart. The list starts empty, so the item
            // list shows only its header and divider until the chart's callback writes outputs;
            // that write then recomposes the item list with one row per output.
            val donutOutputs = remember { mutableStateOf(emptyList<DonutChartViewOutput>()) }
            ResultDonutView(donutChartViewState = donutChartViewState) { outputs ->
                donutOutputs.value = outputs
            }
            VerticalSpacer()
            // The income amount is passed into the parameter that ResultDonutItemsView names
            // payeAsPercentage.
            ResultDonutItemsView(donutChartViewState.income.amount, donutOutputs.value)
        }
    }
}

@Composable
fun CompanyBenefitButton(companyBenefitUrl: String) {
    val browser = LocalBrowser.current
    val bottomSheetController = LocalBottomSheetController.current
    val context = LocalContext.current
    ButtonView(
        title = stringResource(id = R.string.tax_calculator2_result_company_benefits),
        iconResource = R.drawable.ic_info,
        action = CompanyBenefitButtonAction(
            bottomSheetController = bottomSheetController,
            companyBenefitUrl = companyBenefitUrl,
            browser = browser,
            context = context
        )
    )
}

@Composable
fun CreateKCodeAdjustmentRow(adjustment: Adjustment) {
    // When the label has a value, it is converted with toInt() before being formatted into the
    // spoken description together with the amount description.
    val amount = adjustment.amount
    // Only rows with a numeric value get a spoken description
    val description = adjustment.label.value?.let { value ->
        resolveString(
            FormattedString(
                TaxCalculatorR.string.tax_calculator_row_content_description,
                listOf(value.toInt(), amount.amountDescription)
            )
        )
    }
    // The content description is set only when one was built. Unlike AmountMultiColumnRowView,
    // this row does not apply enableTalkBackMergeAccessibility.
    MultiColumnRowView(
        modifier = Modifier
            .semantics {
                if (description != null) {
                    contentDescription = description
                }
            }
            .padding(HmrcTheme.dimensions.hmrcSpacing16),
        items = listOf(
            MultiColumnRowItem(
                content = stringResource(id = adjustment.label.resId),
                style = CreateKCodeAdjustmentRowLabel
            ),
            MultiColumnRowItem(
                content = amount.amount,
                style = CreateKCodeAdjustmentRowValue
            )
        )
    )
}

@Composable
fun HowCalculatedResultCard(
    donutChartViewState: DonutChartViewState,
    payeGreaterThanTwenty: Boolean
) {
    HmrcCardView {
        HowCalculatedResultCardContent(
            donutChartViewState = donutChartViewState,
            payeGreaterThanTwenty = payeGreaterThanTwenty
        )
    }
}

/**
 * Each rate becomes one composable lambda in the container, and an empty list produces an empty
 * container. The spacing here is set explicitly to 16, which ResultDonutItemsView does not do.
 */
@Composable
fun NationalInsuranceAtPercentages(
    nationalInsuranceAtPercentages: List<NationalInsuranceRate>
) {
    val items = nationalInsuranceAtPercentages.map {
        @Composable {
            NationalInsuranceAtPercentagesContent(it)
        }
    }

    SeparatedViewContainer(
        modifier = Modifier,
        dividerMode = SeparatedViewContainer.DividerMode.SHOW_DIVIDER_MIDDLE,
        spacing = HmrcTheme.dimensions.hmrcSpacing16,
        contentList = items
    )
}

@Composable
fun ResultDonutChartCard(
    donutChartViewState: DonutChartViewState,
    adjustment: ValueLabel?,
    personalAllowanceUrl: String
) {
    HmrcCardView {
        ResultDonutChartCardContent(
            donutChartViewState = donutChartViewState,
            adjustment = adjustment,
            personalAllowanceUrl = personalAllowanceUrl
        )
    }
}

@Composable
fun ResultHorizontalPager(
    pagerState: PagerState,
    resultState: ResultState,
    urls: ResultUrls,
    onTabAction: () -> Unit,
    onPageAction: () -> Unit
) {
    // The page count comes from the pager state (the tab count in ResultScreen). Every page
    // receives the same result state, URLs and callbacks, along with its own page index.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth()
    ) { page ->
        ResultPagerPage(
            page = page,
            resultState = resultState,
            urls = urls,
            onTabAction = onTabAction,
            onPageAction = onPageAction
        )
    }
}

@Composable
fun ResultTabView(
    tabs: List<ResultTab>,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit
) {
    // Every tab's page must have a non-null titleRes. The !! throws a NullPointerException during
    // composition for any tab whose page has none.
    TabBarView(
        tabs = tabs.map { stringResource(id = it.page.titleRes!!) },
        selectedIndex = selectedIndex,
        onTabSelected = { onTabSelected(it) },
        modifier = Modifier
    )
}

@Composable
fun StateBenefitButton(stateBenefitUrl: String) {
    val browser = LocalBrowser.current
    val bottomSheetController = LocalBottomSheetController.current
    val context = LocalContext.current
    ButtonView(
        title = stringResource(id = R.string.tax_calculator2_result_state_benefits),
        iconResource = R.drawable.ic_info,
        action = StateBenefitButtonAction(
            bottomSheetController = bottomSheetController,
            stateBenefitUrl = stateBenefitUrl,
            browser = browser,
            context = context
        )
    )
}

@Composable
fun UpdateAnswerButton(onUpdateAnswer: () -> Unit) {
    // The horizontal padding on this column makes this button narrower than
    // ClearAndStartAgainButton, which has none.
    Column(modifier = Modifier.padding(horizontal = HmrcTheme.dimensions.hmrcSpacing16)) {
        PrimaryButton(title = stringResource(id = R.string.tax_calculator2_update_answers_button), onClick = { onUpdateAnswer() })
    }
}

@Composable
fun WideScreenDonutChart(
    donutChartViewState: DonutChartViewState,
    adjustment: ValueLabel?,
    personalAllowanceUrl: String
) {
    // Held outside the Row because it is written by the chart in the right column and read by the
    // item list in the left column.
    val donutOutputs = remember { mutableStateOf(emptyList<DonutChartViewOutput>()) }
    // Starts as false, so the item list is left out of the first composition and appears only
    // after the LaunchedEffect below sets this flag.
    val isPersonalAllowanceExited = remember { mutableStateOf(value = false) }
    Row(
        modifier = Modifier.testTag("donutViewCalculation"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both columns have weight 1, so the text side and the chart side split the row width
        // equally.
        Column(modifier = Modifier.weight(weight = 1.0f)) {
            H5Text(
                text = resolveString(donutChartViewState.title),
                modifier = Modifier.padding(HmrcTheme.dimensions.hmrcSpacing16)
            )
            H3Text(
                text = donutChartViewState.takeHome.amount,
                modifier =
                    Modifier.padding(horizontal = HmrcTheme.dimensions.hmrcSpacing16)
                        .semantics {
                            contentDescription = donutChartViewState.takeHome.amountDescription
                        }
            )
            // Here the spacer comes before the warning, whereas the compact layout places spacers
            // after it.
            adjustment?.let {
                VerticalSpacer()
                PersonalAllowanceWarning(it, personalAllowanceUrl)
            }
            if (isPersonalAllowanceExited.value) {
                ResultDonutItemsView(donutChartViewState.income.amount, donutOutputs.value)
            }
        }
        Column(
            modifier =
                Modifier.padding(horizontal = HmrcTheme.dimensions.hmrcSpacing16)
                    .weight(weight = 1.0f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ResultDonutView(donutChartViewState = donutChartViewState) { outputs ->
                donutOutputs.value = outputs
            }
        }
        // With Unit as its key, this effect runs once each time the chart enters the composition,
        // after the first composition has been applied. Setting the flag then causes a
        // recomposition that adds the item list to the left column.
        LaunchedEffect(key1 = Unit) {
            isPersonalAllowanceExited.value = true
        }
    }
}
