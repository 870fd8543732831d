/*
 * Renders the PAYE tax summary screen and turns the user's taps into calls on PayeViewModel.
 * onViewCreated wires every button to the view model, then observes its LiveData: viewState picks
 * which of the summary, the full-screen error or the shutter page shows, and the other streams
 * open browser links, in-app destinations, dialogs and the review prompt. A second view model,
 * PayeSummaryViewModel, loads employments once summaryRefresh reports the user authorised. Its
 * result makes createIncomeSummary rebuild the income rows from the incomes held in the current
 * Success state, so both view models feed that list. onResume logs analytics and resets the view
 * model's refresh flags, except when the fragment was restarted for a configuration change.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import app.zalmero.CallInfoConfig
import browser.UrlLauncher
import com.google.android.play.core.review.ReviewManager
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentPayeBinding
import extensions.autoCleared
import navigation.showMessageDialog
import app.income.view.DialogStateHolder
import app.income.view.ErrorViewState
import app.income.view.IncomePaymentViewState
import app.income.view.IncomeViewState
import app.income.view.PayeFragmentArgs
import app.income.view.PayeViewModelFactory
import app.income.view.Shuttered
import app.income.view.Success
import app.income.view.TaxAmount
import app.income.view.TaxCodeChangeViewState
import paye.summary.PayeDropDownItemClickListener
import paye.summary.PayeIncomeState
import paye.summary.PayeSummaryViewModel
import paye.summary.PayeSummaryViewModelFactory
import accessibility.joinWithCommas
import app.text.TextResource
import formatting.DateUtils
import utils.doOnScrolledIntoView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import uk.gov.ralvavo.components.R as ComponentsR
import uk.gov.ralvavo.components.atom.button.PrimaryButton
import uk.gov.ralvavo.components.atom.button.SecondaryButton
import uk.gov.ralvavo.components.container.SeparatedViewContainer
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView
import uk.gov.ralvavo.components.organism.information.InformationMessageButton
import uk.gov.ralvavo.components.organism.information.InformationMessageCardView
import uk.gov.ralvavo.components.organism.summary.SummaryRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.inline.callinfo.ErrorWithCallInfoFragment
import uk.gov.ralvavo.ptcalc.presentation.main.Advert
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentsummary.PayeSummaryFilter

/**
 * Fragment displaying PAYE Summary
 */
@AndroidEntryPoint
class PayeFragment : Hilt_PayeFragment() {
    /**
     * Handed out through the viewModels lambda below, which writes the navigation argument onto it
     * before returning it.
     */
    @Inject
    lateinit var viewModelFactory: PayeViewModelFactory

    @Inject
    lateinit var employmentSummaryViewModelFactory: PayeSummaryViewModelFactory

    @Inject
    lateinit var appRatingHelper: UrlLauncher

    @Inject
    lateinit var reviewManager: ReviewManager

    /**
     * Set in onViewCreated to true only when a saved state bundle was passed, meaning the view is
     * being rebuilt after process death or a recreation.
     */
    var isRestoredFromSavedState = false

    private val navArgs: PayeFragmentArgs by navArgs()

    /**
     * The viewModels factory lambda runs only when no PayeViewModel exists yet in this fragment's
     * store. The flag is therefore taken from the navigation arguments at first creation, and a
     * view model that survives a rotation keeps it.
     */
    val viewModel: PayeViewModel by viewModels {
        viewModelFactory.returnFromSuccessfulPayment = navArgs.returnFromSuccessPayment
        viewModelFactory
    }

    /**
     * Scoped to this fragment like PayeViewModel. It supplies the employment summary result and
     * the filter result that the income section and the filter menu react to.
     */
    private val employmentSummaryViewModel: PayeSummaryViewModel by viewModels { employmentSummaryViewModelFactory }

    /**
     * Assigned in onCreateView. Every helper below reads it, so they may run only while the
     * fragment's view exists.
     */
    var binding: FragmentPayeBinding by autoCleared()

    /**
     * Resolved on each read, so it needs an attached context. It is the accessibility hint for
     * every control that leaves the app for a browser page.
     */
    val doubleTapOpenInBrowserDescription: String
        get() = getString(CommonR.string.accessibility_double_tap_open_in_browser)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPayeBinding.inflate(inflater, container, false)
        // Ties data-bound expressions in the layout to the view's lifecycle, so they stop updating
        // once the view is destroyed rather than when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    // The screen view is tracked in onResume
    override fun onInitialScreenView() {}

    /**
     * Screen analytics are sent here rather than in onInitialScreenView, which is left empty, so
     * they fire on each return to the screen and not only on first display.
     */
    override fun onResume() {
        super.onResume()
        // A resume that follows a configuration change skips everything below, so rotating neither
        // logs the screen again nor resets the view model's flags.
        if (!wasRestartedForConfigChange) {
            // Falls back to false while the state is not a Success, for example still loading or
            // in error. The underpayment notification is then logged only when a loaded summary
            // actually shows it.
            val hasUnderpayment = (viewModel.mutableViewState.value as? Success)?.showHasPelriZoUnderpayment ?: false
            viewModel.analytics.apply {
                eventAnalyticsClient.logShowScreen("pta personal tax summary")
                eventAnalyticsClient.logScreenView("paye summary")
                if (hasUnderpayment) {
                    eventAnalyticsClient.logItemShown("simple assessment underpayment", "notification", "paye summary")
                    auditClient.logShow("pelriZoUnderpayment", "payeSummary", "notification")
                }
            }
            viewModel.apply {
                // Cleared on every real resume so the next load and refresh start from a known
                // state.
                hasLoadedSummary = false
                isRefreshing = false
                // hasRepayment makes the post-payment path run once per view model. On the first
                // resume after a payment (true and not yet repaid) the estimate card shows,
                // hasRepayment becomes true and the rating prompt is requested. On any later
                // resume the else branch hides the card.
                if (returnFromSuccessfulPayment && !hasRepayment) {
                    mutableEstimateVisible.value = true
                    hasRepayment = true
                    showRateThisAppIfAllowed(RateAppService.Trigger.SIMPLE_ASSESSMENT_SUCCESSFUL_PAYMENT)
                } else {
                    mutableEstimateVisible.value = false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recorded before any observer is attached, so it already holds its value when their first
        // emissions arrive.
        isRestoredFromSavedState = savedInstanceState != null

        with(binding) {
            checkForUpdatesButton.setOnClickListener { viewModel.checkForUpdates() }
            deductionsLink.setOnClickListener { viewModel.onDeductionsClicked() }
            deductionsLink.setAccessibilityMessage(doubleTapOpenInBrowserDescription)
            addToEstimateLink.setOnClickListener { viewModel.onAddToEstimateClicked() }
            addToEstimateLink.setAccessibilityMessage(doubleTapOpenInBrowserDescription)
            addYourEstimateCard.setOnClickListener { viewModel.onAddYourEstimateClicked() }
            addYourEstimateCard.setAccessibilityMessage(doubleTapOpenInBrowserDescription)
            findOutMoreCard.setOnClickListener { viewModel.onFindOutMoreClicked() }
            findOutMoreCard.setAccessibilityMessage(doubleTapOpenInBrowserDescription)
            rateThisAppCard.setOnClickListener { viewModel.onRateThisAppClicked() }
            rateThisAppCard.setAccessibilityMessage(doubleTapOpenInBrowserDescription)
            giveFeedbackCard.setOnClickListener { viewModel.onGiveFeedbackClicked() }
            // A new UnderstandTaxCodeAction is built on each tap from this fragment and invoked
            // straight away.
            understandYourTaxCodeCard.setOnClickListener { UnderstandTaxCodeAction(this@PayeFragment)() }
            understandYourTaxCodeCard.setAccessibilityMessage(doubleTapOpenInBrowserDescription)
            giveFeedbackCard.setAccessibilityMessage(doubleTapOpenInBrowserDescription)
            updatePreviousYearsLink.setOnClickListener { viewModel.onUpdatePreviousYearsClicked() }
            updatePreviousYearsLink.setAccessibilityMessage(doubleTapOpenInBrowserDescription)
            closeAdvertButton.setOnClickListener { viewModel.onCloseAdvert() }
            // The close control dismisses the advert instead of opening a page, so it gets the
            // generic dismiss label rather than the browser hint.
            val closeAdvertDescription = getString(CommonR.string.general_dismiss)
            closeAdvertButton.setAccessibilityMessage(closeAdvertDescription)
            estimateCardCloseButton.setOnClickListener { viewModel.onEstimateCardCloseClicked() }
            estimateCardCloseButton.setAccessibilityMessage(doubleTapOpenInBrowserDescription)
            (taxAgentBanner.actionButton as PrimaryButton).apply {
                // The cast throws ClassCastException unless the banner's action button is a
                // PrimaryButton. The colour is forced here instead of coming from the layout.
                setBackgroundColor(ContextCompat.getColor(requireContext(), ComponentsR.color.hmrc_blue))
                setOnClickListener { viewModel.updateTaxAgent() }
            }
            employmentSummary.addEmploymentButton.setOnClickListener {
                viewModel.onAddEmploymentClicked()
            }
            // Every payment this tax year (the first commit's PayeFragmentClickListener case 10).
            employmentSummary.viewAllPaymentsButton.setOnClickListener {
                // Navigates by action id with no arguments and no navigation options.
                findNavController().navigate(R.id.action_payeFragment_to_payeEmploymentListFragment, null, null)
            }
            errorOkButton.setOnClickListener { viewModel.errorOkSelected() }
            signUpButton.setOnClickListener { viewModel.onSignUpClicked() }
            estimateCardActionButton.setOnClickListener { viewModel.onEstimateCardActionClicked() }
        }

        // Success hides the full-screen error; an error shows it in place of the summary.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            if (viewState is Success) {
                // Both lines are needed because the error and shutter branches hide the scroll
                // view and show the error, and a later Success must undo that.
                binding.errorLayout.fullScreenError.visibility = View.GONE
                binding.payeScrollView.visibility = View.VISIBLE
                // The underpayment notice (its button opens the simple assessment) and the latest payments' cards.
                PelriZoUnderpaymentNotice(this)(viewState.showHasPelriZoUnderpayment)
                // Each item is cast, so incomePayments must hold only IncomePaymentViewState
                // objects or the observer throws.
                showIncomePayments(viewState.incomePayments.map { it as IncomePaymentViewState })
                showTaxCodeChange(viewState.taxCodeChange)
                // The year's tax-free amount and estimated tax, each on its card where the service sent it.
                showTaxAmount(binding.taxFreeAmountCard, R.string.paye_summary_tax_free_amount_title, viewState.taxFreeAmount)
                showTaxAmount(binding.estimatedTaxCard, R.string.paye_summary_estimated_tax_title, viewState.estimatedTaxAmount)
                // Understand your tax code, where the service sent its page.
                binding.understandYourTaxCodeCard.visibility = if (viewState.showUnderstandYourTaxCodeLink) View.VISIBLE else View.GONE
            }
            // A summary that failed to load: the full-screen error, with its button (try again, or tell us about your income).
            if (viewState is ErrorViewState) {
                // showFullScreenError makes the error layout visible and fills it for the given
                // error type.
                binding.payeScrollView.visibility = View.GONE
                showFullScreenError(viewState.errorType)
            }
            // A shuttered service: the full-screen error with the shutter's texts and no button (retrying cannot help).
            if (viewState is Shuttered) {
                binding.payeScrollView.visibility = View.GONE
                binding.errorLayout.fullScreenError.visibility = View.VISIBLE
                // Title and body come straight from the shutter state, with no icon set here.
                binding.errorLayout.statusView.apply { setTitle(viewState.state.title); setBody(viewState.state.message) }
                // showFullScreenError shows this button again if a later error type has button
                // text.
                binding.errorLayout.errorButton.visibility = View.GONE
            }
        }

        // A non-null alert puts the call-info error fragment into the container. A null alert only
        // hides the container and leaves any child fragment in place.
        viewModel.alerts.observe(viewLifecycleOwner) {
            if (it != null) {
                showErrorWithCallInfo(it)
            } else {
                binding.errorContainer.visibility = View.GONE
            }
        }

        // true means the session is authorised, so employments load. false asks the view model to
        // authenticate again, and the employment load waits for the next true.
        viewModel.summaryRefresh.observe(viewLifecycleOwner) { isAuthorised ->
            if (isAuthorised) {
                employmentSummaryViewModel.getEmployments()
            } else {
                viewModel.ensureAuthenticated()
            }
        }

        // Takes the event's payload as a nullable String. A null payload opens nothing, and a
        // non-null one is parsed as a URI and handed to any app that can view it.
        viewModel.linkNavigation.observe(viewLifecycleOwner) {
            (it.take() as String?)?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }

        // The underpayment notice's tap, once: reset as it is taken, so the view made again (back from the year choice)
        // is not sent there again by the kept value.
        viewModel.underpayment.observe(viewLifecycleOwner) {
            // The false written back on the next line is also delivered to this observer and stops
            // here.
            if (!it) return@observe
            viewModel.mutableUnderpayment.value = false
            findNavController().navigate(PayeFragmentDirections.navigateToPelriZoUnderpayment())
        }

        // Every emitted string is opened as a URI in an ACTION_VIEW intent, with no event wrapper
        // in between.
        viewModel.userPanelNavigation.observe(viewLifecycleOwner) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }

        // The user panel's sign-up (its audit path set to PAYE): the user panel's page.
        viewModel.signUp.observe(viewLifecycleOwner) { it.take() ?: return@observe; findNavController().navigate(R.id.action_payeFragment_to_userPanelFragment) }

        // The emitted value is ignored: any emission opens the tax code change screen.
        viewModel.taxCodeChange.observe(viewLifecycleOwner) {
            findNavController().navigate(PayeFragmentDirections.navigateToTaxCodeChange())
        }

        // As with the tax code change, any emission navigates, here to the repayment request
        // screen.
        viewModel.repayment.observe(viewLifecycleOwner) {
            findNavController().navigate(PayeFragmentDirections.navigateToRequestRepayment())
        }

        // The in-app screens the summary leads to (choosing a tax year, an employment, previous payments).
        viewModel.destination.observe(viewLifecycleOwner, PayeDestinationNavigation(this)::invoke)

        // The review prompt the view model allowed (the rate-this-app card, a payment made): Play's review flow.
        viewModel.rateThisApp.observe(viewLifecycleOwner, RateThisAppPrompt(this)::invoke)

        // "What is PAYE": the summary's info dialog, shown once an event as the graph's message dialog.
        viewModel.dialog.observe(viewLifecycleOwner) { event ->
            (event.take() as DialogStateHolder?)?.let { findNavController().showMessageDialog(it.state) }
        }

        // Driven by onResume, which sets it true only on the first resume after a successful
        // payment.
        viewModel.estimateVisible.observe(viewLifecycleOwner) {
            val visibility = if (it) View.VISIBLE else View.GONE
            binding.estimateCard.visibility = visibility
        }

        val filterMenu = binding.employmentSummary.filterMenu
        // Labels are built in the enum's declaration order, so a clicked list position is the same
        // index into PayeSummaryFilter's values.
        val filterValues = PayeSummaryFilter.values().map { getString(it.labelRes) }
        // The click listener casts the list position to Int before passing it to the employment
        // summary view model.
        filterMenu.setDropDownValues(filterValues)
        (filterMenu.binding.autoCompleteTextView as AutoCompleteTextView).setOnItemClickListener(
            PayeDropDownItemClickListener({ position: Any? -> employmentSummaryViewModel.onFilterSelected(position as Int) }, filterMenu),
        )
        // Hidden until the first filterResult emission makes it visible.
        filterMenu.setVisibility(View.GONE)

        // Each summary update redraws the income rows from the loaded PAYE summary.
        employmentSummaryViewModel.summaryResult.observe(viewLifecycleOwner) {
            // The view-all-payments button stands with the year's income figures (the first commit's employment
            // summary shows it in the donut's container, which only an income state shows).
            binding.employmentSummary.viewAllPaymentsButton.visibility = if (it is PayeIncomeState) View.VISIBLE else View.GONE
            // Incomes come from PayeViewModel's current state, not from the employment result. If
            // that state is not a Success, the list is empty and the container is simply cleared.
            // The rows appear as employments, then pensions, other incomes and previous
            // employments.
            val incomes = (viewModel.viewState.value as? Success)?.incomes
            createIncomeSummary(
                incomes?.let { it.employments + it.pensions + it.otherIncomes + it.previousEmployments } ?: emptyList(),
                binding.employmentSummary.container,
            )
        }

        // Any filter result, whatever its value, only reveals the menu, which then stays visible.
        employmentSummaryViewModel.filterResult.observe(viewLifecycleOwner) {
            filterMenu.setVisibility(View.VISIBLE)
        }
    }

    /** The latest payments (the summary's payment notices), a card each: a tap opens that income's previous payments. */
    fun showIncomePayments(payments: List<IncomePaymentViewState>) = binding.incomePaymentsContainer.run {
        // Hidden when there are no payments, so an empty list leaves no blank section.
        visibility = if (payments.isEmpty()) View.GONE else View.VISIBLE
        // Cleared first so that each new Success redraws the cards instead of appending
        // duplicates.
        removeAllViews()
        payments.forEach { payment ->
            addView(HeadlineCardView(requireContext()).apply {
                // Title, link description and date are text resources resolved against the card's
                // context. The amount is used as the already-formatted headline.
                title = payment.employment.toText(context)
                headline = payment.amount
                setHeadlineContentDescription(payment.amountContentDescription)
                // The whole card is described by the link's description, while the figure keeps
                // its own headline description.
                contentDescription = payment.yourIncomeCalculationDetailsLinkDesc.toText(context)
                // The action is built at tap time with the payment this card shows.
                setOnClickListener { UpdateEmploymentPaymentsAction(this@PayeFragment, payment)() }
            })
            // The date sits below its card, so the container alternates card, date, card, date.
            addView(TextView(requireContext()).apply { text = payment.paymentDate.toText(context) })
        }
    }

    /** A changed tax code's notice (R8's summary: the banner and its button, which opens the change's page). */
    fun showTaxCodeChange(change: TaxCodeChangeViewState?) = binding.taxCodeChangeCard.run {
        // Visibility is worked out before the early return, so a null change or one with the
        // banner off still hides the card.
        visibility = if (change?.showNotificationBanner == true) View.VISIBLE else View.GONE
        if (change == null || !change.showNotificationBanner) return@run
        // Logged on every state that shows the banner, which means on each Success emission that
        // carries it.
        viewModel.analytics.analyticsClient.logAction("your tax code has changed", "tax code", "paye summary")
        // The headline text and the single button are set anew on each call, replacing those from
        // the previous state.
        setHeadline(change.content.toText(context))
        val changedTaxCodeLink = SecondaryButton(requireContext()).apply {
            setText(CommonR.string.paye_summary_tax_code_change_button)
            setOnClickListener { viewModel.onTaxCodeChangeButtonClicked() }
            setAccessibilityMessage(doubleTapOpenInBrowserDescription)
        }
        // Replaces any earlier buttons with this one, so repeated Success states do not pile up
        // buttons.
        setHeadlineButtons(listOf(InformationMessageButton.ActionButton(changedTaxCodeLink)))
    }

    /** A tax amount's card: its title over the figure (read out as words), hidden where the summary has no such amount. */
    fun showTaxAmount(card: HeadlineCardView, title: Int, amount: TaxAmount?) = card.run {
        // A null amount hides the card, but the title is still set and the headline and its
        // description are set to null.
        visibility = if (amount != null) View.VISIBLE else View.GONE
        setTitle(getString(title))
        setHeadline(amount?.amount)
        setHeadlineContentDescription(amount?.contentDescription)
    }

    /**
     * Fills one two-column row with a title and a formatted money amount. Screen readers get a
     * single description that joins the title with DateUtils' spoken form of the amount.
     */
    fun setIncomeRow(
        rowView: MultiColumnRowView,
        title: String,
        amount: BigDecimal,
    ) {
        rowView.setText1(title)
        // Money is formatted with the arguments true and 0. The spoken form is built separately
        // below, so what is shown and what is read out can differ.
        rowView.setText2(DateUtils.formatAmount(amount, true, 0))
        val contentDescription = TextResource(
            CommonR.string.paye_income_row_content_description,
            listOf(title, DateUtils.amountDescription(amount)),
            null,
        ).toText(rowView.context)
        rowView.setWholeRowContentDescription(contentDescription)
    }

    /**
     * Fills the full-screen error from the error type's resources: title, body, icon and an
     * optional button.
     */
    fun showFullScreenError(type: PayeViewModel.ErrorType) {
        val errorButton = binding.errorLayout.errorButton
        binding.errorLayout.fullScreenError.visibility = View.VISIBLE
        binding.errorLayout.statusView.apply {
            setTitle(context.getString(type.titleRes))
            val additionalBodyRes = type.additionalBodyRes
            // With an additional body, both strings are joined through a placeholder resource. For
            // example, a type with two body strings shows them in that layout, while a type with
            // none shows the main body alone.
            val body = if (additionalBodyRes != null) {
                TextResource(
                    CommonR.string.placeholder_one_line_body_text,
                    listOf(getString(type.bodyRes), getString(additionalBodyRes)),
                    null,
                ).toText(requireContext())
            } else {
                getString(type.bodyRes)
            }
            setBody(body)
            setIcon(type.iconRes)
        }
        // Without button text the button's visibility is left unchanged here. NOT_FOUND_ERROR and
        // SERVER_ERROR are the only types that get a listener in this method.
        type.buttonTextRes?.let { buttonTextRes ->
            errorButton.setText(getString(buttonTextRes))
            errorButton.visibility = View.VISIBLE
            // A server error's button retries through checkForUpdates, the same call as the
            // check-for-updates button. A not-found error goes to its own handler.
            if (type == PayeViewModel.ErrorType.NOT_FOUND_ERROR) {
                errorButton.setOnClickListener { viewModel.onNotFoundErrorClicked() }
            } else if (type == PayeViewModel.ErrorType.SERVER_ERROR) {
                errorButton.setOnClickListener { viewModel.checkForUpdates() }
            }
        }
    }

    /**
     * Shows the inline error with call information in the error container, as a child fragment
     * that reads its type from the arguments bundle.
     */
    fun showErrorWithCallInfo(errorType: CallInfoConfig) {
        binding.errorContainer.visibility = View.VISIBLE
        val fragment = ErrorWithCallInfoFragment().apply {
            // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold, so
            // CallInfoConfig must be one that bundleOf accepts.
            arguments = bundleOf("ARG_ERROR_TYPE" to errorType)
        }
        // allowStateLoss lets the commit go ahead even after the fragment's state has been saved.
        // replace with a fixed tag swaps the previous error fragment out instead of stacking a new
        // one.
        childFragmentManager.commit(allowStateLoss = true) {
            replace(R.id.error_container, fragment, "error_with_call_info")
        }
    }

    /**
     * Builds one vertical block per income, containing a summary row with up to four detail rows
     * and, where allowed, an update button, then puts all the blocks into the separated container.
     */
    fun createIncomeSummary(incomes: List<IncomeViewState>, container: SeparatedViewContainer) {
        // Cleared first because each employment summary emission rebuilds the whole list.
        container.removeAllViews()
        val incomeViews = incomes.map { income ->
            LinearLayout(requireContext()).apply {
                orientation = LinearLayout.VERTICAL

                // Added only when a payroll number exists. Its spoken description uses
                // joinWithCommas on the number while the screen shows the number as it is.
                val payrollRow: MultiColumnRowView? = income.payrollNumber?.let { employmentPayrollNumber ->
                    MultiColumnRowView(requireContext()).apply {
                        val title = getString(CommonR.string.paye_income_payroll)
                        setText(title, employmentPayrollNumber)
                        val contentDescription = TextResource(
                            CommonR.string.paye_income_row_content_description,
                            listOf(title, employmentPayrollNumber.joinWithCommas()),
                            null,
                        ).toText(requireContext())
                        setWholeRowContentDescription(contentDescription)
                    }
                }

                // Added only when the income has a tax code. The code is shown and spoken
                // unchanged.
                val taxCodeRow: MultiColumnRowView? = income.taxCode?.let { taxCode ->
                    MultiColumnRowView(requireContext()).apply {
                        val title = getString(CommonR.string.paye_income_tax_code)
                        setText(title, taxCode)
                        val contentDescription = TextResource(
                            CommonR.string.paye_income_row_content_description,
                            listOf(title, taxCode),
                            null,
                        ).toText(requireContext())
                        setWholeRowContentDescription(contentDescription)
                    }
                }

                // The one row every income has. The latest amount is shown and spoken as the same
                // text.
                val estimatedTaxableIncomeRow = MultiColumnRowView(requireContext()).apply {
                    val title = getString(CommonR.string.paye_income_estimated_taxable_income)
                    setText(title, income.latestAmount)
                    val contentDescription = TextResource(
                        CommonR.string.paye_income_row_content_description,
                        listOf(title, income.latestAmount),
                        null,
                    ).toText(requireContext())
                    setWholeRowContentDescription(contentDescription)
                }

                val endDateRow: MultiColumnRowView? = income.endDate?.let { endDate ->
                    MultiColumnRowView(requireContext()).apply {
                        val title = getString(CommonR.string.paye_end_date)
                        // The end date goes through a formatted-string placeholder for display,
                        // but the raw endDate is used in the spoken description.
                        setText(title, TextResource(CommonR.string.placeholder_formatted_string, endDate).toText(context))
                        val contentDescription = TextResource(
                            CommonR.string.paye_income_row_content_description,
                            listOf(title, endDate),
                            null,
                        ).toText(requireContext())
                        setWholeRowContentDescription(contentDescription)
                    }
                }

                val summaryRowView = SummaryRowView(requireContext()).apply {

                    this.setTitle(income.name)
                    // The title's spoken text is the name lowercased in the device's default
                    // locale.
                    findViewById<TextView>(ComponentsR.id.text_title).apply { contentDescription = income.name.lowercase(Locale.getDefault()) }
                    // filterNotNull drops the absent rows while keeping the fixed order: payroll,
                    // tax code, estimated taxable income, end date.
                    setRows(
                        listOf(
                            payrollRow,
                            taxCodeRow,
                            estimatedTaxableIncomeRow,
                            endDateRow,
                        ).filterNotNull(),
                    )

                    // The row is clickable only when the income has a details link. Employments
                    // open their in-app screen and ignore the link, while every other type passes
                    // the link to the view model.
                    income.incomeDetailsLink?.let { incomeDetailsLink ->
                        if (income.employmentType == PayeViewModel.EmploymentType.EMPLOYMENT) {
                            setOnClickListener { viewModel.onEmploymentClicked(income) }
                            val description = resources.getString(CommonR.string.paye_employment_income_button_accessibility, income.name)
                            setChevronContentDescription(description)
                        } else {
                            setOnClickListener { viewModel.onIncomeDetailsClicked(incomeDetailsLink, income) }
                            val description = resources.getString(CommonR.string.paye_income_button_accessibility, income.name)
                            setChevronContentDescription(description)
                        }
                    }
                }
                addView(summaryRowView)
                // Previous employments never get an update button, even when they carry an update
                // link.
                income.updateIncomeLink?.let { updateIncomeLink ->
                    if (income.employmentType != PayeViewModel.EmploymentType.PREVIOUS_EMPLOYMENT) {
                        val secondaryButton = SecondaryButton(requireContext())
                        secondaryButton.setText(CommonR.string.paye_update_income_button)
                        secondaryButton.setOnClickListener {
                            viewModel.onUpdateIncomeClicked(updateIncomeLink)
                        }
                        secondaryButton.setAccessibilityMessage(doubleTapOpenInBrowserDescription)
                        secondaryButton.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
                        addView(secondaryButton)
                    }
                }
            }
        }
        // All the blocks are built first and then added in income order, so the container's
        // separators follow that order.
        incomeViews.forEach(container::addView)
    }

    /**
     * Builds an information card for an advert and returns it without adding it anywhere, so the
     * caller must place it. The button runs primaryAction. Both actions may be null, and then the
     * button does nothing.
     */
    fun createInfoMessageAdvert(
        advert: Advert,
        primaryAction: (() -> Unit)? = null,
        secondaryAction: (() -> Unit)? = null,
    ) = InformationMessageCardView(requireContext()).apply {
        val button = SecondaryButton(requireContext()).apply {
            // An advert with no button text passes null to setText.
            setText(advert.buttonTextRes?.let { getString(it) })
            setOnClickListener { primaryAction?.invoke() }
        }
        val actionButton = InformationMessageButton.ActionButton(button)
        this.setHeadline(getString(advert.headlineRes))
        advert.iconRes?.let { this.setHeadlineIcon(it) }
        this.setHeadlineButtons(listOf(actionButton))
        // Every advert card is given the INFO style, whatever the advert.
        this.setType(InformationMessageCardView.Type.INFO)

        // The scroll watch is set up on this fragment's scroll view, so the card only triggers the
        // secondary action when it is placed inside that scroll view.
        binding.payeScrollView.apply {
            // Runs the secondary action once the advert button has been scrolled into view
            doOnScrolledIntoView(this, actionButton.view) {
                secondaryAction?.invoke()
            }
        }
    }
}
