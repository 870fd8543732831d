package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import prefs.AppPreferences
import prefs.PreferenceFlags

import paye.Loading
import paye.PayeAnalytics
import paye.PayeInfoPage
import paye.PayeRepository
import app.income.view.PayeSummary
import paye.PayeSummaryHolder
import paye.Success

import services.ServiceCache
import services.ServiceClient

import analytics.AnalyticsTracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import employment.EmploymentTracker

import app.events2.OneShot

import app.data.PageFlowHolder

import kotlinx.coroutines.launch

import panel.UserPanelAuditStore

import taxcode.TaxCodeUrlPicker

import tracking.EventLogger

import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.PayeService
import uk.gov.ralvavo.ptcalc.common.presentation.ratings.RatingsManager
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPath

class PayeViewModel(
        val isEnabled: Boolean,
        val analytics: PayeAnalytics,
        val payeService: PayeService,
        val preferences: AppPreferences,
        val repository: PayeRepository,
        val linkHandler: PayeLinkHandler,
        val ratingsManager: RatingsManager,
        val summaryHolder: PayeSummaryHolder,
        val userPanelAuditStore: UserPanelAuditStore,
        val serviceClient: ServiceClient,
        val employmentTracker: EmploymentTracker,
        val serviceCache: ServiceCache,
        val preferenceFlags: PreferenceFlags,
        val taxCodeUrlPicker: TaxCodeUrlPicker,
        val pageFlowHolder: PageFlowHolder
) : ViewModel() {
    /**
     * Each mutable LiveData is paired with a read-only view that observers use. State and
     * navigation events are typed as Any, so readers cast them.
     */
    val mutableViewState = MutableLiveData<Any>()
    val viewState: LiveData<Any> = mutableViewState
    val mutableAlerts = MutableLiveData<Any>()
    val alerts: LiveData<Any> = mutableAlerts
    val mutableLinkNavigation = MutableLiveData<Any>()
    val linkNavigation: LiveData<Any> = mutableLinkNavigation
    val mutableSummaryRefresh = MutableLiveData<Any>()
    val summaryRefresh: LiveData<Any> = mutableSummaryRefresh
    val mutableTaxCodeChange = MutableLiveData<Any>()
    val taxCodeChange: LiveData<Any> = mutableTaxCodeChange
    val mutableSignUp = MutableLiveData<Any>()
    val signUp: LiveData<Any> = mutableSignUp
    val mutableEstimateVisible = MutableLiveData<Any>()
    val estimateVisible: LiveData<Any> = mutableEstimateVisible
    val mutableUserPanelNavigation = MutableLiveData<Any>()
    val userPanelNavigation: LiveData<Any> = mutableUserPanelNavigation
    val mutableRepaymentStatus = MutableLiveData<Any>()
    val repaymentStatus: LiveData<Any> = mutableRepaymentStatus
    val mutableUnderpayment = MutableLiveData<Boolean>()
    val underpayment: LiveData<Boolean> = mutableUnderpayment

    /**
     * These flags are reset only when a new view model is created. They can be used to send each
     * tracking event at most once per view model.
     */
    var hasTrackedSummary = false
    var hasTrackedRepayment = false
    var hasTrackedUnderpayment = false

    /**
     * Returns null when the holder has no state yet.
     */
    fun currentSummary(): PayeSummary? = this.summaryHolder.state as PayeSummary?

    fun onLinkClicked(link: PayeLinkHandler.Link) {
        // Links at ordinals 2 and 3 are handled here; every other link is opened in a coroutine
        val ordinal = link.ordinal
        // The branch depends on enum ordinals, so reordering the Link entries changes which links
        // take these paths.
        if (ordinal == 2) {
            this.analytics.eventTracker.trackLinkTap("what is PAYE", "paye summary", null)
            this.mutableLinkNavigation.g(OneShot(PayeInfoPage.WHAT_IS_PAYE))
        } else if (ordinal == 3) {
            AnalyticsTracker.track(this.analytics.tracker, "paye summary", "tap", "gov uk user panel")
            EventLogger.logEvent(this.analytics.eventTracker, "paye_gov_uk_user_panel")
            val auditStore = this.userPanelAuditStore
            // The audit path is cleared and then set to PAYE, so the user panel always records
            // PAYE as the path for this entry.
            auditStore.auditPath = null
            auditStore.auditPath = UserPanelAuditPath.PAYE
            this.mutableUserPanelNavigation.g(OneShot(Destination.USER_PANEL))
        } else {
            viewModelScope.launch {
                openLink(link)
            }
        }
    }

    fun onTaxCodeChangeButtonClicked() {
        // This needs the view state to be Success with a non-null taxCodeChange, and the picker to
        // return a URL. Otherwise the cast or the !! throws on the main thread before anything is
        // launched.
        val taxCodeChange = (viewState.value as Success).taxCodeChange!!
        val url = this.taxCodeUrlPicker.pick(taxCodeChange.taxCode)!!
        viewModelScope.launch {
            onTaxCodeChangeButtonClicked(url)
        }
    }

    init {
        // Loading is set before the first fetch, so observers never see an empty state when the
        // screen opens.
        this.mutableViewState.g(Loading)
        viewModelScope.launch {
            fetchPayeSummary()
        }
    }
}
