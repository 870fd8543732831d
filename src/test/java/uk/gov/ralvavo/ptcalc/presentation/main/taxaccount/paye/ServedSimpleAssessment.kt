package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import androidx.security.crypto.encryptedPreferencesForTest
import app.account.model.User
import app.analytics.GtmScreenTracker
import app.clock.SystemClock2
import app.data.ScreenStateViewModel
import app.income.view.PayeDefaultState
import app.income.view.PayeSummaryDtoMapper
import app.mapper.DtoMappers
import app.prisatra.UserAnalyticsGateway
import app.storage.EncryptedPrefsProvider
import app.storage.JourneyIdRepository
import app.storage.JourneyKeyMatcher
import app.storage.KeyedJourneyRepository
import app.storage.NotificationsRepository
import app.storage.PayableSelector
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.robolectric.RuntimeEnvironment
import result.PayeSummaryResult
import standin.StandInServer
import storage.EncryptedPreferenceStore
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInSession
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.PayeSummaryCommand

/** Test helper: the PAYE summary's fetch on the stand-in server, into [summary] and [assessment], for [users]' user. */
fun payeSummaryCommand(server: StandInServer, users: ScreenStateViewModel, summary: PayeDefaultState, assessment: PayableSelector): PayeSummaryCommand {
    val context = RuntimeEnvironment.getApplication()
    return PayeSummaryCommand(StandInSession.api(server), users,
        EncryptedPrefsProvider(EncryptedPreferenceStore(encryptedPreferencesForTest(context, "tax-codes"))),
        UserAnalyticsGateway(GtmScreenTracker(context, NotificationsRepository()), users),
        JourneyKeyMatcher(JourneyIdRepository(KeyedJourneyRepository()), KeyedJourneyRepository()),
        PayeSummaryDtoMapper(SystemClock2()), summary, DtoMappers(), assessment)
}

/** The signed-in user as the startup call hands it in. */
fun signedInUser(): User = Gson().fromJson("""{"nationalInsuranceNumber": "QQ123456C"}""", User::class.java)

/**
 * Test helper: the simple assessment store as the PAYE summary's fetch leaves it, for the sample user signed in to
 * the stand-in server, with the tax year the user chose (the fetched summary kept in [summary]).
 */
fun servedSimpleAssessment(server: StandInServer, taxYear: Int, summary: PayeDefaultState = PayeDefaultState()): PayableSelector {
    val assessment = PayableSelector()
    val command = payeSummaryCommand(server, ScreenStateViewModel(), summary, assessment)
    assertSame(PayeSummaryResult.Success, runBlocking { command.executePAYESummaryCommand(signedInUser()) })
    assessment.filterYear = taxYear
    return assessment
}
