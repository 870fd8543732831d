/*
 * Calls the preflight endpoint, builds a fresh User from a successful response and reports an
 * ApiState that tells the caller what comes next. execute owns the network call and maps HTTP and
 * IO failures. mapResponse starts from newUser, then fills in the UTR status, the
 * identity-verification flag and the annual tax summary link. It then touches three collaborators
 * in order: it removes a stored preference, sets the demo flag and pushes the user into the view
 * model's state. The returned state is chosen by the identity flag first, then by routeToTEN.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.preflight

import app.api.state.ApiState
import app.api.state.Cancelled
import app.api.state.Empty
import app.api.state.Idle
import app.api.state.Loading
import app.api.state.ServerError
import app.api.state.Unauthorised

import app.storage.EncryptedPrefsStore
import app.storage.NotificationsRepository

import timber.log.Timber

import app.data.ScreenStateViewModel

import app.account.model.AnnualTaxSummaryUrl
import app.account.model.NoEnrolment
import app.account.model.NotYetActivated
import app.account.model.WrongAccount
import app.account.model.User
import app.account.model.Utr
import app.account.model.ActivatedUtrStatus
import app.account.model.NoUtr
import app.account.model.IxraDex
import app.account.model.IxraDexAccount
import app.account.model.TaxSummaryPage
import app.account.model.UserDetails
import app.account.model.UserSettings
import uk.gov.ralvavo.ptcalc.common.domain.`IxraDexAccount$CurrentBonusTerm`

import retrofit2.Response

import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.common.domain.AnnualTaxSummaryLinkDestination

import java.io.IOException

class PreFlightCheckCommand(
    private val apiService: HmrcApiService,
    private val userRepository: ScreenStateViewModel,
    private val userIdStore: EncryptedPrefsStore,
    private val isDemoAccountRepository: NotificationsRepository
) {

    /**
     * Only IOException is caught. A non-2xx reply becomes ServerError carrying its status code, so
     * a 500 gives ServerError(500), while any 2xx reply goes on to mapResponse.
     */
    suspend fun execute(): ApiState {
        return try {
            val response = apiService.preFlightCheck()
            if (response.isSuccessful) {
                mapResponse(response)
            } else {
                ServerError(response.code())
            }
        } catch (e: IOException) {
            // Network failures are logged and reported as Empty rather than thrown.
            Timber.e(e)
            Empty.INSTANCE
        }
    }

    private fun mapResponse(response: Response<PreFlightResponseDto>): ApiState {
        // A successful reply with no body returns Loading before any store or state is touched.
        val body = response.body() ?: return Loading.INSTANCE

        // A missing utr block gives a default Utr(); otherwise the DTO status maps to the matching
        // domain status.
        val utr = body.utr?.let { utrDto ->
            Utr(
                utrDto.saUtr,
                when (utrDto.status) {
                    UtrStatusDto.ACTIVATED -> ActivatedUtrStatus.ACTIVATED
                    // These four statuses require inactiveEnrolmentUrl. A null value throws
                    // NullPointerException, which leaves execute because only IOException is
                    // caught there.
                    UtrStatusDto.NO_ENROLMENT -> NoEnrolment(utrDto.inactiveEnrolmentUrl!!)
                    UtrStatusDto.NOT_YET_ACTIVATED -> NotYetActivated(utrDto.inactiveEnrolmentUrl!!)
                    UtrStatusDto.WRONG_ACCOUNT -> WrongAccount(utrDto.inactiveEnrolmentUrl!!)
                    UtrStatusDto.NO_UTR -> NoUtr(utrDto.inactiveEnrolmentUrl!!)
                }
            )
        } ?: Utr()
        val nino = body.nino

        val user = newUser(nino).also {
            // The user's own Utr instance is updated in place
            it.utr.saUtr = utr.saUtr
            it.utr.status = utr.status
            // Verification is needed when the server asks for it or when there is no usable nino,
            // so a nino of " " sets it true even when routeToIV is false.
            it.identityVerificationRequired = body.routeToIV == true || nino.isNullOrBlank()
            // The link is kept only when it is non-blank and has a destination, otherwise the URL
            // stays null. The !! below is reached only after the blank check.
            it.annualTaxSummaryUrl = body.annualTaxSummaryLink?.let { linkDto ->
                if (linkDto.link.isNullOrBlank()) null
                else linkDto.destination?.let { destinationDto ->
                    val destination = when (destinationDto) {
                        AnnualTaxSummaryDestinationDto.PAYE -> AnnualTaxSummaryLinkDestination.PAYE
                        AnnualTaxSummaryDestinationDto.SA -> AnnualTaxSummaryLinkDestination.SA
                    }
                    AnnualTaxSummaryUrl(
                        linkDto.link!!,
                        destination
                    )
                }
            }
        }
        userIdStore.encryptedPreferences.remove("key_user_id")
        isDemoAccountRepository.isDemoAccount = body.demoAccount
        // setState receives the user only after every field above has been set.
        userRepository.setState(user)
        // The identity flag wins over routeToTEN, so a body with both set returns Idle.
        // Unauthorised is returned only when neither applies.
        return when {
            user.identityVerificationRequired -> Idle.INSTANCE
            body.routeToTEN == true -> Cancelled.INSTANCE
            else -> Unauthorised.INSTANCE
        }
    }
}

/**
 * A user with only the National Insurance number set: empty settings, details, savings account and tax credits
 * page (as the middle generation's User starts), no identity check, an empty Utr.
 */
private fun newUser(nino: String?): User {
    // Every argument is null, false, zero or empty, except the bonus term, which is FIRST.
    val account = IxraDexAccount(
        null, null, null, null, null, null, null, null, null, emptyList<Any>(), false, null, null, null, null, null,
        null, false, null, null, 0, false, `IxraDexAccount$CurrentBonusTerm`.FIRST, null, null, null, null, null
    )
    val details = UserDetails(null, null, null, null, null, null, null, null, 0)
    // The Utr passed here is an empty one that mapResponse then fills in field by field.
    return User(nino, UserSettings(), details, IxraDex(), account, TaxSummaryPage(), false, Utr(), null, null, null)
}
