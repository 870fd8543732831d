/*
 * Checks that screens reached from the launcher while signed in show their string resources. Each
 * test moves by taps or by the bottom navigation and waits with Launch.settle until the target
 * fragment has a view. It then passes every visible text to shows, which needs all of the given
 * strings present. The survey test edits the startup record before it opens any screen, so the
 * survey feature is on when the contact screen's feedback row is followed.
 */
package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.security.crypto.AppTestRunner
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyFragment
import uk.gov.ralvavo.ptcalc.presentation.main.contact.feedback.selectservice.SelectServiceFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.SettingsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails.YourDetailsFragment

/**
 * Signed in, from the launcher: the rows, cards and buttons a user reads or taps carry words. The contact screen's rows
 * and the customer satisfaction survey's answers (the survey feature on, reached through the contact screen's feedback
 * row); the profile tab's address card, its toolbar's settings item and the settings' cards it opens; the PAYE past year's
 * heading over its year and its cards' titles.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class ScreenWordsLaunchTest {

    /**
     * Each resource id is turned into the app's own string, so the checks follow the strings file
     * and not copied words. A failure message lists every text found, which shows what the screen
     * read instead.
     */
    private fun shows(texts: List<String>, vararg ids: Int) =
        assertTrue(texts.toString(), texts.containsAll(ids.map { Launch.app.getString(it) }))

    @Test
    fun theContactRowsAndTheSurveysAnswersHaveWords() {
        // The block adds customerSatisfactionSurveys, enabled, to the startup record's feature
        // list. It runs before contactScreen, so the flag is already served when the screens open.
        Launch.sellingOnlineNudgeOff {
            getAsJsonObject("/mobile-startup/startup").getAsJsonArray("feature").add(JsonObject().apply {
                addProperty("name", "customerSatisfactionSurveys")
                addProperty("enabled", true)
            })
        }
        val activity = contactScreen()
        shows(Launch.texts(activity), R.string.contact_child_benefit, R.string.contact_income_tax, R.string.contact_self_assessment,
            R.string.contact_tax_credits, R.string.contact_other, R.string.contact_feedback, R.string.contact_get_in_touch_title)

        // The row is found by its words rather than its id, so the tap also checks that the
        // feedback row carries that string.
        tapText(activity.window.decorView, activity.getString(R.string.contact_feedback))
        Launch.settle { Launch.screens(activity).any { it is SelectServiceFragment && it.view != null } }
        // Choosing PAYE on the select service screen leads on to the survey. The wait needs the
        // survey fragment's view, so its answers exist before they are read.
        activity.findViewById<View>(R.id.paye_radio).performClick()
        Launch.settle { Launch.screens(activity).any { it is CustomerSatisfactionSurveyFragment && it.view != null } }
        // There are ten answers: five on how easy it was and five on how satisfied the user was.
        shows(Launch.texts(activity), R.string.customer_satisfaction_survey_very_easy, R.string.customer_satisfaction_survey_easy,
            R.string.customer_satisfaction_survey_neither_easy_nor_difficult, R.string.customer_satisfaction_survey_difficult,
            R.string.customer_satisfaction_survey_very_difficult, R.string.customer_satisfaction_survey_very_satisfied,
            R.string.customer_satisfaction_survey_satisfied, R.string.customer_satisfaction_survey_neither_satisfied_nor_dissatisfied,
            R.string.customer_satisfaction_survey_dissatisfied, R.string.customer_satisfaction_survey_very_dissatisfied)
    }

    @Test
    fun theAddressCardAndTheSettingsCardsHaveWords() {
        Launch.sellingOnlineNudgeOff()
        val activity = Launch.moneyMenu()
        Launch.closeMessages(activity)
        // Setting selectedItemId changes tab as a tap would. The wait also needs "Sam Sample", so
        // the profile's details have loaded before the address card is checked.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.yourDetailsFragment
        Launch.settle { Launch.screens(activity).any { it is YourDetailsFragment } && Launch.texts(activity).contains("Sam Sample") }
        shows(Launch.texts(activity), R.string.your_details_address_title)

        // The search is kept to the toolbar, so the settings item is the one tapped and not some
        // other view with the same words.
        tapText(activity.findViewById(R.id.toolbar_with_progress), activity.getString(R.string.general_settings))
        Launch.settle { Launch.screens(activity).any { it is SettingsFragment && it.view != null } }
        shows(Launch.texts(activity), R.string.settings_privacy_notice_title, R.string.settings_terms_title,
            R.string.settings_accessibility_statement_title)
    }

    @Test
    fun thePastYearsHeadingAndCardsHaveWords() {
        val activity = pastYearToPay()
        // the latest payments come in their own call
        Launch.settle { Launch.texts(activity).contains("£120.50") }
        // These are the heading over the tax year and the titles of the year's cards.
        shows(Launch.texts(activity), R.string.paye_tax_year_heading, R.string.paye_your_employment_title_your_income,
            R.string.latest_payments_title, R.string.paye_your_employment_title_wrong_info)
    }
}
