/*
 * Shows the user panel fragment in ScreenHostActivity with its injected members set by hand, over
 * consent saved as given and a tax credits audit path. A click on the primary button must log one
 * audit through RecordingAudit and open the sign-up URL, with tracking added, through
 * RecordingUrlLauncher. A click on the secondary button must finish the activity. The factory's
 * providers return objects built here, so the test can read what the screen did.
 */
package uk.gov.ralvavo.ptcalc.presentation.userpanel

import android.content.Context
import android.os.Looper
import android.view.View
import browser.RecordingUrlLauncher
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.gov.ralvavo.components.molecule.status.StatusView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsConsentRepository
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.TrackedUrlBuilder
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity

@RunWith(RobolectricTestRunner::class)
class UserPanelFragmentTest {

    /**
     * Each auditEvent call from RecordingAudit adds its event name and label here.
     */
    private val audits = mutableListOf<Pair<String, String?>>()
    private val browser = RecordingUrlLauncher()

    @Test
    fun showsThePanelCardSignsUpWithAnAuditAndClosesOnNoThanks() {
        val context = RuntimeEnvironment.getApplication()
        val consent = AnalyticsConsentRepository(context.getSharedPreferences("consent", 0), SystemTime())
        // Consent is saved before TrackedUrlBuilder reads it; the URL check below expects a
        // utm_source query while consent is given.
        consent.saveConsent(true)
        // The chosen path becomes the audit label, which is expected to read Tax Credits.
        val auditPaths = UserPanelAuditPathRepository().apply { value = UserPanelAuditPath.TAX_CREDITS }
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        // The fragment component is not built: the test hands the screen what it injects.
        val fragment = UserPanelFragment().apply {
            injected = true
            contextWrapper = FragmentComponentManager.createContextWrapper(activity, this) as FragmentContextWrapper
            browserService = browser
            viewModelFactory = UserPanelViewModelFactory(
                Provider { UserPanelAnalytics(object : AnalyticsClient {
                    override fun logAction(category: String, action: String, label: String?) {}
                }, RecordingAudit()) },
                Provider { TrackedUrlBuilder(consent) },
                Provider { auditPaths },
            )
        }
        activity.show(fragment)

        val statusView = fragment.requireView().findViewById<StatusView>(R.id.statusView)!!
        assertEquals(activity.getString(R.string.user_panel_title), statusView.title.toString())
        assertEquals(View.VISIBLE, statusView.binding.secondaryButton.visibility)

        fragment.requireView().findViewById<View>(R.id.primaryButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("selectSignUpNow" to "Tax Credits"), audits)
        val url = activity.getString(R.string.user_panel_signup_url)
        // The expected URL comes from a second builder over the same consent, so this holds only
        // while the builder gives the same URL for the same input.
        assertEquals(listOf(TrackedUrlBuilder(consent).buildTrackedUrl(url)), browser.appPages)
        assertTrue(browser.appPages.single().startsWith("$url?utm_source="))

        statusView.binding.secondaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The No thanks action is checked only by the host activity finishing.
        assertTrue(activity.isFinishing)
    }

    /**
     * Inner, so it can append to the test's audits list; the optional details are not kept.
     */
    private inner class RecordingAudit : AuditClient {
        override fun auditEvent(eventName: String, label: String?, optionalDetails: Map<String, String?>?) {
            audits += eventName to label
        }
    }
}
