package uk.gov.ralvavo.ptcalc.presentation.main.nationalinsurance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.model.User
import app.analytics.GtmScreenTracker
import app.clipboard.ClipboardService
import app.data.PageFlowHolder
import app.data.ScreenStateViewModel
import app.events2.OneShot
import app.nino.AnalyticsClients
import app.nino.NationalInsuranceState
import app.nino.WalletClientHolder
import app.storage.DeadlineRepository
import com.google.android.gms.pay.PayApiAvailabilityStatus
import com.google.android.gms.pay.PayClient
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import sessionresult.SessionResult
import uk.gov.ralvavo.ptcalc.app.data.feature.Feature
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.addtowallet.GooglePassCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.userdetails.UserDetailsCommand
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls
import app.clipboard.ClipboardCopier
import wallet.GooglePassSuccess

class NationalInsuranceNumberViewModel(

    val args: ScreenStateViewModel,
    val analytics: AnalyticsClients,
    val configRepository: ClipboardService,
    val ssoLinkService: SsoSessionCommand,
    val userDetailsService: UserDetailsCommand,
    val dataStore: PageFlowHolder,
    private val featureFlags: FeatureRepository,
    private val walletStatus: GooglePassCommand,
    private val addToWalletService: DeadlineRepository,
    private val walletAccessService: WalletClientHolder,


    ) : ViewModel() {

    private val mutableNavigationEvent = MutableLiveData<NationalInsuranceState>()
    val navigationEvent = mutableNavigationEvent

    /** What EmitNinoSuccess and LoadUserDetails send the number's state to. */
    val ninoEvents get() = mutableNavigationEvent

    /** The startup URLs (the contributions and forms links). */
    val startupUrls get() = dataStore

    private val mutableIsLoading = MutableLiveData<OneShot>()
    val isLoading = mutableIsLoading

    /** The number copied to the clipboard (the screen says so). */
    private val mutableWalletState = MutableLiveData<OneShot>()
    val walletState = mutableWalletState

    /** The letter's PDF to open. */
    private val mutableSsoLinkResult = MutableLiveData<OneShot>()
    val ssoLinkResult = mutableSsoLinkResult
    val pdfEvents get() = mutableSsoLinkResult

    /** A page to open in the browser. */
    private val mutableErrorEvent = MutableLiveData<OneShot>()
    val errorEvent = mutableErrorEvent
    val urlEvents get() = mutableErrorEvent

    /** The Google pass (a signed JWT) to save to Google Wallet. */
    private val mutableSnackbarEvent = MutableLiveData<OneShot>()
    val snackbarEvent = mutableSnackbarEvent

    private val user: User? get() = args.state as User?

    init {
        // Loading starts shown; the number's state clears it.
        isLoading.value = OneShot(true)
        // With no user loaded yet, the user's details are fetched first.
        viewModelScope.launch { if (user == null) fetchUserDetails() else loadNationalInsuranceNumber() }
    }

    /** The number the user store holds is shown, with what the user can do with it. */
    suspend fun loadNationalInsuranceNumber() {
        (user)?.nationalInsuranceNumber?.let {
            emitNinoSuccess(it)
        } ?: run {
            // With no NINO there is nothing to show, so the screen is sent to the error route
            // and the spinner is cleared here.
            navigationEvent.value = app.nino.NinoLoading.instance
            isLoading.value = OneShot(false)
            // log the missing NINO
            analytics.crashReportingClient.apply {
                // The missing NINO is recorded only when crash reporting is allowed; otherwise it
                // is dropped without trace.
                recordException {
                    IllegalStateException("National Insurance number is null.")
                }
            }
        }
    }

    // Falls back to the URL itself when no SSO link could be fetched
    suspend fun getSsoLink(url: String): String {
        val result = ssoLinkService.execute(url)
        return if (result is SessionResult.Success) {
            result.session
        } else {
            // On failure the URL itself is opened, so observers get a value either way.
            url
        }
    }

    // All three checks always run before the results are combined
    suspend fun shouldShowAddToWallet(): Boolean {
        val isFeatureSelected = featureFlags.hasFeature(Feature.ADD_NINO_TO_WALLET)
        val hasGooglePass = hasGooglePass()
        val hasWalletAccess = checkUserHasWalletAccess()
        // Shown only when the feature flag is on, a Google pass is found and the user has wallet
        // access.
        return isFeatureSelected && hasGooglePass && hasWalletAccess
    }

    private suspend fun hasGooglePass(): Boolean {
        val resultStatus = walletStatus.execute()
        // Any status other than GooglePassSuccess, including errors, counts as no pass.
        return resultStatus is GooglePassSuccess
    }

    /** Whether Google Wallet can save passes here (the wallet client's availability, as WalletAccessCallback reads it). */
    private suspend fun checkUserHasWalletAccess(): Boolean = suspendCoroutine { continuation ->
        walletAccessService.walletClient.getPayApiAvailabilityStatus(PayClient.RequestType.SAVE_PASSES)
            .addOnSuccessListener { status -> WalletAccessCallback(continuation).invoke(status) }
            .addOnFailureListener { continuation.resume(false) }
    }

    /** The screen's view, as the analytics name it. */
    fun trackScreenView() {
        (analytics.analyticsClient as? GtmScreenTracker)?.setScreenName("national insurance number")
    }

    /** The contributions row: its page (through the sign-in's session) in the browser. */
    fun nationalInsuranceContributionListener() {
        analytics.analyticsClient.logAction("national insurance", "tap", "view national insurance contributions")
        analytics.auditClient.logEventWithDetails(
            linkedMapOf("eventType" to "tap", "buttonName" to "viewNationalInsuranceContributions"),
            "NationalInsurance", "viewNationalInsuranceContributions"
        )
        analytics.eventAnalyticsClient.logParamEvent(
            "tap",
            mapOf(
                "app_section" to "national insurance", "screen_name" to "national insurance",
                "button_name" to "view national insurance contributions"
            )
        )
        (startupUrls.state as StartupUrls?)?.nationalInsuranceContributionUrl?.let { url ->
            viewModelScope.launch { showUrl(url) }
        }
    }

    /** The forms row: the National Insurance summary page in the browser. */
    fun viewNationalInsuranceForms() {
        analytics.analyticsClient.logAction("national insurance", "tap", "view national insurance forms")
        (startupUrls.state as StartupUrls?)?.nationalInsuranceSummaryUrl?.let { url ->
            viewModelScope.launch { showUrl(url) }
        }
    }

    /** The letter button. */
    fun letterListener() = onViewNationalInsuranceLetterTapped()

    /** The Add to Google Wallet button: the pass the server gave is saved to the wallet. */
    fun handleWalletClick() {
        analytics.eventAnalyticsClient.logButtonTap(
            "national insurance number", "add national insurance number to google wallet", "Add to Google Wallet"
        )
        analytics.auditClient.logEventWithDetails(
            linkedMapOf("screenName" to "nationalInsuranceNumber", "buttonName" to "addNationalInsuranceNumberToGoogleWallet"),
            "DeepLinkTap", null
        )
        (addToWalletService.state as String?)?.let { snackbarEvent.value = OneShot(it) }
    }

    /** The number's copy button: the number to the clipboard, and the screen says it is copied. */
    fun copyListener() {
        analytics.analyticsClient.logAction("national insurance number", "copy", "nino")
        analytics.eventAnalyticsClient.logParamEvent(
            "copy",
            mapOf(
                "app_section" to "your details", "screen_name" to "national insurance number",
                "button_name" to "copy nino", "button_text" to "Copy"
            )
        )
        analytics.auditClient.logEventWithDetails(linkedMapOf("screenName" to "nationalInsuranceNumber"), "YourDetails", "copyNino")
        (user)?.nationalInsuranceNumber?.let {
            (configRepository as ClipboardCopier).copyText(null, it, true)
            walletState.value = OneShot(Unit)
        }
    }

    fun onViewNationalInsuranceLetterTapped() {
        // With a letter URL the tap fetches an SSO link for it; without one it reloads user
        // details instead.
        if ((user)?.userDetails?.nationalInsuranceLetterUrl != null) {
            // The fallback to an empty string cannot be reached, since the URL was checked for
            // null just above.
            val letterDownloadUrl = (user)?.userDetails?.nationalInsuranceLetterUrl ?: ""
            analytics.analyticsClient.logAction("your details", "tap", "view national insurance letter")
            analytics.auditClient.logEventWithDetails(linkedMapOf<String, String>(), "DeepLinkTap", "viewNationalInsuranceLetter")
            analytics.eventAnalyticsClient.logParamEvent(
                "tap",
                mapOf(
                    "app_section" to "your details",
                    "screen_name" to "national insurance number",
                    "button_name" to "view national insurance letter",
                    "button_text" to "save as a letter pdf"
                )
            )
            viewModelScope.launch {
                mutableIsLoading.value = OneShot(true)
                onViewNationalInsuranceLetterTapped(letterDownloadUrl)
                mutableIsLoading.value = OneShot(false)
            }
        } else {
            viewModelScope.launch {
                mutableIsLoading.value = OneShot(true)
                // This only refreshes user details; the tap is not tracked on this branch, and the
                // letter link is not opened.
                userDetailsService.execute()
                mutableIsLoading.value = OneShot(false)
            }
        }
    }
}
