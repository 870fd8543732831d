/*
 * Shows one employment's details. On view creation it either shows an info message when there are
 * no employer details, or builds three pager pages (payments, year-to-date summary, annual
 * estimate) from the view model's current content and links them to tabs. It then observes the
 * view model's LiveData to open URLs, show dialogs, navigate, show the error view and fill the
 * header and benefits list. The view model holds the state shared between calls: `items` (the
 * pages), `pendingRequests` (the page to restore) and `hasLoaded` (whether the benefits list is in
 * edit mode).
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.youremployment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import navigation.showMessageDialog
import app.settings2.DialogStateHolder
import app.paye.youremployment.AnnualEstimate
import app.paye.youremployment.AprilSummary
import app.paye.youremployment.Payments
import app.paye.youremployment.PayeYourEmploymentAdapter
import app.paye.youremployment.ScreenViewListener
import app.paye.youremployment.YourEmploymentViewModelFactory
import javax.inject.Inject
import com.google.android.material.tabs.TabLayoutMediator
import paging.TabPageChangeCallback
import accessibility.joinWithCommas
import util.logAuditEvent
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import app.databinding.DashboardBinding
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeLinkHandler

@AndroidEntryPoint
class PayeYourEmploymentFragment : Hilt_PayeYourEmploymentFragment(), ScreenViewListener {

    /**
     * The factory lambda runs only when `viewModel` is first read, and in this class that happens
     * after `onCreateView`.
     */
    val viewModel: PayeYourEmploymentViewModel by viewModels { viewModelFactory }

    /**
     * Set in `onCreateView`; every other method reads it, so they must run while the view exists.
     */
    var binding: DashboardBinding by autoCleared()

    @Inject
    lateinit var viewModelFactory: YourEmploymentViewModelFactory

    @Inject
    lateinit var browserService: UrlLauncher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // `attachToParent` is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DashboardBinding.inflate(inflater, container, false)
        // Ties data-bound LiveData to the view's lifecycle rather than the fragment's, so bindings
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * A `ScreenViewListener` callback that logs the screen view and an audit event through the
     * view model's tracking context.
     */
    override fun onInitialScreenView() {
        with(viewModel.trackingContext) {
            eventAnalyticsClient.logScreenView("Your employment")
            auditClient.logAuditEvent("YourEmployment", "yourEmploymentShown")
        }
    }

    /** The payments tab's view-more button: the employment's previous payments (R8's shared click listener's case 3). */
    override fun onActionButtonClick() = viewModel.onViewMorePaymentsClicked()

    /** The annual estimate tab's update button: the estimated income page. */
    override fun onContactClick() = viewModel.onUpdateIncomeEstimateClicked(true)

    /** The annual estimate tab's other button: why the income is an estimate. */
    override fun onChangeClick() = viewModel.onWhyEstimateClicked()

    /**
     * The view still exists at pause, so `binding.pager` can be read. The stored index is used by
     * `setCurrentItem` when the view is built again.
     */
    override fun onPause() {
        super.onPause()
        // Remember the selected page so it can be restored
        viewModel.pendingRequests = binding.pager.currentItem
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            primaryIconButton.setAccessibilityMessage(getString(CommonR.string.accessibility_double_tap_open_in_browser))
            // All three icon buttons share one listener class, and the index (0, 1, 2) tells it
            // which button was tapped.
            primaryIconButton.setOnClickListener(PayeYourEmploymentClickListener(this@PayeYourEmploymentFragment, 0))
            // Each card reports a different `PayeLinkHandler` link, and the view model decides
            // what to open.
            firstCard.setOnClickListener { viewModel.onLinkClicked(PayeLinkHandler.Link.MISSING_COMPANY_BENEFIT) }
            secondCard.setOnClickListener { viewModel.onLinkClicked(PayeLinkHandler.Link.MISSING_COMPANY_CAR) }
            secondaryIconButton.setAccessibilityMessage(getString(CommonR.string.accessibility_double_tap_open_in_browser))
            secondaryIconButton.setOnClickListener(PayeYourEmploymentClickListener(this@PayeYourEmploymentFragment, 1))
            tertiaryIconButton.setAccessibilityMessage(getString(CommonR.string.accessibility_double_tap_open_in_browser))
            tertiaryIconButton.setOnClickListener(PayeYourEmploymentClickListener(this@PayeYourEmploymentFragment, 2))

            // With no employer details, the tabs and pager stay hidden and only the info text
            // shows. The observers below are still registered.
            if (viewModel.hasNoEmployerDetails()) {
                tabBar.isVisible = false
                pager.isVisible = false
                infoText.isVisible = true
            } else {
                // The view model outlives the view, so a rebuilt view would otherwise insert new
                // pages at 0..2 in front of the old ones, and the tabs would duplicate.
                viewModel.items.clear()
                tabBar.removeAllTabs()
                // The `!!` means `contentState` must already hold a value when the view is
                // created; if it is null, this throws.
                viewModel.contentState.value!!.run {
                    // Take-home pay is year-to-date pay minus tax, then minus National Insurance.
                    // For example, 30000 − 5000 = 25000, then 25000 − 2000 = 23000.
                    val afterTaxBeforeNIC = amountYearToDate.subtract(taxAmountYearToDate)
                    val totalAfterTax = afterTaxBeforeNIC.subtract(nationalInsuranceAmountYearToDate)

                    // A null payment list becomes an empty list. The page header says "upcoming"
                    // when `futurePaymentBoolean` is true, and "last payment" otherwise.
                    viewModel.items.add(
                        0,
                        Payments(
                            recentPayments ?: emptyList<Any>(),
                            if (futurePaymentBoolean) CommonR.string.paye_your_employment_title_upcoming_payment else CommonR.string.paye_your_employment_title_last_payment,
                            futurePaymentBoolean,
                            latestPaidBy,
                        ),
                    )
                    // The second page gets the three year-to-date figures plus the take-home total
                    // computed above.
                    viewModel.items.add(
                        1,
                        AprilSummary(
                            amountYearToDate,
                            taxAmountYearToDate,
                            nationalInsuranceAmountYearToDate,
                            totalAfterTax,
                        ),
                    )
                    // The third page only carries the two links its buttons open.
                    viewModel.items.add(
                        2,
                        AnnualEstimate(
                            updateEstimateLink,
                            updateEmployerLink,
                        ),
                    )
                    with(pager) {
                        // The fragment is passed as the `ScreenViewListener`, so the pages'
                        // buttons and first display call back into the overrides above.
                        val adapter = PayeYourEmploymentAdapter(viewModel.items, this@PayeYourEmploymentFragment)
                        val callback = TabPageChangeCallback(this@PayeYourEmploymentFragment)
                        registerOnPageChangeCallback(callback)
                        this.adapter = adapter
                        // The pager's own state saving is off, and the selected page is restored
                        // from `pendingRequests` instead.
                        isSaveEnabled = false
                        // All pages are kept alive at once, so pages keep their state while the
                        // user swipes between them.
                        offscreenPageLimit = viewModel.items.size
                        minimumHeight = height
                        // The tabs name the pages (each section's header), starting on the page the screen last showed.
                        setCurrentItem(viewModel.pendingRequests, false)
                        // `TabLayoutMediator.attach` requires the pager to already have an
                        // adapter, so this has to come after the adapter is assigned. Each tab's
                        // title is the header of the item at the same position.
                        TabLayoutMediator(binding.tabBar, this) { tab, position ->
                            tab.text = getString(viewModel.items[position].headerStringId)
                        }.attach()
                    }
                }
            }
            with(viewModel) {
                // Each event is acted on only when `take()` returns a non-null value. `linkEvent`
                // goes to `launchAppUrl`, and `deepLinkEvent` goes to `openUrl`. Both payloads are
                // cast to `String`, and any other type throws `ClassCastException`.
                linkEvent.observe(viewLifecycleOwner, Observer { event -> event.take()?.let { browserService.launchAppUrl(requireActivity(), it as String) } })
                deepLinkEvent.observe(viewLifecycleOwner, Observer { event -> event.take()?.let { browserService.openUrl(requireActivity(), it as String) } })
                // The payload must be a `DialogStateHolder`; its `state` is shown as a message
                // dialog.
                uiState.observe(viewLifecycleOwner, Observer { event -> event.take()?.let { findNavController().showMessageDialog((it as DialogStateHolder).state) } })
                noticeState.observe(
                    viewLifecycleOwner,
                    Observer { event ->
                        event.take()?.let {
                            // The payload is used as a navigation ID with no arguments or options,
                            // and a non-Int payload fails the cast.
                            findNavController().navigate(it as Int, null, null)
                        }
                    },
                )
                errorState.observe(
                    viewLifecycleOwner,
                    Observer {
                        // Swaps the main content for the error view. Nothing in this class swaps
                        // it back.
                        binding.contentScroll.isGone = true
                        binding.scrollView.isVisible = true
                    },
                )

                // Runs on every content update, refilling the header and benefits section even
                // when the pager was built once above.
                contentState.observe(
                    viewLifecycleOwner,
                    Observer { details ->
                        with(binding) {
                            titleBody.title = details.employer
                            titleBody.setBody(details.paidBy.toText(requireContext()))
                            headlineCard.setHeadline(details.payeReference)
                            noteText.text = details.payroll.resolve(requireContext())
                            // The tax code replaces the payroll line's screen-reader text only
                            // when present; otherwise the earlier description stays.
                            details.taxCode?.let { noteText.contentDescription = it }
                            subtitleText.text = details.estimatedIncome
                            // The screen-reader version of the estimated income is joined with
                            // commas, and each "/" is spelled out as "slash" so it is read aloud.
                            subtitleText.contentDescription =
                                details.estimatedIncome
                                    .joinWithCommas()
                                    .replace("/", "slash")
                            // With no benefits, the list is hidden and a heading and body are
                            // shown instead. If benefits exist but `createCompanyBenefitsElv()`
                            // returns none, visibility is left unchanged.
                            if (details.employmentBenefits?.benefits.isNullOrEmpty()) {
                                editableList.isGone = true
                                heading.isVisible = true
                                bodyText.isVisible = true
                            } else {
                                val benefits = viewModel.createCompanyBenefitsElv()
                                if (benefits.isNotEmpty()) {
                                    editableList.title = getString(CommonR.string.paye_your_employment_title_benefits)
                                    editableList.setData(benefits)
                                    editableList.setButtonData(getString(CommonR.string.paye_your_employment_update_remove_benefit), getString(CommonR.string.paye_your_employment_finish_updating_benefits))
                                    editableList.setButtonIconData(R.drawable.ic_edit, R.drawable.ic_tick)
                                    editableList.setButtonAccessibility(getString(CommonR.string.paye_company_benefits_hidden_accessibility), getString(CommonR.string.paye_company_benefits_visible_accessibility))
                                    // The list's edit mode follows `hasLoaded`, which the button
                                    // below flips.
                                    editableList.setEditModeState(viewModel.hasLoaded)
                                    editableList.setIconButtonClickListener {
                                        with(viewModel) {
                                            with(trackingContext) {
                                                // Logging uses the state before the flip: true means
                                                // the list was in edit mode, so the tap finishes
                                                // updating; false means it starts updating or
                                                // removing.
                                                if (hasLoaded) {
                                                    analyticsClient.logAction("your employment", "tap", "finish updating benefits")
                                                    eventAnalyticsClient.logParamEvent(
                                                        "button_tap",
                                                        mapOf("screen" to "your employment", "button_name" to "finish updating benefits"),
                                                    )
                                                    auditClient.logAuditEvent("PayeEmploymentHistory", "finishUpdatingBenefits")
                                                } else {
                                                    analyticsClient.logAction("your employment", "tap", "update or remove benefit")
                                                    eventAnalyticsClient.logParamEvent(
                                                        "button_tap",
                                                        mapOf("screen" to "your employment", "button_name" to "update or remove benefit"),
                                                    )
                                                    auditClient.logAuditEvent("PayeEmploymentHistory", "updateOrRemoveBenefit")
                                                }
                                            }
                                            // Flipping after logging keeps the logged action
                                            // matched to the tap. The next run of this observer
                                            // passes the new value to `setEditModeState`.
                                            hasLoaded = !hasLoaded
                                        }
                                    }
                                }
                            }
                        }
                    },
                )
            }
        }
    }
}
