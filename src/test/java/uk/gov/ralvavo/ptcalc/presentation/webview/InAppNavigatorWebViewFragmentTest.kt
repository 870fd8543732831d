package uk.gov.ralvavo.ptcalc.presentation.webview

import android.view.View
import android.webkit.WebView
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarWithProgress
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity

@RunWith(RobolectricTestRunner::class)
class InAppNavigatorWebViewFragmentTest {

    private val url = "https://www.example.test/help/contact"

    private fun open(): ScreenHostActivity {
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        val fragment = InAppNavigatorWebViewFragment.buildInAppNavigatorWebViewFragment(url)
        // The fragment component (P04) is not built: the test hands the screen its factory.
        fragment.injected = true
        fragment.contextWrapper = FragmentComponentManager.createContextWrapper(activity, fragment) as FragmentContextWrapper
        fragment.viewModelFactory = InAppWebViewViewModelFactory()
        activity.show(fragment)
        return activity
    }

    @Test
    fun loadsTheGivenUrlAndShowsProgressUntilThePageLoadsOrFails() {
        val activity = open()
        val webView = activity.findViewById<WebView>(R.id.in_app_web_view)
        val progress = activity.findViewById<ToolbarWithProgress>(R.id.in_app_webview_toolbar)!!.progress

        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        val client = shadowOf(webView).webViewClient
        client.onPageStarted(webView, url, null)
        assertEquals(View.VISIBLE, progress.visibility)
        client.onPageFinished(webView, url)
        assertEquals(View.GONE, progress.visibility)
        // A page the server answers with an error clears the progress too.
        client.onPageStarted(webView, url, null)
        client.onReceivedHttpError(webView, null, null)
        assertEquals(View.GONE, progress.visibility)
    }

    @Test
    fun backStepsThroughThePageHistoryBeforeLeavingTheScreen() {
        val activity = open()
        val webView = activity.findViewById<WebView>(R.id.in_app_web_view)!!
        // The page at the given url, then a link followed inside the web view.
        shadowOf(webView).pushEntryToHistory(url)
        shadowOf(webView).pushEntryToHistory("https://www.example.test/help/other")

        activity.onBackPressed()
        assertEquals(url, webView.url)
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertTrue(activity.isFinishing)
    }
}
