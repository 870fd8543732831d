package uk.gov.ralvavo.ptcalc.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.incometaxhistory.PayeIncomeTaxHistoryFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.HistoricPayeSummaryFragment

/**
 * Job 50 as the program opens it: signed in, a link ending in income-tax-history starts the launcher activity, which
 * hands the main screen the income tax history's deep link; the history shows each year the service sends with its
 * employments and pensions, and a year's view-summary button opens that year's summary; its download card shares it as
 * a PDF file.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class PayeIncomeTaxHistoryLaunchTest {

    /** The link tapped (signed in): the launcher activity with the link as its data, then the activity it starts. */
    private fun openLink(records: JsonObject.() -> Unit = {}): FragmentActivity {
        Launch.sellingOnlineNudgeOff(records)
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        val launcher = Launch.app.packageManager.getLaunchIntentForPackage(Launch.app.packageName)!!.component!!
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tax.service.gov.uk/app/income-tax-history")).setComponent(launcher)
        val splash = Robolectric.buildActivity(Class.forName(launcher.className).asSubclass(Activity::class.java), link).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        val activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
            .setup().get() as FragmentActivity
        Launch.settle { Launch.screens(activity).any { it is PayeIncomeTaxHistoryFragment } }
        return activity
    }

    @Test
    fun theLinkOpensTheHistoryAndAYearsSummary() {
        val activity = openLink()
        Launch.settle { Launch.texts(activity).contains("Bolt Engineering") }
        val texts = Launch.texts(activity)
        // 2023: an employment (its PAYE reference, pay, tax, start, no end yet) and a pension (its number).
        for (shown in listOf("6 April 2023 to 5 April 2024", "Bolt Engineering", "Employer PAYE reference", "456/CD200", "Taxable pay", "£28,000.00",
                "£3,086.00", "1 September 2021", "Not applicable", "Sample Pensions", "Pension number", "P-7", "31 March 2024",
                "View summary for 2023 to 2024")) {
            assertTrue("$shown in $texts", texts.contains(shown))
        }
        // 2022: nothing on record, so its note and no summary button.
        assertTrue(texts.contains("6 April 2022 to 5 April 2023"))
        assertTrue(texts.contains("We have no record of any employment or pension for this tax year."))
        assertFalse(texts.contains("View summary for 2022 to 2023"))

        tapText(activity.window.decorView, "View summary for 2023 to 2024")
        Launch.settle { Launch.screens(activity).any { it is HistoricPayeSummaryFragment && it.view?.let { v -> Launch.texts(v).contains("Bolt Engineering") } == true } }
        assertTrue(Launch.texts(activity).contains("Bolt Engineering"))
        assertTrue(Launch.screens(activity).none { it is PayeIncomeTaxHistoryFragment && it.isVisible })
    }

    /** The history's download card shares it as a PDF file. */
    @Test
    fun theHistoryIsSharedAsAPdf() {
        val activity = openLink()
        Launch.settle { Launch.texts(activity).contains("Bolt Engineering") }
        activity.findViewById<View>(R.id.download_income_tax_history_button).performClick()
        Launch.settle()
        // FileProvider keeps this test's data directory as its root in a static cache (see InAppPdfLaunchTest): forgotten.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val share = shadowOf(activity.application).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/pdf", share.type)
        val pdf = java.io.File(activity.cacheDir, share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.lastPathSegment!!)
        assertTrue(pdf.path, pdf.isFile && pdf.readText(Charsets.ISO_8859_1).startsWith("%PDF"))
    }

    /** The service has no history to give (404): the unavailable message with its try-again button, and no list. */
    @Test
    fun aFailedCallShowsTheUnavailableMessage() {
        val activity = openLink { remove("/mobile-paye/nino/QQ123456C/income-tax-history") }
        Launch.settle { Launch.texts(activity).contains("Try again") }
        val texts = Launch.texts(activity)
        assertTrue(texts.contains("Sorry, this service is unavailable"))
        assertEquals(listOf("Try again"), texts.filter { it == "Try again" })
        assertFalse(texts.contains("Bolt Engineering"))
    }

    /** The history shuttered (521) with a notice that does not parse: the full-screen shutter in place of the years. */
    @Test
    fun aShutteredHistoryWithoutItsNoticeShowsTheShutter() {
        val front = Launch.frontAnswering("/mobile-paye/nino/QQ123456C/income-tax-history", 521, "")
        val activity = openLink()
        Launch.settle { activity.findViewById<View>(R.id.full_screen_error)?.isShown == true }
        front.shutdown()
        assertTrue(activity.findViewById<View>(R.id.full_screen_error).isShown && !Launch.texts(activity).contains("Bolt Engineering"))
    }
}
