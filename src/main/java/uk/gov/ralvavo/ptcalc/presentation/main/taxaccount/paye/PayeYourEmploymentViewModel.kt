/*
 * Handles the taps on the PAYE employment screen. Each tap sends analytics, asks the link handler
 * to show a URL in a web view, and posts the result as a one-shot Event on LiveData that the view
 * observes. Button links and income-estimate updates post to one stream, and company benefit taps
 * post to a separate one. The income estimate must be in its LiveData before the update or
 * view-more taps, because both read it with !!. All work runs in viewModelScope, so it is
 * cancelled when the view model is cleared.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import androidx.annotation.MainThread
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import domain.PayeAnalytics
import domain.Payments
import domain.PensionIncomeEstimate
import formatting.PaymentsFormatter
import kotlinx.coroutines.launch
import livedata.Event
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.CompanyBenefitType
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeLinkHandler.Link

class PayeYourEmploymentViewModel
@ViewModelInject
constructor(
    private val linkHandler: PayeLinkHandler,
    private val resultLiveData: MutableLiveData<Event<PayeShowViewResult>>,
    private val companyBenefitsResultLiveData: MutableLiveData<Event<PayeShowViewResult>>,
    private val incomeEstimateLiveData: MutableLiveData<PensionIncomeEstimate>,
    private val paymentsFormatter: PaymentsFormatter,
    private val paymentsState: PayeTaxAccountPartialState,
    private val viewMoreLiveData: MutableLiveData<Event<Int>>
) : ViewModel() {

    // Each public property is a read-only view of a backing MutableLiveData, so observers can read
    // values but only this class can post them.
    val incomeEstimate: LiveData<PensionIncomeEstimate> = incomeEstimateLiveData

    // Results of button-link and income-estimate web views arrive here.
    val stateOfAccess: LiveData<Event<PayeShowViewResult>> = resultLiveData

    // Results of company benefit taps arrive here instead of on stateOfAccess.
    val stateOfCompanyBenefitsAccess: LiveData<Event<PayeShowViewResult>> = companyBenefitsResultLiveData

    val viewMoreEvent: LiveData<Event<Int>> = viewMoreLiveData

    // Payments that onViewMorePaymentsButtonClicked formats; it throws if this is still null.
    private var paymentsInfo: Payments? = null

    // Each branch logs the tap and returns the handler's URL for that link. Any other link type
    // throws, and so does a null URL, with the error raised inside the launched coroutine.
    fun onButtonClicked(link: Link) = viewModelScope.launch {
        val analytics = linkHandler.analytics
        val linkValue = when (link) {
            Link.Forecast          -> forecast(analytics)
            Link.AddCar            -> addCar(analytics)
            Link.AddMedicalBenefit -> addMedicalBenefit(analytics)
            Link.EditEmployer      -> editEmployer(analytics)
            else                   -> error("Link type not handled")
        } ?: error("Link has not been populated")
        // postValue hands the result to the main thread, so it works whichever thread the
        // coroutine runs on.
        val result = linkHandler.showLinkWithWebView(linkValue)
        resultLiveData.postValue(Event(result))
    }

    // Each helper sends the tap to three trackers and then returns the handler's URL for its link
    // as the last expression of run; that URL may be null.
    private fun addCar(analytics: PayeAnalytics) = analytics.run {
        eventTracker.sendEvent("your employment", "tap", "add missing company car")
        deepLinkTracker.track("DeepLinkTap", "addMissingCompanyCar")
        eventLogger.logEvent(
            "button_tap",
            mapOf("screen" to "your employment", "button_name" to "add missing company car")
        )
        linkHandler.addCar
    }

    private fun addMedicalBenefit(analytics: PayeAnalytics) = analytics.run {
        eventTracker.sendEvent("your employment", "tap", "add missing company benefit")
        deepLinkTracker.track("DeepLinkTap", "addMissingCompanyBenefit")
        eventLogger.logEvent(
            "button_tap",
            mapOf("screen" to "your employment", "button_name" to "add missing company benefit")
        )
        linkHandler.addMedicalBenefit
    }

    private fun editEmployer(analytics: PayeAnalytics) = analytics.run {
        eventTracker.sendEvent("your employment", "tap", "update or remove employer")
        deepLinkTracker.track("DeepLinkTap", "updateOrRemoveEmployer")
        eventLogger.logEvent(
            "button_tap",
            mapOf("screen" to "your employment", "button_name" to "update or remove employer")
        )
        linkHandler.editEmployer
    }

    private fun forecast(analytics: PayeAnalytics) = analytics.run {
        eventTracker.sendEvent("your employment", "tap", "understand your tax code")
        deepLinkTracker.track("DeepLinkTap", "understandYourTaxCode")
        eventLogger.logEvent(
            "button_tap",
            mapOf("screen" to "your employment", "button_name" to "understand your tax code")
        )
        linkHandler.forecast
    }

    // The tap is logged under a label chosen by benefit type, and benefitLink is opened exactly as
    // the caller passed it instead of being looked up on the handler.
    @MainThread
    fun onCompanyBenefitsClicked(benefitType: CompanyBenefitType, benefitLink: String) = viewModelScope.launch {
        val analytics = linkHandler.analytics
        when (benefitType) {
            CompanyBenefitType.Car                      -> {
                analytics.eventTracker.sendEvent("your employment", "tap", "update or remove car benefit")
                analytics.eventLogger.logEvent(
                    "button_tap",
                    mapOf("screen" to "your employment", "button_name" to "update or remove car benefit")
                )
                analytics.deepLinkTracker.track("DeepLinkTap", "updateOrRemoveCarBenefit")
            }
            CompanyBenefitType.Medical                  -> {
                analytics.eventTracker.sendEvent("your employment", "tap", "update or remove medical benefit")
                analytics.eventLogger.logEvent(
                    "button_tap",
                    mapOf("screen" to "your employment", "button_name" to "update or remove medical benefit")
                )
                analytics.deepLinkTracker.track("DeepLinkTap", "updateOrRemoveMedicalBenefit")
            }
            CompanyBenefitType.OtherBenefitsAndExpenses -> {
                analytics.eventTracker.sendEvent("your employment", "tap", "update or remove other benefit")
                analytics.eventLogger.logEvent(
                    "button_tap",
                    mapOf("screen" to "your employment", "button_name" to "update or remove other benefit")
                )
                analytics.deepLinkTracker.track("DeepLinkTap", "updateOrRemoveOtherBenefit")
            }
        }

        val result = linkHandler.showLinkWithWebView(benefitLink)
        // This goes to the company benefits stream, kept apart from resultLiveData.
        companyBenefitsResultLiveData.postValue(Event(result))
    }

    // The URL comes from the current estimate, and the result shares the stream used by button
    // links.
    @MainThread
    fun onUpdateIncomeEstimateClicked() = viewModelScope.launch {
        val estimate = incomeEstimateLiveData.value!!
        val result = linkHandler.showLinkWithWebView(estimate.updateLinkUrl)
        resultLiveData.postValue(Event(result))
    }

    // Both paymentsInfo and the estimate are read with !!, so the call throws if either is
    // missing.
    @MainThread
    fun onViewMorePaymentsButtonClicked() = viewModelScope.launch {
        val payments = paymentsInfo!!
        val taxYear = incomeEstimateLiveData.value!!.taxYear
        // Assigning value writes the shared state at once, before the event below is posted, so an
        // observer reacting to the event finds the formatted payments already in place.
        paymentsState.value = paymentsFormatter.format(payments, taxYear)
        // resource id handed to the view
        viewMoreLiveData.postValue(Event(2131296525))
    }
}
