/*
 * Drives the change-of-circumstances step of a tax credits renewal, which runs inside a web page.
 * It opens an SSO session and publishes the session id for the page to load. It then watches
 * redirected URLs to record analytics and choose the next destination. Every output goes out as a
 * one-shot UiEvent on a LiveData pair: a mutable one written here and a read-only view the screen
 * observes. startSession must succeed before sessionIdEvent fires; a failure instead posts an
 * Error carrying the ErrorAction for the screen's button. Reaching the make-more-changes URL marks
 * the stored renewal data for the current user and flow as submitted.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.net.HttpURLConnection

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import sessionresult.SessionResult

import timber.log.Timber

import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFlowRepository
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalModelDataRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorAction
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class ChangeOfCircumstancesViewModel(
    private val renewalFlowRepository: TaxCreditsRenewalFlowRepository,
    private val renewalModelDataRepository: TaxCreditsRenewalModelDataRepository,
    private val userRepository: UserRepository,
    private val pageParser: ChangeOfCircumstancesPageParser,
    private val sessionCommand: SsoSessionCommand,
    val analytics: ChangeOfCircumstancesAnalytics,
) : ViewModel() {

    val stringResId = R.string.tax_credits_renewal_coc_heading

    val mutableRedirecting = MutableLiveData<UiEvent<Boolean>>()
    val redirecting: LiveData<UiEvent<Boolean>> = mutableRedirecting

    val mutableLoading = MutableLiveData<UiEvent<Boolean>>()
    val loading: LiveData<UiEvent<Boolean>> = mutableLoading

    private val mutableStartUrl = MutableLiveData<UiEvent<String>>()
    val startUrl: LiveData<UiEvent<String>> = mutableStartUrl

    val mutableSessionIdEvent = MutableLiveData<UiEvent<String>>()
    val sessionIdEvent: LiveData<UiEvent<String>> = mutableSessionIdEvent

    val mutableError = MutableLiveData<UiEvent<Error>>()
    val error: LiveData<UiEvent<Error>> = mutableError

    val mutableDestination = MutableLiveData<UiEvent<Destination>>()
    val destination: LiveData<UiEvent<Destination>> = mutableDestination

    val mutableFinished = MutableLiveData<UiEvent<Unit>>()
    val finished: LiveData<UiEvent<Unit>> = mutableFinished

    /**
     * Retrying a generic error only re-posts the same generic error, with this listener attached
     * again.
     */
    private val genericErrorListener: ErrorAction = ErrorAction {
        mutableError.value = UiEvent(Error(ErrorType.GENERIC_ERROR, genericErrorListener))
    }

    /**
     * Button action for a 401 error. postValue lets it run from any thread. The relaunched
     * startSession clears the loading flag when it finishes.
     */
    private val unauthorizedErrorListener: ErrorAction = ErrorAction {
        mutableLoading.postValue(UiEvent(true))
        viewModelScope.launch {
            startSession()
        }
    }

    /** What the screen reads: its title, the page parser, the retry when the session expired (a new session). */
    val screenTitle get() = stringResId
    val changeOfCircumstancesPageParser get() = pageParser
    val retryUrl get() = unauthorizedErrorListener

    /**
     * Both are set only after a successful startSession, and renewalFlowId holds the flow's
     * forename.
     */
    var sessionId: String? = null
    var renewalFlowId: String? = null

    enum class Destination {
        CANCEL,
        DONE,
        SHOW_ANY_MORE_COC,
        LOGIN
    }

    fun cancel() {
        analytics.trackExit()
        mutableDestination.value = UiEvent(Destination.CANCEL)
    }

    /**
     * Returns true only when the html is a technical-difficulty page, after posting a generic
     * error. The award-period-changes URL is tracked as a successful route but still returns
     * false.
     */
    fun handleRedirect(url: String, html: String?): Boolean {
        val isError = pageParser.isTechnicalDifficulty(html)
        when {
            isError -> analytics.trackRouteToCoCFailed()
            url.contains("tax-credits-service/renewals-changes/award-period-changes") -> analytics.trackRouteToCoCSuccess()
        }

        if (pageParser.isTechnicalDifficulty(html)) {
            mutableError.value = UiEvent(Error(ErrorType.GENERIC_ERROR, genericErrorListener))
            return true
        }

        return false
    }

    /**
     * Returns true only for URLs containing the make-more-changes path. The destination and
     * analytics are posted even when the user, flow or stored record is missing, in which case
     * nothing is saved.
     */
    fun handleMakeMoreChanges(url: String): Boolean {
        when {
            url.contains("/tax-credits-service/renewals-changes/make-more-changes") -> {
                analytics.trackCocCompleted()
                mutableDestination.value = UiEvent(Destination.SHOW_ANY_MORE_COC)

                val user = userRepository.get()
                val flow = renewalFlowRepository.getFlow()
                if (user != null && flow != null) {
                    // The record is looked up by the user id (an empty string if the user has
                    // none) and the flow's forename.
                    val data = renewalModelDataRepository.findByValueAndSalt(
                        user.userId.orEmpty(),
                        flow.getForename()
                    )
                    data?.submitted = true
                    data?.let { renewalModelDataRepository.save(it) }
                }
                return true
            }
        }
        return false
    }

    /**
     * Waits 2000 ms inside viewModelScope, so clearing the ViewModel during the wait cancels the
     * redirect. The start URL is the parser's base URL followed by the award-period-changes path.
     */
    fun onFormSubmitted() {
        viewModelScope.launch {
            delay(2000)

            Timber.d("Redirecting to change of circumstance start url")
            mutableRedirecting.value = UiEvent(true)
            mutableStartUrl.value = UiEvent(pageParser.getBaseUrl() + "tax-credits-service/renewals-changes/award-period-changes")
        }
    }

    fun startSession() {
        viewModelScope.launch {
            // Each result branch posts exactly one outcome: either a session id event or an error.
            when (val result = sessionCommand.execute("/tax-credits-service/renewals/login")) {
                is SessionResult.Success -> {
                    val flow = renewalFlowRepository.getFlow()
                    if (flow == null) {
                        analytics.trackFlowDataRetrievalFailure()
                        mutableError.value = UiEvent(Error(ErrorType.GENERIC_ERROR, genericErrorListener))
                    } else {
                        // sessionId is assigned just before it is posted, so the !! below cannot
                        // see null.
                        sessionId = result.session
                        renewalFlowId = flow.getForename()
                        analytics.trackFlowDataRetrievedWithDetails()
                        mutableSessionIdEvent.value = UiEvent(sessionId!!)
                    }
                }

                is SessionResult.ServerError -> {
                    analytics.trackUnexpectedServerError()
                    analytics.trackCocSessionServerError()
                    // A 401 gets the unauthorized error, whose button opens a new session. Any
                    // other code, such as 500, gets SESSION_SERVER_ERROR with the generic retry.
                    when (result.code) {
                        HttpURLConnection.HTTP_UNAUTHORIZED -> mutableError.value =
                            UiEvent(Error(ErrorType.SESSION_UNAUTHORIZED_ERROR, unauthorizedErrorListener))
                        else -> mutableError.value =
                            UiEvent(Error(ErrorType.SESSION_SERVER_ERROR, genericErrorListener))
                    }
                }

                // A Loading result is reported to the screen as a network failure.
                SessionResult.Loading -> {
                    analytics.trackNetworkFailure()
                    mutableError.value = UiEvent(Error(ErrorType.NETWORK_ERROR, genericErrorListener))
                }
            }

            // Runs after every branch, clearing the loading flag that the unauthorized retry set.
            mutableLoading.value = UiEvent(false)
        }
    }

    /**
     * buttonListener is the action for the error screen's button. The type allows null, but every
     * Error built in this class passes one.
     */
    class Error(val type: ErrorType, val buttonListener: ErrorAction?)

    enum class ErrorType {
        GENERIC_ERROR,
        SESSION_UNAUTHORIZED_ERROR,
        SESSION_SERVER_ERROR,
        NETWORK_ERROR,
        SESSION_EXPIRED_ERROR
    }
}
