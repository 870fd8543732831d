/*
 * Signs in against the server that StandInRule starts and fetches the tax credits summary. It then
 * shows the previous payments screen and checks the rows it lists. signedInApi points
 * EnvironmentRepository at the server, runs the authorize step by hand to take the code from the
 * redirect's Location, and exchanges that code for an access token through HmrcWebService. It then
 * builds an HmrcApiService whose client adds the bearer header. The users ScreenStateViewModel is
 * the only object handed both to TaxCreditsSummaryCommand and to the screen's factory, so the
 * fetch must finish before the fragment is shown. The RecyclerView is measured and laid out by
 * hand so that its row views exist.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.previous

import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import analytics.CrashlyticsRecorder
import app.analytics7.AnalyticsConsentStore
import app.clock.SystemClock2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.account.model.IxraDex
import app.account.model.IxraDexAccount
import uk.gov.ralvavo.ptcalc.common.domain.`IxraDexAccount$CurrentBonusTerm`
import app.account.model.TaxSummaryPage
import app.account.model.User
import app.account.model.UserDetails
import app.account.model.UserSettings
import app.account.model.Utr
import app.analytics6.AnalyticsClient
import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.data.ScreenStateViewModel
import belrozo.RatingsRepository
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import eligibility2.EligibilityState
import eligibility2.EligibilityViewModelFactory
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import language.LocalisedViewModelFactory
import localisation.LocalisationPreferences
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcWebService
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.TaxCreditsSummaryCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.TaxCreditsSummaryMapper
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInRule

/**
 * Job 56 (tax credits previous payments): the signed-in user's tax credits summary fetched from the stand-in server,
 * then the previous payments screen with the factory the fragment component hands it.
 */
@RunWith(RobolectricTestRunner::class)
class TaxCreditsDalreTraFragmentTest {

    @get:Rule val standIn = StandInRule()
    private val server = standIn.server
    /**
     * Built as a field, so each test instance gets its own set-up host activity.
     */
    private val screenHost = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
    /**
     * Mode 0 is Context.MODE_PRIVATE; these preferences feed the environment, the consent store
     * and localisation.
     */
    private val preferences = screenHost.getSharedPreferences("previous-payments", 0)

    private fun signedInApi(): HmrcApiService {
        // Both base URLs point at the same server, and commit writes synchronously, so load sees
        // them straight away.
        preferences.edit().putString(EnvironmentRepository.KEY_API_BASE_URL, server.url())
            .putString(EnvironmentRepository.KEY_WEB_BASE_URL, server.url()).commit()
        val environment = EnvironmentRepository(preferences).load()
        // Redirects are not followed, so the response keeps its Location header, which carries the
        // authorization code; use closes the response, and !! fails the test if the header is
        // absent.
        val location = OkHttpClient.Builder().followRedirects(false).build().newCall(
            Request.Builder().url(environment.webBaseUrl + "mobile-token-proxy/oauth/authorize/v2?redirect_uri=app://done").build()
        ).execute().use { it.header("Location")!! }
        val web = Retrofit.Builder().baseUrl(environment.webBaseUrl).addConverterFactory(GsonConverterFactory.create()).build()
            .create(HmrcWebService::class.java)
        // body() is null when the exchange does not succeed, so !! fails the test there.
        val token = runBlocking { web.getV2AuthToken(Uri.parse(location).getQueryParameter("code")!!, null, "journey-1") }.body()!!.accessToken
        // Every API request gets the bearer token through this interceptor.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        return Retrofit.Builder().baseUrl(environment.apiBaseUrl).client(client).addConverterFactory(GsonConverterFactory.create())
            .build().create(HmrcApiService::class.java)
    }

    @Test
    fun listsThePreviousPaymentsOfTheFetchedSummary() {
        val users = ScreenStateViewModel()
        // Positional arguments, almost all null, false or 0, with CurrentBonusTerm.FIRST where an
        // enum value is needed.
        val account = IxraDexAccount(null, null, null, null, null, null, null, null, null, emptyList<Any>(), false, null, null,
            null, null, null, null, false, null, null, 0, false, `IxraDexAccount$CurrentBonusTerm`.FIRST, null, null, null, null, null)
        users.setState(User("QQ123456C", UserSettings(), UserDetails(null, null, null, null, null, null, null, null, 0), IxraDex(),
            account, TaxSummaryPage(), false, Utr(), null, null, null))
        val crashes = CrashlyticsRecorder(FirebaseCrashlytics.getInstance(), AnalyticsConsentStore(preferences, SystemClock2()))
        // runBlocking keeps the fetched summary in place before the screen is created.
        runBlocking { TaxCreditsSummaryCommand(signedInApi(), users, TaxCreditsSummaryMapper(crashes)).execute() }

        // The analytics client ignores every action, and both loggers are no-op ones.
        val analytics = RatingsRepository(object : AnalyticsClient {
            override fun logAction(category: String, action: String, label: String?) {}
        }, NoOpAnalyticsLogger(), NoOpExtendedAnalyticsLogger())
        val fragment = TaxCreditsDalreTraFragment().apply {
            // The injected flag and the fields below replace what the Hilt base would inject.
            injected = true
            contextWrapper = FragmentComponentManager.createContextWrapper(screenHost, this) as FragmentContextWrapper
            localisedViewModelFactory = LocalisedViewModelFactory { LocalisationPreferences(preferences) }
            // EligibilityState is given the same users that the summary command was given.
            viewModelFactory = EligibilityViewModelFactory(Provider { analytics }, Provider { EligibilityState(false, users) })
        }
        screenHost.show(fragment)
        // Runs posted main-thread work so the list's data is applied before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list_view)
        // measure(0, 0) passes UNSPECIFIED specs; the layout into a 1080 by 1920 box makes the
        // RecyclerView bind and attach its rows for getChildAt.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Exactly two rows are expected from the fetched summary.
        assertEquals(2, list.adapter!!.itemCount)
        // childCount counts only attached rows, so both rows must fit in the laid-out height; the
        // cast fails on any other row type.
        val rows = (0 until list.childCount).map { list.getChildAt(it) as MultiColumnRowView }
        // The newest payment comes first.
        assertEquals(listOf("3 January 2025", "27 December 2024"), rows.map { it.title.toString() })
        // Only the first three characters are compared, so "£85" also matches text that carries
        // pence after the pounds.
        assertEquals(listOf("£85", "£60"), rows.map { it.text3View.text.toString().substring(0, 3) })
    }
}
