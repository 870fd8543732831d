/*
 * Backs the paperless settings screen by turning user taps into calls on the opt-out, opt-in and
 * resend-verification commands, then publishing the outcome through LiveData streams the screen
 * observes. refreshState derives the email, summary text and view state from the settings held in
 * userRepository, and the click handlers start coroutines whose results become dialogs, navigation
 * events, an unauthorised signal or a shuttered state. The loading stream doubles as a busy flag:
 * two handlers skip their work while it holds a value. Every network result is handled on
 * viewModelScope.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.data.shuttering.CustomerProfileShutteredStateRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessOptInCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessOptOutCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.ResendVerificationEmailCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference.UserPreferenceEmailStatus
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.formatDate
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.FormattedString
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.StringOrResource
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class PaperlessSettingsViewModel(
    private val userRepository: UserRepository,
    private val paperlessOptInCommand: PaperlessOptInCommand,
    private val paperlessOptOutCommand: PaperlessOptOutCommand,
    private val resendVerificationEmailCommand: ResendVerificationEmailCommand,
    private val analytics: PaperlessSettingsAnalytics,
    private val customerProfileShutteredStateRepository: CustomerProfileShutteredStateRepository
) : ViewModel() {

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    /**
     * Holds the string resource id of the loading message to show, or null when idle; opt-out and
     * resend treat any non-null value as "already busy".
     */
    private val mutableLoading = MutableLiveData<Int?>()
    val loading: LiveData<Int?> = mutableLoading

    private val mutableDestination = MutableLiveData<UiEvent<Destination>>()
    val destination: LiveData<UiEvent<Destination>> = mutableDestination

    private val mutableDialog = MutableLiveData<UiEvent<Dialog>>()
    val dialog: LiveData<UiEvent<Dialog>> = mutableDialog

    private val mutableUnauthorisedError = MutableLiveData<UiEvent<Unit>>()
    val unauthorisedError: LiveData<UiEvent<Unit>> = mutableUnauthorisedError

    private val mutableShutteredState = MutableLiveData<ShutteredState>()
    val shutteredState: LiveData<ShutteredState> = mutableShutteredState

    private val mutableOptOutSuccess = MutableLiveData<UiEvent<Unit>>()
    val optOutSuccess: LiveData<UiEvent<Unit>> = mutableOptOutSuccess

    private val mutableEmailAddress = MutableLiveData<String?>()
    val emailAddress: LiveData<String?> = mutableEmailAddress

    private val mutableSummary = MutableLiveData<FormattedString?>()
    val summary: LiveData<FormattedString?> = mutableSummary

    private val mutableStatusText = MutableLiveData<StringOrResource>()
    val statusText: LiveData<StringOrResource> = mutableStatusText

    /**
     * Re-read from the repository on each access, so every check sees the current settings rather
     * than a cached copy.
     */
    private val emailStatus get() = userRepository.value?.settings?.emailStatus

    /**
     * Does nothing unless settings.preferredLanguage is non-null and no loading message is set.
     * Passes true to the opt-out command when the status is RE_OPT_IN, so declining a re-opt-in
     * takes the same path as a normal opt-out. Success, unauthorised and shuttered results each
     * get their own stream, and any other result shows OptOutError.
     */
    fun onConfirmGetLettersByPostClicked() {
        val isLoading = loading.value != null
        userRepository.value?.settings?.preferredLanguage?.let { emailAddress ->
            if (!isLoading) {
                val shouldReOptInBePaperless = (emailStatus == UserPreferenceEmailStatus.RE_OPT_IN)
                if (shouldReOptInBePaperless) {
                    analytics.trackNoReOptIn()
                } else {
                    analytics.trackOptOut(emailAddress)
                }

                viewModelScope.launch {
                    mutableLoading.postValue(R.string.loading)
                    val result = paperlessOptOutCommand.execute(shouldReOptInBePaperless)
                    // Cleared before the result is inspected, so the busy flag is released on
                    // every result branch.
                    mutableLoading.postValue(null)
                    when (result) {
                        is PaperlessOptOutCommand.Result.Success -> {
                            mutableOptOutSuccess.postValue(UiEvent(Unit))
                        }
                        is PaperlessOptOutCommand.Result.UnauthorisedError -> {
                            mutableUnauthorisedError.postValue(UiEvent(Unit))
                        }
                        is PaperlessOptOutCommand.Result.Shuttered -> {
                            onShuttered(result.state)
                        }
                        else -> {
                            mutableDialog.postValue(UiEvent(Dialog.OptOutError))
                        }
                    }
                }
            }
        }
    }

    /**
     * Changing the email is blocked while a re-opt-in is pending; the user gets an explanatory
     * dialog instead of navigation.
     */
    fun onChangeEmailAddressClicked() {
        if (emailStatus == UserPreferenceEmailStatus.RE_OPT_IN) {
            analytics.trackReoptinEmailChange()
            mutableDialog.value = UiEvent(Dialog.ChangeEmailNotAllowed)
        } else {
            mutableDestination.value = UiEvent(Destination.PAPERLESS_EMAIL)
        }
    }

    fun onPrivacyClicked() {
        analytics.trackPrivacy()
        mutableDestination.value = UiEvent(Destination.PRIVACY)
    }

    /**
     * Unlike the other handlers, this has no busy check and uses setValue, relying on
     * viewModelScope running on the main thread. It requires emailAddress to have been filled by
     * refreshState first, because of the non-null assertion. Success navigates back; any other
     * result shows ReOptInError.
     */
    fun onReOptInClicked() {
        analytics.trackReoptInAccepted()
        viewModelScope.launch {
            mutableLoading.value = R.string.loading
            val result = paperlessOptInCommand.execute(mutableEmailAddress.value!!, marketingOptIn = true)

            if (result is PaperlessOptInCommand.Result.Success) {
                mutableDestination.value = UiEvent(Destination.GO_BACK)
            } else {
                mutableDialog.value = UiEvent(Dialog.ReOptInError)
            }

            mutableLoading.value = null
        }
    }

    /**
     * Sends to settings.preferredLanguage and shows it in the success dialog. On success the state
     * is also refreshed from the repository. The finally block clears the loading message whether
     * the call succeeds, fails, throws IOException or throws anything else.
     */
    fun onResendVerificationEmailClicked() {
        val isLoading = loading.value != null
        userRepository.value?.settings?.preferredLanguage?.let { emailAddress ->
            if (!isLoading) {
                analytics.trackOptInVerification()
                viewModelScope.launch {
                    try {
                        mutableLoading.postValue(R.string.paperless_settings_loading_dialog)
                        when (resendVerificationEmailCommand.execute(emailAddress).isSuccessful) {
                            true -> {
                                mutableDialog.postValue(UiEvent(Dialog.ResendVerificationEmailSuccess(emailAddress)))
                                refreshState()
                            }
                            false -> mutableDialog.postValue(UiEvent(Dialog.ResendVerificationEmailError))
                        }
                    } catch (e: IOException) {
                        mutableDialog.postValue(UiEvent(Dialog.ResendVerificationEmailError))
                    } finally {
                        mutableLoading.postValue(null)
                    }
                }
            }
        }
    }

    fun refreshState() {
        userRepository.value?.settings?.let { settings ->
            mutableEmailAddress.value = settings.preferredLanguage
            mutableSummary.value = settings.preferredLanguage?.let { email ->
                settings.lastUpdated?.let {
                    FormattedString(R.string.paperless_changed_by_date, listOf(email, it.formatDate("d MMMM yyyy")))
                } ?: FormattedString(R.string.paperless_changed, email)
            }
            // marketingOptIn decides whether email status matters at all: when false the state is
            // PAPERLESS_OFF whatever the status. When true, a null or unlisted status falls back
            // to PAPERLESS_UNVERIFIED.
            mutableViewState.value = when {
                settings.marketingOptIn -> {
                    when (
                        emailStatus) {
                        UserPreferenceEmailStatus.VERIFIED -> ViewState.PAPERLESS_VERIFIED
                        UserPreferenceEmailStatus.BOUNCED -> ViewState.EMAIL_BOUNCED
                        UserPreferenceEmailStatus.RE_OPT_IN -> ViewState.RE_OPT_IN
                        else -> ViewState.PAPERLESS_UNVERIFIED
                    }
                }
                else -> ViewState.PAPERLESS_OFF
            }
        }
    }

    /**
     * Runs inside the opt-out coroutine. The shuttered details are posted asynchronously while the
     * view state is set at once, so observers may see SHUTTERED before the new shutteredState
     * arrives.
     */
    private fun onShuttered(state: ShutteredState) {
        analytics.trackShutteredSummary()
        mutableShutteredState.postValue(state)
        mutableViewState.value = ViewState.SHUTTERED
    }

    /**
     * Describes each dialog the screen can show. code gives every variant a distinct number from 0
     * to 5. The negative button is optional; variants that omit it, such as
     * ResendVerificationEmailSuccess and ChangeEmailNotAllowed, get null.
     */
    sealed class Dialog(
        val code: Int,
        @StringRes val titleResId: Int,
        val message: FormattedString,
        @StringRes val positiveButtonResId: Int,
        @StringRes val negativeButtonResId: Int? = null
    ) {

        object ConfirmOptOut : Dialog(
            0,
            R.string.paperless_settings_confirm_dialog_title,
            FormattedString(R.string.paperless_settings_confirm_dialog_message),
            R.string.ok,
            R.string.cancel
        )

        object OptOutError : Dialog(
            1,
            R.string.something_went_wrong,
            FormattedString(R.string.paperless_settings_opt_out_error_dialog_message),
            R.string.got_it,
            R.string.cancel
        )

        object ResendVerificationEmailError : Dialog(
            2,
            R.string.something_went_wrong,
            FormattedString(R.string.paperless_settings_resend_email_error_dialog_message),
            R.string.got_it,
            R.string.cancel
        )

        /**
         * The only variant carrying data: the address is formatted into the success message, so
         * each address yields a distinct instance.
         */
        data class ResendVerificationEmailSuccess(val email: String) : Dialog(
            3,
            R.string.email_sent,
            FormattedString(R.string.paperless_settings_resend_email_success_dialog_message, email),
            R.string.ok
        )

        object ReOptInError : Dialog(
            4,
            R.string.something_went_wrong,
            FormattedString(R.string.paperless_settings_opt_out_error_dialog_message),
            R.string.got_it,
            R.string.cancel
        )

        object ChangeEmailNotAllowed : Dialog(
            5,
            R.string.paperless_settings_re_optin_email_change_dialog_title,
            FormattedString(R.string.paperless_settings_re_optin_email_change_dialog_message),
            R.string.ok
        )
    }

    /**
     * Each entry maps to a navigation action id. GO_BACK has none (null), so it is the one entry
     * that cannot be resolved to an action id.
     */
    enum class Destination(@IdRes val labelResId: Int?) {
        TERMS_AND_CONDITIONS(R.id.paperlessSettingsToTermsAndConditions),
        PAPERLESS_EMAIL(R.id.paperlessSettingsToPaperlessEmail),
        PRIVACY(R.id.paperlessSettingsToPrivacy),
        ABOUT_PAPERLESS(R.id.paperlessSettingsToAboutPaperless),
        GO_BACK(null)
    }

    /**
     * SHUTTERED is set only by onShuttered. refreshState chooses among the other five.
     */
    enum class ViewState {
        SHUTTERED,
        PAPERLESS_OFF,
        PAPERLESS_VERIFIED,
        PAPERLESS_UNVERIFIED,
        EMAIL_BOUNCED,
        RE_OPT_IN
    }
}
