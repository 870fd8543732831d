package uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.startup

import launchresult.EmptyResult
import launchresult.ServerErrorResult
import launchresult.NetworkErrorResult
import launchresult.MainLaunchResult
import launchresult.SuccessResult
import app.config2.ConfigDefaults
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState
import app.prefs2.ScopedPrefs as HtsRemindersRepository
import app.account.model.Shuttering
import app.account.model.User
import app.account.model.UserDetails
import app.data.MessageFlowsHolder
import app.data.PageFlowHolder
import app.data.ScreenStateViewModel
import timber.log.Timber
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.common.domain.IxraDexState
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls
import uk.gov.ralvavo.ptcalc.common.domain.`User$TaxCreditRenewalsSubmissionState` as TaxCreditRenewalsSubmissionState
import java.io.IOException

class StartupCommand (hmrcApiService: HmrcApiService,
                      userRepository: ScreenStateViewModel,
                      talviTecShutteredStateRepository: ConfigDefaults,
                      infoMessageRepository: MessageFlowsHolder,
                      featureRepository: FeatureRepository,
                      htsRemindersRepository: HtsRemindersRepository,
                      startupUrlsRepository: PageFlowHolder
) {
    val hmrcApiService = hmrcApiService
    val userRepository = userRepository
    val talviTecShutteredStateRepository = talviTecShutteredStateRepository
    val infoMessageRepository = infoMessageRepository
    val featureRepository = featureRepository
    val htsRemindersRepository = htsRemindersRepository
    val startupUrlsRepository = startupUrlsRepository

    /**
     * Never throws on network failure: an IOException becomes NetworkErrorResult, and a non-2xx
     * status becomes HttpErrorResult with that code.
     */
    suspend fun execute(): MainLaunchResult {
        // With no signed-in user there is nothing to update, so the API is not called at all.
        val user = userRepository.state as User?
        if (user == null) {
            return EmptyResult
        }
        try {
            val response = hmrcApiService.startup()
            if (response.isSuccessful) {
                val dto = response.body()
                // A successful response with no body is treated like having no user, not as an
                // error.
                if (dto == null) {
                    return EmptyResult
                }
                applyResponse(dto, user)
                return SuccessResult
            } else {
                return ServerErrorResult(response.code())
            }
        } catch (e: IOException) {
            Timber.e(e)
            return NetworkErrorResult
        }
    }

    internal fun applyResponse(dto: StartupResponseDto, it: User) {
        dto.feature?.filter{
            it.enabled
        }?.forEach{
            featureRepository.addFeature(it.name)
        }
        val ixraDex = dto.ixraDex
        val model = it.ixraDex

        if (ixraDex != null && model != null) {
            model.infoUrl = ixraDex.infoUrl
            model.infoUrlSso = ixraDex.infoUrlSso
            model.accountHomeUrl = ixraDex.accessAccountUrl
            model.payInMoneyUrl = ixraDex.accountPayInUrl
            // A missing user maps to an empty id, which matches no entry, so the state becomes
            // null rather than keeping the old value.
            val stateId = ixraDex.user?.state ?: ""
            model.state = IxraDexState.entries.firstOrNull { h -> h.apiValue == stateId }
            // Shuttering is only ever switched on here; a later unshuttered response leaves
            // isShuttered as it was.
            if (ixraDex.shuttering?.shuttered == true){
                model.isShuttered = true
                model.shuttering = Shuttering(
                    ixraDex.shuttering?.title ?: "",
                    ixraDex.shuttering?.message ?: "")
            }
            // An error or an absent user both count as having no account; userError becomes empty
            // when only the user is missing.
            if (ixraDex.userError != null || ixraDex.user == null) {
                model.hasAccount = false
                model.userError = ixraDex.userError?.code ?: ""
            } else {
                model.hasAccount = true
            }
        }
        // talviTec
        val talviTecState = talviTecShutteredStateRepository
        // Cleared to null whenever the response does not say shuttered, so an old shutter notice
        // is removed.
        talviTecState.state = if (dto.talviTec?.shuttering?.shuttered == true) {
                ShutteredState(dto.talviTec?.shuttering?.title.orEmpty(), dto.talviTec?.shuttering?.message.orEmpty())
            } else {
                null
            }

        val taxCreditsRenewalsSubmissionState: TaxCreditRenewalsSubmissionState =
            if (dto.taxCreditRenewals?.submissionsState == "open") {
                TaxCreditRenewalsSubmissionState.OPEN
            } else {
                TaxCreditRenewalsSubmissionState. CLOSED
            }

        val userState = userRepository
        val currentUser = userState.state as User?
        val updatedUser = currentUser?.let {
            User.copy(it, null, taxCreditsRenewalsSubmissionState, 4)
        }
        // If no user is held, null is set back.
        userState.setState(updatedUser)

        dto.user?.let {
            // A blank name is ignored so an existing full name is not wiped.
            if (it.name.isNotEmpty()) {
                var userDetails = UserDetails.`copy$default`((userRepository.state as? User)?.userDetails
                    ?: UserDetails(null, null, null, null, null, null, null, null, 0),
                    it.name, null, null, null, null, null, null, null, 2032
                )
                userRepository.updateMessage(userDetails)
            }

            it.address?.let {

                // The address is applied only if at least one field has text; an all-empty address
                // keeps the stored one.
                if (arrayOf(
                        it.line1,
                        it.line2,
                        it.line3,
                        it.line4,
                        it.line5,
                        it.postcode,
                        it.country
                    ).any { str -> str.isNullOrEmpty() == false }
                ) {
                    var userDetails = UserDetails.`copy$default`((userRepository.state as? User)?.userDetails
                        ?: UserDetails(null, null, null, null, null, null, null, null, 0),
                        null, it.line1, it.line2, it.line3, it.line4, it.postcode, it.country, it.line5, 1
                    )
                    userRepository.updateMessage(userDetails)
                }
            }
        }

        // Uses the local help-to-save model, so this only runs when that model existed and its
        // state was set to ENROLLED above.
        if (model?.state == IxraDexState.ENROLLED) {
            val accountViewDateKey = htsRemindersRepository.scopedKey("htsLastAccountViewDate")
            // Zero means no view date was ever stored, so it is set only once and later startups
            // keep the first date.
            if (htsRemindersRepository.prefs.getLong(accountViewDateKey, 0L) == 0L) {
                htsRemindersRepository.initLastAccountViewDate()
            }
        }
        dto.messages?.let{
            messageFlowsHolder ->
            infoMessageRepository.state = messageFlowsHolder
            // The holder's field is set before the state is pushed, so anything reacting to the
            // push finds them matching.
            infoMessageRepository.primaryState.value = messageFlowsHolder
        }

        dto.urls?.let{
            urls ->
            val model = StartupUrls(urls)
            startupUrlsRepository.state = model
            startupUrlsRepository.state2.value = model
        }
    }
}
