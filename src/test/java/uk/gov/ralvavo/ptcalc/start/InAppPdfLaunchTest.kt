package uk.gov.ralvavo.ptcalc.start

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import app.account.model.User
import app.data.ScreenStateViewModel
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.pdf.InAppPdfViewFragment

/**
 * Job 6 as the program opens it: the National Insurance number screen's "Save as a letter (PDF)" fetches the letter the
 * stand-in serves at the user's letter address and shows it in the in-app PDF screen, whose save action shares the file.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class InAppPdfLaunchTest {

    /**
     * FileProvider keeps each authority's roots in a static cache, and each test has its own data directory: the roots
     * kept here would refuse the next test's files.
     */
    @After
    fun forgetTheFileProvidersRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun letter(activity: FragmentActivity): InAppPdfViewFragment {
        Launch.closeMessages(activity)
        activity.findViewById<View>(R.id.national_insurance_menu_panel_row).performClick()
        Launch.settle { Launch.texts(activity).contains("Save as a letter (PDF)") }
        // The user's details (the letter's address) not yet read, the first tap reads them; the next opens the letter.
        tapText(activity.window.decorView, "Save as a letter (PDF)")
        Launch.settle { ((Launch.graph.apiServiceProvider.get() as ScreenStateViewModel).state as User?)?.userDetails?.nationalInsuranceLetterUrl != null }
        tapText(activity.window.decorView, "Save as a letter (PDF)")
        // its root shows once the letter has been fetched
        Launch.settle { Launch.screens(activity).any { it is InAppPdfViewFragment && it.view?.isShown == true } }
        Launch.settle()
        return Launch.screens(activity).filterIsInstance<InAppPdfViewFragment>().single()
    }

    @Test
    fun theServedLetterIsShownAndSharedAsAPdf() {
        val activity = Launch.moneyMenu()
        val pdf = letter(activity)

        assertEquals(View.VISIBLE, pdf.requireView().findViewById<View>(R.id.in_app_pdf_view).visibility)
        assertEquals(View.GONE, pdf.requireView().findViewById<View>(R.id.pdf_error).visibility)

        pdf.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("uk.gov.ralvavo.ptcalc.fileprovider", uri.authority)
        val saved = java.io.File(activity.cacheDir, uri.lastPathSegment!!).readText()
        assertTrue(saved, saved.startsWith("%PDF-1.4"))
    }

    /** No letter to be had: the error with the journey id; "Try again" fetches it again. */
    @Test
    fun aLetterNotServedShowsTheErrorAndTryAgainFetchesItAgain() {
        lateinit var letter: com.google.gson.JsonElement
        Launch.serve { letter = getAsJsonObject("public").remove("/web-session/nino-letter.pdf") }
        val activity = Launch.moneyMenu()
        val pdf = letter(activity)
        assertEquals(View.VISIBLE, pdf.requireView().findViewById<View>(R.id.pdf_error).visibility)
        assertTrue(Launch.texts(pdf.requireView()).contains("Try again"))

        Launch.serve { getAsJsonObject("public").add("/web-session/nino-letter.pdf", letter) }
        tapText(pdf.requireView(), "Try again")
        Launch.settle { pdf.requireView().isShown }

        assertEquals(View.VISIBLE, pdf.requireView().findViewById<View>(R.id.in_app_pdf_view).visibility)
        assertEquals(View.GONE, pdf.requireView().findViewById<View>(R.id.pdf_error).visibility)
    }
}
