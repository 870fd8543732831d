/*
 * Opens the in-app web view through a real BrowserServiceImpl over the host activity's fragment
 * manager. It then plays page events on the WebView's client by hand and presses back twice. A
 * fragment lifecycle callback fills in the fragment's Hilt fields before it attaches, because
 * nothing builds its component. The web view's history is filled through the Robolectric shadow,
 * so the first back moves within the page history and the second removes the fragment.
 */
package uk.gov.ralvavo.ptcalc.presentation.webview

import analytics.CrashlyticsRecorder
import android.content.Context
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.analytics7.AnalyticsConsentStore
import app.clock.SystemClock2
import app.storage.NotificationsRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.presentation.browser.BrowserServiceImpl
import uk.gov.ralvavo.ptcalc.presentation.browser.UriService
import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarWithProgress
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity

/**
 * Job 5: the in-app web view as the browser service opens it over the current screen (the settings'
 * links). The fragment component is handed in by the test (the app's graph needs the device key store).
 */
@RunWith(RobolectricTestRunner::class)
class InAppNavigatorWebViewFragmentTest {

    private val url = "https://www.example.test/help/contact"

    @Test
    fun loadsTheLinkShowsProgressWhileLoadingAndBackStepsThroughThePageHistoryBeforeLeaving() {
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        // The host's content becomes one empty FrameLayout with the fragment_container id, so that
        // id is in the view tree when the fragment is opened.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.fragment_container })
        // onFragmentPreAttached runs before the fragment's onAttach, so injected, contextWrapper
        // and the view model factory are set in time. The cast assumes only the web view fragment
        // attaches to this manager, and false leaves child fragment managers out.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                (f as InAppNavigatorWebViewFragment).injected = true
                f.contextWrapper = FragmentComponentManager.createContextWrapper(context, f) as FragmentContextWrapper
                f.viewModelFactory = InAppWebViewViewModelFactory()
            }
        }, false)
        browserService(activity).openFragment(activity.supportFragmentManager, url)
        // Idling the main looper lets the fragment transaction and the first load run before the
        // views are looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val webView = activity.findViewById<WebView>(R.id.in_app_web_view)!!
        val progress = activity.findViewById<ToolbarWithProgress>(R.id.in_app_webview_toolbar)!!.progress
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        val client = shadowOf(webView).webViewClient
        // Robolectric's WebView loads no page, so the client's callbacks are called directly to
        // drive the progress bar.
        client.onPageStarted(webView, url, null)
        assertEquals(View.VISIBLE, progress.visibility)
        client.onPageFinished(webView, url)
        assertEquals(View.GONE, progress.visibility)
        // A page the server answers with an error clears the progress too.
        client.onPageStarted(webView, url, null)
        // A null request and response are passed; only the progress visibility is checked.
        client.onReceivedHttpError(webView, null, null)
        assertEquals(View.GONE, progress.visibility)

        // The page at the link, then a link followed inside the web view.
        shadowOf(webView).pushEntryToHistory(url)
        // With two history entries, back goes to the first page and keeps the fragment, which is
        // still the one back stack entry.
        shadowOf(webView).pushEntryToHistory("https://www.example.test/help/other")
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(url, webView.url)
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)

        // At the first history entry, back pops the fragment off the back stack, and the activity
        // stays open.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("in_app_web_view"))
        assertFalse(activity.isFinishing)
    }

    private fun browserService(context: Context): BrowserServiceImpl {
        val preferences = context.getSharedPreferences("web", 0)
        val environment = EnvironmentRepository(preferences)
        // Retrofit needs a base URL, here taken from the stored environment; the built service is
        // only passed on to SsoSessionCommand.
        val api = Retrofit.Builder().baseUrl(environment.load().webBaseUrl).build().create(HmrcApiService::class.java)
        return BrowserServiceImpl(
            UriService(environment),
            CrashlyticsRecorder(FirebaseCrashlytics.getInstance(), AnalyticsConsentStore(preferences, SystemClock2())),
            SsoSessionCommand(api, NotificationsRepository()),
        )
    }
}
