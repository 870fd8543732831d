package uk.gov.ralvavo.ptcalc.start

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import localisation.LocalisationPreferences
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchRepository
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.main.pega.PegaBottomSheetMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.main.pega.PegaWebViewClient
import uk.gov.ralvavo.ptcalc.presentation.main.pega.PegaWebViewFragment
import uk.gov.ralvavo.ptcalc.presentation.main.talvitec.TalviTecFragment

/**
 * Job 63 as the program opens it: with the child benefit MVP on, the money menu's child benefit row opens child benefit,
 * whose make a claim opens the online forms' web view on the claim form the stand-in serves; up asks before leaving.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class PegaWebViewLaunchTest {

    @Before
    fun mvpOn() {
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.serve {
            getAsJsonObject("public").getAsJsonObject("/mobile-status/status").getAsJsonArray("feature")
                .add(JsonParser.parseString("""{"name": "enableChildBenefitMvp", "enabled": true}"""))
        }
        Launch.signIn()
    }

    private fun forms(activity: FragmentActivity) =
        Launch.screens(activity).filterIsInstance<PegaWebViewFragment>().firstOrNull()

    private fun openForms(beforeTheClaim: () -> Unit = {}): Pair<FragmentActivity, PegaWebViewFragment> {
        val activity = Launch.launcher()
        Launch.settle { Launch.screens(activity).any { it is MoneyNavigationMenuFragment } }
        Launch.settle { (Launch.graph.handlerProvider.get() as MainLaunchRepository).launched.value }
        Launch.settle()
        activity.findViewById<View>(R.id.child_benefit_menu_panel_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is TalviTecFragment } }
        beforeTheClaim()
        activity.findViewById<View>(R.id.make_a_claim_button).performClick()
        Launch.settle { forms(activity)?.view != null && shadowOf(forms(activity)!!.webView).lastLoadedUrl != null }
        return activity to forms(activity)!!
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun makeAClaimOpensTheFormTheStandInServesAndUpAsksBeforeLeaving() {
        val (activity, screen) = openForms()
        val page = shadowOf(screen.webView).lastLoadedUrl
        assertEquals(Launch.server().url() + "child-benefit/make_a_claim/", page)
        assertTrue(URL(page).readText().contains("Claim Child Benefit"))
        assertEquals("Child Benefit", (activity as MainActivity).supportActionBar!!.title.toString())

        // Up asks first; leaving goes back to child benefit
        assertTrue(activity.onSupportNavigateUp())
        Launch.settle { Launch.screens(activity).any { it is PegaBottomSheetMenuFragment } }
        Launch.tap(Launch.screens(activity).filterIsInstance<PegaBottomSheetMenuFragment>().first().requireView(), "Yes, leave")
        Launch.settle { forms(activity) == null }
        assertTrue(Launch.screens(activity).any { it is TalviTecFragment })
    }

    @Test
    fun theFormKeepsItsOwnPagesAndSendsOtherLinksToTheBrowser() {
        val (_, screen) = openForms()
        val client = shadowOf(screen.webView).webViewClient as PegaWebViewClient
        val form = Launch.server().url() + "child-benefit/make_a_claim/change-of-bank/check"

        val page = shadowOf(screen.webView).lastLoadedUrl
        assertTrue(client.shouldOverrideUrlLoading(screen.webView, request("https://www.example.org/guidance")))
        assertEquals(page, shadowOf(screen.webView).lastLoadedUrl)

        client.shouldOverrideUrlLoading(screen.webView, request(form))
        assertEquals(form, shadowOf(screen.webView).lastLoadedUrl)

        // From the how-to-claim page, the claim form opens on a signed-in web session the stand-in gives
        screen.webView.loadUrl(Launch.server().url() + "child-benefit/how-to-claim")
        client.shouldOverrideUrlLoading(screen.webView, request(Launch.server().url() + "child-benefit/make_a_claim/"))
        Launch.settle { shadowOf(screen.webView).lastLoadedUrl.endsWith("web-session/session-1") }
        assertEquals(Launch.server().url() + "web-session/session-1", shadowOf(screen.webView).lastLoadedUrl)
    }

    @Test
    fun theLanguageItemSwitchesTheFormsLanguage() {
        // The user turned the language switcher on in settings (which shows Welsh content)
        val (activity, screen) = openForms {
            (Launch.graph.serializerProvider.get() as LocalisationPreferences).setLanguageSwitcher(true)
        }
        // The toolbar builds its menu on the next frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val item = (activity as MainActivity).toolbarWithProgressForTests.toolbar.menu.findItem(R.id.language_menu_item)
        assertEquals("Show content in English", item.title.toString())

        // The page is asked to change its language; the sheet will ask in the page's language
        assertTrue(screen.onOptionsItemSelected(item))
        Launch.settle()
        assertTrue(shadowOf(screen.webView).lastEvaluatedJavascript.contains("APP_LANGUAGE_TOGGLE"))
        assertEquals("cy", screen.languageCode)
        // The labels are read again in the page's language: the toolbar's title and the bottom navigation's tabs
        assertEquals("Child Benefit", activity.supportActionBar!!.title.toString())
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        assertEquals(listOf("Money", "Messages", "Profile"), (0 until tabs.size()).map { tabs.getItem(it).title.toString() })
    }
}
