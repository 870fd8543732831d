/*
 * Turns the stored authenticator accounts into a sorted list of time-based access codes and
 * exposes screen state, navigation, messages, dialogs and clipboard copies as LiveData for the
 * screen to observe. Codes come from reading all accounts from the repository and mapping each
 * through toViewState, which asks the code factory for a code built from the account's secret and
 * a counter taken from the current time. Nothing is cached, so every call that reads codes reloads
 * and regenerates them. copyAccessCode and showAccessCodeDialog act on selectedAccountId, which
 * must name a stored account when they run.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.joda.time.format.ISODateTimeFormat
import uk.gov.ralvavo.ptcalc.app.authenticator.AccessCodesFactory
import uk.gov.ralvavo.ptcalc.app.data.AuthenticatorAccount
import uk.gov.ralvavo.ptcalc.app.data.AuthenticatorAccountRepository
import uk.gov.ralvavo.ptcalc.presentation.common.util.ClipboardServiceImpl
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.insertSpaces
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.removeSpaces
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.FormattedString
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.AccessCodesAnalytics
import unnamed.AccessCodeSortComparator

class AccessCodesViewModel(
    private val analytics: AccessCodesAnalytics,
    private val authenticatorAccountRepository: AuthenticatorAccountRepository,
    private val clipboardService: ClipboardServiceImpl,
    private val accessCodesFactory: AccessCodesFactory
) : ViewModel() {

    val TitleResId = 2131886220

    /**
     * Only read by refreshSelectedAccessCode, which returns null while this is null.
     */
    private var selectedState: AccessCodeViewState? = null
    /**
     * Set from outside or by copyAccessCode; findSelectedAccessCode matches it against the ids of
     * the freshly loaded codes.
     */
    var selectedAccountId: String? = null

    /**
     * The time each code is generated for: now, read on each call.
     */
    private val currentTime: Long? get() = System.currentTimeMillis()

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> get() = mutableViewState

    private val mutableNavigation = MutableLiveData<UiEvent<Destination>>()
    val navigation: LiveData<UiEvent<Destination>> get() = mutableNavigation

    private val mutableAccessCodes = MutableLiveData<List<AccessCodeViewState>>()
    val accessCodes: LiveData<List<AccessCodeViewState>> get() = mutableAccessCodes

    private val mutableSelectedAccount = MutableLiveData<UiEvent<AuthenticatorAccount>>()
    val selectedAccount: LiveData<UiEvent<AuthenticatorAccount>> get() = mutableSelectedAccount

    private val mutableMessage = MutableLiveData<UiEvent<String>>()
    val message: LiveData<UiEvent<String>> get() = mutableMessage

    private val mutableCodeAction = MutableLiveData<UiEvent<Pair<AccessCodeViewState, Int>>>()
    val codeAction: LiveData<UiEvent<Pair<AccessCodeViewState, Int>>> get() = mutableCodeAction

    private val mutableMessageResId = MutableLiveData<UiEvent<Int>>()
    val messageResId: LiveData<UiEvent<Int>> get() = mutableMessageResId

    private val mutableDialog = MutableLiveData<UiEvent<Dialog>>()
    val dialog: LiveData<UiEvent<Dialog>> get() = mutableDialog

    enum class ViewState {
        EMPTY,
        HAS_ACCESS_CODES
    }

    /**
     * ACCESS_CODE_OPTIONS keeps the null default for labelResId, while the other destinations
     * carry an id.
     */
    enum class Destination(open val labelResId: Int? = null) {
        HELP(2131296355),
        ACCESS_CODE_OPTIONS,
        BACK_TO_EMPTY_STATE(2131296354),
        ABOUT(2131296356);
    }

    /**
     * Reads every account, builds each view state with a code for the current time, then orders
     * them with AccessCodeSortComparator; an empty repository gives an empty list.
     */
    private fun loadAccessCodes() =
        authenticatorAccountRepository.findAll()
            .toList()
            .map { account ->
                account.toViewState()
            }
            .sortedWith(AccessCodeSortComparator(2))

    /**
     * Looks the held account up again by id to get a fresh code; the account must still be stored,
     * because a missing one makes the !! throw.
     */
    private fun refreshSelectedAccessCode() =
        selectedState?.let { currentState ->
            val account = authenticatorAccountRepository.findById(currentState.id)!!
            account.toViewState()
        }

    /**
     * Reloads all codes and returns the one whose id equals selectedAccountId; first throws
     * NoSuchElementException when none matches.
     */
    private fun findSelectedAccessCode() =
        loadAccessCodes().first { it.id == selectedAccountId }

    fun copyAccessCode(accountId: String?) {
        // A null argument keeps the id already selected.
        selectedAccountId = accountId ?: selectedAccountId
        // Spaces are stripped, so only the bare code lands on the clipboard.
        clipboardService.copy(null, removeSpaces(findSelectedAccessCode().code))
        mutableMessageResId.value = UiEvent(2131886122)
        // Cleared after each copy, so a later call with a null argument finds no match unless an
        // id is set again.
        selectedAccountId = null
    }

    fun openHelp() {
        // Report the help tap to both analytics clients
        ISODateTimeFormat.A(analytics.analyticsClient, "hmrc authenticator", "tap", "access code help", null, 8, null)
        ISODateTimeFormat.B(analytics.eventAnalyticsClient, "access_codes_help", null, 2, null)
        mutableNavigation.value = UiEvent(Destination.HELP)
    }

    fun checkEmptyState() {
        // Navigates back only when the repository holds no accounts and no selected state is held;
        // otherwise navigation is left untouched.
        if (loadAccessCodes().isEmpty() && refreshSelectedAccessCode() == null) {
            mutableNavigation.value = UiEvent(Destination.BACK_TO_EMPTY_STATE)
        }
    }

    fun showAccessCodeDialog(requestCode: Int) {
        // A null or empty label picks the body without a name, and any other label is passed into
        // the formatted string; each findSelectedAccessCode call regenerates all codes.
        val formattedString = if (findSelectedAccessCode().label.isNullOrEmpty()) {
            FormattedString(2131886126)
        } else {
            FormattedString(2131886125, findSelectedAccessCode().label!!)
        }

        // requestCode is copied unchanged into the Dialog that observers of dialog receive.
        val dialog = Dialog(
            titleResId = 2131886129,
            body = formattedString,
            positiveButtonResId = 2131886128,
            negativeButtonResId = 2131886127,
            requestCode = requestCode
        )
        mutableDialog.value = UiEvent(dialog)
    }

    class Dialog(
        @StringRes val titleResId: Int,
        val body: FormattedString,
        @StringRes val positiveButtonResId: Int,
        @StringRes val negativeButtonResId: Int,
        val requestCode: Int
    )

    private fun AuthenticatorAccount.toViewState(): AccessCodeViewState {
        /**
         * Accounts with an empty secret get an empty code and
         * no generator call.
         */
        val code = if (secret.isNotEmpty()) {
            // The counter steps once per 30 seconds: at 95 000 ms, floorDiv(95 000, 30 000) is 3,
            // the same as at 119 999 ms, so the code changes only when a new 30-second window
            // begins.
            currentTime?.let { accessCodesFactory.generateCode(secret = secret, counter = Math.floorDiv(it, 30_000L)) } ?: ""
        } else ""

        /**
         * A missing label becomes an empty string, and the code is spaced out with insertSpaces
         * for display.
         */
        val formattedIdLabel = FormattedString(
            2131886136,
            listOf(label ?: "", code.insertSpaces())
        )

        return AccessCodeViewState(id, ISODateTimeFormat.k(code), formattedIdLabel, label)
    }

}
