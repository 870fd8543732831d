package uk.gov.ralvavo.ptcalc.presentation.main.nationalinsurance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state6.Success
import config.DefaultConfigRepository
import app.events2.OneShot
import featureflags.FeatureFlagRepositoryImpl
import googlepass.GooglePassFound
import kotlinx.coroutines.launch
import nino.Analytics
import nino.GoogleWalletAvailabilityCommand
import app.nino.NinoLoading
import tracking.AnalyticsTracker
import uk.gov.ralvavo.ptcalc.app.data.feature.Feature
import uk.gov.ralvavo.ptcalc.app.ngcservice.addtowallet.GooglePassCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.userdetails.UserDetailsCommand
import userdata.DataStore
import userdata.ScreenCallback
import util.formatNino
import walletservice.AddToWalletService

class NationalInsuranceNumberViewModel(

    private val args: ScreenCallback,
    private val analytics: Analytics,
    private val configRepository: DefaultConfigRepository,
    private val ssoLinkService: SsoSessionCommand,
    private val userDetailsService: UserDetailsCommand,
    val dataStore: DataStore,
    private val featureFlags: FeatureFlagRepositoryImpl,
    private val walletStatus: GooglePassCommand,
    private val addToWalletService: AddToWalletService,
    private val walletAccessService: GoogleWalletAvailabilityCommand,


    ) : ViewModel() {

    private val mutableNavigationEvent = MutableLiveData<NavigateTo>()
    val navigationEvent = mutableNavigationEvent

    private val mutableIsLoading = MutableLiveData<OneShot<Boolean>>()
    val isLoading = mutableIsLoading

    private val mutableWalletState = MutableLiveData<Boolean>()
    val walletState = mutableWalletState

    private val mutableSsoLinkResult = MutableLiveData<String>()
    val ssoLinkResult = mutableSsoLinkResult

    private val mutableErrorEvent = MutableLiveData<ErrorEvent>()
    val errorEvent = mutableErrorEvent

    private val mutableSnackbarEvent = MutableLiveData<SnackbarEvent>()
    val snackbarEvent = mutableSnackbarEvent

    init {
        // Loading starts shown; getSsoLink sets it again and clears it once the link call returns.
        isLoading.postValue(OneShot(true))
        (args.user)?.nationalInsuranceNumber?.let {
            viewModelScope.launch {
                // Runs before the wallet check, so the SSO link is published first and the wallet
                // state waits for all three wallet checks.
                mutableSsoLinkResult.postValue(getSsoLink(it))
                mutableWalletState.postValue(shouldShowAddToWallet())
            }
        } ?: run {
            // With no NINO there is nothing to fetch, so the screen is sent to the loading route
            // and the spinner is cleared here, since no coroutine will do it.
            navigationEvent.postValue(NinoLoading)
            isLoading.postValue(OneShot(false))
            // log the missing NINO
            analytics.crashReportingClient.apply {
                // The missing NINO is recorded only when crash reporting is allowed; otherwise it
                // is dropped without trace.
                if (isReportingAllowed()) {
                    recordException(
                        IllegalStateException("National Insurance number is null.")
                    )
                }
            }
        }
    }

    // Falls back to the formatted NINO when no SSO link could be fetched
    private suspend fun getSsoLink(nino: String): String {
        // Loading is cleared on both branches, so a failed link call never leaves the spinner
        // showing.
        mutableIsLoading.postValue(OneShot(true))
        val result = ssoLinkService.getSsoLink(nino.formatNino())
        return if (result is Success) {
            mutableIsLoading.postValue(OneShot(false))
            result.result
        } else {
            mutableIsLoading.postValue(OneShot(false))
            // On failure the formatted NINO itself is posted as the link result, so observers get
            // a value either way.
            nino.formatNino()
        }
    }

    // All three checks always run before the results are combined
    private suspend fun shouldShowAddToWallet(): Boolean {
        val isFeatureSelected = featureFlags.isSelected(Feature.ADD_NINO_TO_WALLET)
        val hasGooglePass = hasGooglePass()
        val hasWalletAccess = walletAccessService.checkUserHasWalletAccess()
        // Shown only when the feature flag is on, a Google pass is found and the user has wallet
        // access.
        return isFeatureSelected && hasGooglePass && hasWalletAccess
    }

    private suspend fun hasGooglePass(): Boolean {
        val resultStatus = walletStatus.execute()
        // Any status other than GooglePassFound, including errors, counts as no pass.
        return resultStatus is GooglePassFound
    }

    fun onViewNationalInsuranceLetterTapped() {
        // With a letter URL the tap fetches an SSO link for it; without one it reloads user
        // details instead.
        if ((args.user)?.userDetails?.nationalInsuranceLetterUrl != null) {
            // The fallback to an empty string cannot be reached, since the URL was checked for
            // null just above.
            val letterDownloadUrl = (args.user)?.userDetails?.nationalInsuranceLetterUrl ?: ""
            AnalyticsTracker.trackTap(
                analytics.tracker,
                screenName = "your details",
                eventAction = "tap",
                element = "view national insurance letter"
            )
            analytics.auditTrackingClient.trackEvent(
                name = "DeepLinkTap",
                screen = "viewNationalInsuranceLetter"
            )
            analytics.eventLogger.logEvent(
                "tap",
                mapOf(
                    "app_section" to "your details",
                    "screen_name" to "national insurance number",
                    "button_name" to "view national insurance letter",
                    "button_text" to "save as a letter pdf"
                )
            )
            viewModelScope.launch {
                mutableIsLoading.postValue(OneShot(true))
                val result = ssoLinkService.getSsoLink(letterDownloadUrl)
                mutableIsLoading.postValue(OneShot(false))
                // A failed link call posts nothing, so the previous link result stays in place.
                if (result is Success) {
                    mutableSsoLinkResult.postValue(result.result)
                }
            }
        } else {
            viewModelScope.launch {
                mutableIsLoading.postValue(OneShot(true))
                // This only refreshes user details; the tap is not tracked on this branch, and the
                // letter link is not opened.
                userDetailsService.execute()
                mutableIsLoading.postValue(OneShot(false))
            }
        }
    }
}
