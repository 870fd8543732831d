package uk.gov.ralvavo.ptcalc.presentation.main.talvitec

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentManager
import app.account.model.IxraDex
import app.account.model.IxraDexAccount
import app.account.model.TaxSummaryPage
import app.account.model.User
import app.account.model.UserDetails
import app.account.model.UserSettings
import app.account.model.Utr
import app.analytics6.NoOpAnalyticsLogger
import app.config2.ConfigDefaults
import app.data.MessageFlowsHolder
import app.data.PageFlowHolder
import app.data.ScreenStateViewModel
import app.di.AppComponent
import app.prefs2.ScopedPrefs
import browser.UrlLauncher
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.internal.DoubleCheck
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import language.LocalisedViewModelFactory
import localisation.LocalisationPreferences
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInServer
import uk.gov.ralvavo.components.molecule.status.StatusView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcWebService
import uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.startup.StartupCommand
import uk.gov.ralvavo.ptcalc.common.domain.`IxraDexAccount$CurrentBonusTerm`
import uk.gov.ralvavo.ptcalc.presentation.main.ComponentScreenHost

/**
 * Job 61 (child benefit, the fragment version): the startup's child benefit links fetched from the stand-in server into
 * the program's stores, then the screen with its view model from the activity's view-model component: a button for each
 * link the user has, and a tap opens its page in the user's language.
 */
@RunWith(RobolectricTestRunner::class)
class TalviTecFragmentTest {

    private val server = StandInServer.start(0, Paths.get("../stubs/server/sample-data.json"))
    private val opened = mutableListOf<String>()

    @After
    fun tearDown() {
        server.stop()
    }

    private fun signedInApi(context: Context): Retrofit {
        val preferences = context.getSharedPreferences("child-benefit", 0)
        preferences.edit().putString(EnvironmentRepository.KEY_API_BASE_URL, server.url())
            .putString(EnvironmentRepository.KEY_WEB_BASE_URL, server.url()).commit()
        val environment = EnvironmentRepository(preferences).load()
        val location = OkHttpClient.Builder().followRedirects(false).build().newCall(
            Request.Builder().url(environment.webBaseUrl + "mobile-token-proxy/oauth/authorize/v2?redirect_uri=app://done").build()
        ).execute().use { it.header("Location")!! }
        val web = Retrofit.Builder().baseUrl(environment.webBaseUrl).addConverterFactory(GsonConverterFactory.create()).build()
            .create(HmrcWebService::class.java)
        val token = runBlocking { web.getV2AuthToken(Uri.parse(location).getQueryParameter("code")!!, null, "journey-1") }.body()!!.accessToken
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        return Retrofit.Builder().baseUrl(environment.apiBaseUrl).client(client).addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /** Signs in, runs the startup against the stand-in server (its record replaced by [startup] if given), opens the screen. */
    private fun openScreen(startup: String? = null): View {
        val screenHost = Robolectric.buildActivity(ComponentScreenHost::class.java).setup().get()
        val sc = (screenHost.generatedComponent() as AppComponent).appComponent
        val users = sc.apiServiceProvider.get() as ScreenStateViewModel
        val account = IxraDexAccount(null, null, null, null, null, null, null, null, null, emptyList<Any>(), false, null, null,
            null, null, null, null, false, null, null, 0, false, `IxraDexAccount$CurrentBonusTerm`.FIRST, null, null, null, null, null)
        users.setState(User("QQ123456C", UserSettings(), UserDetails(null, null, null, null, null, null, null, null, 0), IxraDex(),
            account, TaxSummaryPage(), false, Utr(), null, null, null))
        // The program's Retrofit stands on the encrypted stores (no AndroidKeyStore here): its singleton holds one for the
        // signed-in user of the stand-in server instead, so the screen's view model gets its commands from the component.
        val instance = DoubleCheck::class.java.getDeclaredField("instance").apply { isAccessible = true }
        val api = signedInApi(screenHost)
        instance.set(sc.networkProvider, api)
        // Likewise the audit client's token store: a logger that sends nothing.
        instance.set(sc.presenterProvider, NoOpAnalyticsLogger())
        startup?.let {
            api.callFactory().newCall(Request.Builder().url(server.url() + "mobile-startup/startup")
                .put(it.toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
        runBlocking {
            StartupCommand(sc.hmrcApiService(), users, sc.lazyProviderH.get() as ConfigDefaults,
                sc.infoMessageRepositoryProvider.get() as MessageFlowsHolder, sc.optionProvider.get() as FeatureRepository,
                sc.providerI.get() as ScopedPrefs, sc.lazyProviderJ.get() as PageFlowHolder).execute()
        }

        val fragment = TalviTecFragment().apply {
            injected = true
            contextWrapper = FragmentComponentManager.createContextWrapper(screenHost, this) as FragmentContextWrapper
            localisedViewModelFactory = LocalisedViewModelFactory { LocalisationPreferences(screenHost.getSharedPreferences("cb", 0)) }
            browserService = RecordingLauncher()
        }
        screenHost.show(fragment)
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.requireView()
    }

    @Test
    fun showsTheStartupLinksAndOpensThem() {
        val view = openScreen()

        // The startup gave no tax charge link: its button stays hidden, the others show.
        assertEquals(View.GONE, view.findViewById<View>(R.id.tax_charge_button).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.payment_history_button).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.shuttered_scroll_layout).visibility)

        view.findViewById<View>(R.id.child_staying_in_education_button).performClick()
        view.findViewById<View>(R.id.make_a_claim_button).performClick()
        // The payment history is the user's own: it opens in the web session the stand-in server gives.
        view.findViewById<View>(R.id.payment_history_button).performClick()
        val deadline = System.currentTimeMillis() + 5000
        while (opened.size < 3 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(server.url() + "child-benefit/staying-in-education", server.url() + "child-benefit/how-to-claim",
            server.url() + "web-session/session-1"), opened)
    }

    @Test
    fun showsTheShutterNoticeTheStartupGives() {
        val view = openScreen("""{"talviTec": {"shuttering": {"shuttered": true, "title": "Child Benefit is closed",
            "message": "Try again later"}}}""")

        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.shuttered_scroll_layout).visibility)
        assertEquals("Child Benefit is closed", view.findViewById<StatusView>(R.id.shuttered_view).title.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.if_you_claim_child_benefit_card).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.how_to_claim_card).visibility)
    }

    private inner class RecordingLauncher : UrlLauncher {
        override fun launchAppUrl(context: Context, url: String) = Unit
        override fun dismiss(context: Context, tag: String) {
            opened += tag
        }
        override fun launchUrl(context: Context, url: Uri) = Unit
        override suspend fun prefetchTarget(target: String, context: Context, dismissOnClick: Boolean): Any? = Unit
        override fun trackClick(context: Context, trackingLabel: String) = Unit
        override fun openFragment(fragment: FragmentManager, url: String) = Unit
    }
}
