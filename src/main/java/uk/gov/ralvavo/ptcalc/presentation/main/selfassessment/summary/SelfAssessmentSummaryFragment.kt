/*
 * Shows a self-assessment summary screen whose content is driven entirely by LiveData streams on
 * the view model. Each resume (unless the fragment was restarted for a configuration change) puts
 * the link state into loading, starts a fetch and decides whether the post-payment alert shows.
 * The linkState observer then switches between the tabbed content and an error panel, rebuilding
 * tabs, buttons and click handlers on every success. Other streams carry events unwrapped with
 * take() and turned into navigation, a browser launch, an audit event, the in-app review flow or a
 * snackbar. On pause the pager's current tab is copied into the view model.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import browser.UrlLauncher
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import extensions.autoCleared
import app.events2.OneShot
import formatting.toAmountTalkback
import formatting.toTalkback
import dates.toTextResource
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.liability.tabs.LiabilityTabAdapter as TabPagerAdapter
import app.selfassessment.summary.PageLayoutListener
import app.selfassessment.summary.SelfAssessmentSummaryFragmentArgs
import summary.SelfAssessmentSummaryViewModelFactory
import summary.SummaryLoading
import summary.SummaryPaymentError
import summary.SummaryShutterError
import summary.SummaryState
import summary.SummarySuccess
import uk.gov.ralvavo.components.R as ComponentsR
import uk.gov.ralvavo.components.atom.button.Button
import uk.gov.ralvavo.components.atom.button.PrimaryButton
import uk.gov.ralvavo.components.atom.button.SecondaryButton
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.components.extensions.setMargins
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.components.organism.information.InformationMessageButton
import uk.gov.ralvavo.ptcalc.R as AppR
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination
import app.databinding.DashboardBase as FragmentSelfAssessmentSummaryBinding
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.SelfAssessmentSummaryViewModel.Destination
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.SelfAssessmentSummaryViewModel.Link

class SelfAssessmentSummaryFragment : Hilt_SelfAssessmentSummaryFragment() {
    @Inject
    lateinit var viewModelFactory: SelfAssessmentSummaryViewModelFactory

    @Inject
    lateinit var browserService: UrlLauncher

    @Inject
    lateinit var reviewManager: ReviewManager

    /**
     * Assigned in onCreateView; onPause and every observer below read it, so they rely on the view
     * existing when they run.
     */
    private var binding: FragmentSelfAssessmentSummaryBinding by autoCleared()

    /**
     * Kept so the listener added on one success state can be removed before the next success state
     * adds another.
     */
    private var pageLayoutListener: PageLayoutListener? = null

    private val navArgs: SelfAssessmentSummaryFragmentArgs by navArgs()
    /**
     * The factory block runs when the view model is first requested, so the navigation argument is
     * copied onto the factory before the model is built; a model that already exists keeps
     * whatever flag it was built with.
     */
    val viewModel: SelfAssessmentSummaryViewModel by viewModels {
        viewModelFactory.apply {
            returnFromSuccessPayment = navArgs.returnFromSuccessPayment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSelfAssessmentSummaryBinding.inflate(inflater, container, false)
        binding.apply {
            // Ties data-binding updates to the view's lifecycle rather than the fragment's, which
            // can outlive its view.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    /**
     * The screen view is logged to both the event analytics client and the audit client, and the
     * view model's counter is bumped each time this runs.
     */
    override fun onInitialScreenView() {
        viewModel.apply {
            analytics.eventAnalyticsClient.logScreenView("self assessment")
            analytics.auditClient.logScreenView("self assessment")
            screenViewCounter.increment()
        }
    }

    override fun onPause() {
        super.onPause()
        // The view model outlives the view, so the tab index survives the pager being recreated.
        viewModel.selectedTabPosition = binding.viewPager.currentItem
    }

    override fun onResume() {
        super.onResume()

        // After a configuration change the existing view model keeps its state, so no refetch
        // happens and the alert decision is not repeated.
        if (!wasRestartedForConfigChange) {
            // Loading is set before the fetch so the observer shows the progress bar and hides
            // content straight away.
            viewModel.mutableLinkState.value = SummaryLoading
            viewModel.fetchSelfAssessmentLiabilities()
            viewModel.apply {
                // The alert is shown only once after returning from a successful payment
                if (returnFromSuccessPayment && !alertShown) {
                    mutableAlertState.value = true
                    alertShown = true
                } else {
                    // Any later resume hides the alert; for example, a second resume after a
                    // successful payment finds alertShown true and lands here.
                    mutableAlertState.value = false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // SummaryClickListener takes the fragment and an integer code; each control on this screen
        // gets its own code, 0 here for the error panel's button.
        binding.dashboardSummaryErrorContent.button.setOnClickListener(SummaryClickListener(this, 0))

        viewModel.linkState.observe(viewLifecycleOwner) { state ->
            val isLoading = state is SummaryLoading
            // The toolbar progress bar is on the activity, so this cast requires the fragment to
            // be hosted by MainActivity.
            val toolbar = (requireActivity() as MainActivity).toolbarWithProgressForTests
            toolbar.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
            // Content is hidden only while loading; the error branches below hide it again for
            // their states.
            binding.tabbedSummaryLayoutSummaryContainerScrollContent.visibility = if (isLoading) View.GONE else View.VISIBLE
            when (state) {
                is SummarySuccess -> binding.apply {
                    tabbedSummaryLayoutSummaryContainerScrollContent.visibility = View.VISIBLE
                    dashboardSummaryErrorContent.scrollView.visibility = View.GONE

                    dashboardSummaryToolbarTitle.text = state.title
                    dashboardSummaryToolbarTitle.contentDescription = state.title.toTalkback()
                    dashboardSummarySeparator.setOnClickListener(SummaryClickListener(this@SelfAssessmentSummaryFragment, 1))
                    dashboardSummarySeparator.setAccessibilityMessage(
                        getString(R.string.copy_utr_button_content_description),
                        "Button",
                    )
                    dashboardSummarySeparator.contentDescription = state.title.toTalkback()

                    val tabs = state.tabs
                    // The tab bar shows only with two or more tabs; a single tab hides it.
                    tabBar.visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
                    val adapter = TabPagerAdapter(tabs)
                    viewPager.adapter = adapter
                    // The adapter is rebuilt on every success, so the pager is stopped from
                    // restoring its own saved state over the new adapter.
                    viewPager.isSaveEnabled = false
                    // Matches the tab count so every tab's page stays created; three tabs give a
                    // limit of three.
                    viewPager.offscreenPageLimit = tabs.size
                    // Pins the pager to at least its current height while the new adapter lays out
                    // its pages.
                    viewPager.minimumHeight = viewPager.height

                    // A new layout listener is added on each success state and the earlier one is
                    // removed first, so repeated successes do not stack listeners on the same pager.
                    pageLayoutListener?.let { viewPager.removeOnLayoutChangeListener(it) }
                    pageLayoutListener = PageLayoutListener(viewPager, this@SelfAssessmentSummaryFragment, binding, tabs, 0)
                    viewPager.addOnLayoutChangeListener(pageLayoutListener)

                    // One flag drives both the spacer and the empty-view button, so they always
                    // appear or disappear together.
                    tabbedSummaryTabScrollLayoutYearTabLayoutBottomSpacer.visibility = if (state.unableToPay) View.VISIBLE else View.GONE
                    dashboardSummaryEmptyViewButton.visibility = if (state.unableToPay) View.VISIBLE else View.GONE
                    dashboardSummaryEmptyViewButton.setOnClickListener(SummaryClickListener(this@SelfAssessmentSummaryFragment, 2))
                    tabbedSummaryTabScrollLayoutYearTabLayout.visibility = if (state.showHelpCard) View.VISIBLE else View.GONE

                    tabbedSummaryTabScrollLayoutYearSwitcher.setOnClickListener(SummaryClickListener(this@SelfAssessmentSummaryFragment, 3))
                    tabbedSummaryTabScrollLayoutYearSwitcher.setAccessibilityMessage(getString(R.string.accessibility_double_tap_open_in_browser))

                    // Cleared first so repeated success states leave exactly one returns button in
                    // the layout.
                    dashboardSummaryLayout.removeAllViews()
                    // An unmatched balance gives a centred primary button with 16-spacing margins
                    // on all sides; otherwise a start-aligned secondary button with no margins
                    // set.
                    val button: Button = if (state.unmatchedBalance) PrimaryButton(requireContext()) else SecondaryButton(requireContext())
                    button.gravity = if (state.unmatchedBalance) Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL else Gravity.START or Gravity.CENTER_VERTICAL
                    if (state.unmatchedBalance) {
                        val padding = requireContext().resources.getDimension(ComponentsR.dimen.hmrc_spacing_16).toInt()
                        button.setMargins(padding, padding, padding, padding)
                    }
                    button.text = getString(R.string.sa_yourreturns_button)
                    button.setOnClickListener(SummaryClickListener(this@SelfAssessmentSummaryFragment, 5))
                    dashboardSummaryLayout.addView(button)

                    // These three links go through onLinkClicked, while customContent3 and
                    // customContent1 below post a destination straight to refundState, which the
                    // refundState observer turns into navigation.
                    customContent5.setOnClickListener {
                        viewModel.onLinkClicked(Link.VIEW_PAYMENT_HISTORY)
                    }
                    customContent5.setAccessibilityMessage(getString(R.string.accessibility_double_tap_open_in_browser))
                    customContent4.setOnClickListener {
                        viewModel.onLinkClicked(Link.VIEW_OTHER_YEARS)
                    }
                    customContent4.setAccessibilityMessage(getString(R.string.accessibility_double_tap_open_in_browser))
                    customContent2.setOnClickListener {
                        viewModel.onLinkClicked(Link.MORE_SELFASSESSMENT_DETAILS)
                    }
                    customContent2.setAccessibilityMessage(getString(R.string.accessibility_double_tap_open_in_browser))
                    customContent3.setOnClickListener {
                        viewModel.mutableRefundState.value = OneShot(Destination.SA_NOTIFICATION)
                    }
                    customContent1.setOnClickListener {
                        viewModel.mutableRefundState.value = OneShot(Destination.HELP_AND_INFORMATION)
                    }
                }
                is SummaryShutterError -> {
                    // A shutter error shows the title and message carried in the state itself, not
                    // resource ids.
                    binding.tabbedSummaryLayoutSummaryContainerScrollContent.visibility = View.GONE
                    binding.dashboardSummaryErrorContent.apply {
                        scrollView.visibility = View.VISIBLE

                        statusView.title = state.stateMessage.title
                        statusView.body = state.stateMessage.message
                    }
                }
                is SummaryPaymentError -> {
                    binding.tabbedSummaryLayoutSummaryContainerScrollContent.visibility = View.GONE
                    binding.dashboardSummaryErrorContent.apply {
                        scrollView.visibility = View.VISIBLE

                        statusView.title = getString(state.paymentDataSet.titleRes)
                        statusView.body = getString(state.paymentDataSet.messageRes)
                        // The button text is set even when allowRetry is false and the button is
                        // hidden.
                        button.visibility = if (state.paymentDataSet.allowRetry) View.VISIBLE else View.GONE
                        button.text = getString(state.paymentDataSet.retryButtonRes)
                    }
                }
                else -> { // SummaryLoading
                }
            }
        }

        // A null from take() is ignored, so no navigation happens for it.
        viewModel.refundState.observe(viewLifecycleOwner) { event ->
            val destination = event.take() as Destination?
            if (destination != null) {
                // Help and information navigates by deep-link URI; every other destination uses
                // its action id, and one with no action does nothing.
                if (destination == Destination.HELP_AND_INFORMATION) {
                    findNavController().navigate(DeepLinkDestination.SA_GET_HELP.deepLinkUri)
                } else {
                    destination.action?.let {
                        findNavController().navigate(it, null, null)
                    }
                }
            }
        }

        viewModel.taxState.observe(viewLifecycleOwner) { event ->
            val unableToPay = event.take() as Boolean?
            if (unableToPay != null) {
                // The boolean from the event is passed as the argument to the pay-different-amount
                // screen.
                val action = SelfAssessmentSummaryFragmentDirections.actionSelfAssessmentFragmentToPayDifferentAmountFragment(unableToPay)
                findNavController().navigate(action)
            }
        }

        viewModel.paymentState.observe(viewLifecycleOwner) { event ->
            val url = event.take() as String?
            if (url != null) {
                // The URL from the event is opened through the injected browser service, using the
                // host activity.
                browserService.openUrl(requireActivity(), url)
            }
        }

        viewModel.ratingState.observe(viewLifecycleOwner) { event ->
            if (event.take() != null) {
                // This stream only records an audit event; no UI changes here.
                viewModel.analytics.auditClient.logAppEvent("rateThisApp")
            }
        }

        viewModel.notificationState.observe(viewLifecycleOwner) {
            val info = it.take() as ReviewInfo?
            if (info != null) {
                // Launched in the view's lifecycle scope so the coroutine is cancelled if the view
                // is destroyed before the review flow starts.
                viewLifecycleOwner.lifecycleScope.launch {
                    showRateThisApp(info)
                }
            }
        }

        // Each emission builds a fresh dismiss button (code 4) and replaces the card's headline
        // buttons, so buttons do not pile up across emissions.
        viewModel.alertState.observe(viewLifecycleOwner) {
            val showRateThisApp = it
            val button = SecondaryButton(requireContext())
            button.text = getString(R.string.general_dismiss)
            button.setOnClickListener(SummaryClickListener(this@SelfAssessmentSummaryFragment, 4))
            val buttons = listOf(InformationMessageButton.OutlineButton(button))
            binding.apply {
                infoCard.setHeadlineButtons(buttons)
                infoCard.visibility = if (showRateThisApp) View.VISIBLE else View.GONE
            }
        }

        viewModel.overdueState.observe(viewLifecycleOwner) {
            val isOverdue = it
            // Overdue shows the manage-notifications title; otherwise the set-notifications title.
            val notificationTitle = if (isOverdue) {
                R.string.sa_selfassessmentsummary_managenotifications_button
            } else {
                R.string.sa_selfassessmentsummary_setnotifications_button
            }
            binding.customContent3.title = getString(notificationTitle)
        }

        viewModel.latestPayments.observe(viewLifecycleOwner) { payments ->
            binding.dashboardLatestPaymentsForTransparentCard.apply {
                // The list is emptied on every emission; a null list hides the card, while an
                // empty list leaves the card visible with no rows.
                listLayout.removeAllViews()
                if (payments != null) {
                    card.visibility = View.VISIBLE
                    payments.forEach { payment ->
                        val view = MultiColumnRowView(requireContext()).apply {
                            // Every row gets the same id, so an id lookup finds only one of them.
                            id = AppR.id.sa_latest_payments
                            setText1(payment.date.toTextResource().toText(requireContext()))
                            setText2(payment.amount)
                            setText2ContentDescription(payment.amount.toAmountTalkback())
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                            ).apply {
                                // Each row gets horizontal margins of the 16 spacing dimension and
                                // no vertical margin.
                                val margin = this@SelfAssessmentSummaryFragment.resources.getDimensionPixelSize(ComponentsR.dimen.hmrc_spacing_16)
                                setMargins(margin, 0, margin, 0)
                            }
                        }
                        listLayout.addView(view)
                    }
                } else {
                    card.visibility = View.GONE
                }
            }
        }

        viewModel.deadlineState.observe(viewLifecycleOwner) { event ->
            if (event.take() == null) return@observe

            // Android 13 (API 33) and later show their own confirmation when content is copied to
            // the clipboard, so this snackbar appears only up to API 32.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                val message = getString(R.string.general_copiedtoclipboard)
                Snackbar.make(binding.dashboardSummarySingleYearViewPager, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    private suspend fun showRateThisApp(info: ReviewInfo) {
        // withResumed runs on the fragment's lifecycle and suspends until it is at least resumed,
        // so the review flow is never launched while the fragment is paused; the task returned by
        // launchReviewFlow is not observed.
        withResumed {
            reviewManager.launchReviewFlow(requireActivity(), info)
        }
    }
}
