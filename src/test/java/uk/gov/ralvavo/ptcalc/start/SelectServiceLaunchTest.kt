package uk.gov.ralvavo.ptcalc.start

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyFeedbackCompleteFragment
import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyFragment
import uk.gov.ralvavo.ptcalc.presentation.main.contact.feedback.FeedbackFragment
import uk.gov.ralvavo.ptcalc.presentation.main.contact.feedback.selectservice.SelectServiceFragment

/**
 * Job 102 with the survey feature on (the startup's customerSatisfactionSurveys feature, as the server turns it on): the
 * communication tab's contact row, then the contact screen's feedback row opens select service; a row chooses the service
 * the survey asks about. (With the feature off the row opens the feedback form: FeedbackLaunchTest.)
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class SelectServiceLaunchTest {

    private fun selectService(): FragmentActivity {
        Launch.sellingOnlineNudgeOff {
            getAsJsonObject("/mobile-startup/startup").getAsJsonArray("feature").add(JsonObject().apply {
                addProperty("name", "customerSatisfactionSurveys")
                addProperty("enabled", true)
            })
        }
        val activity = contactScreen()
        activity.findViewById<View>(R.id.button_feedback).performClick()
        Launch.settle { Launch.screens(activity).any { it is SelectServiceFragment && it.view != null } }
        return activity
    }

    @Test
    fun aChosenServiceOpensItsSurvey() {
        val activity = selectService()
        assertTrue(Launch.texts(activity).containsAll(listOf("Which service do you want to tell us about?", "PAYE", "Child Benefit")))

        // a finger on the row's radio circle: the row takes the tap (the circle alone checked itself and opened nothing)
        val circle = activity.findViewById<View>(R.id.paye_radio).findViewById<View>(R.id.select_row_radio_button)
        val at = IntArray(2).also { circle.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            activity.window.decorView.dispatchTouchEvent(
                MotionEvent.obtain(0, 0, it, at[0] + circle.width / 2f, at[1] + circle.height / 2f, 0))
        }
        Launch.settle { Launch.screens(activity).any { it is CustomerSatisfactionSurveyFragment && it.view != null } }

        assertTrue(Launch.texts(activity).contains("Tell us about PAYE"))
        // the first question's answers are labelled (its rows were blank)
        assertTrue(Launch.texts(activity).containsAll(listOf("Yes", "No")))
    }

    /** A sent survey's thank you: back skips the survey to select service (the survey, left under it, sent it on again). */
    @Test
    fun backFromASentSurveysThankYouSkipsTheSurvey() {
        val activity = selectService()
        activity.findViewById<View>(R.id.paye_radio).performClick()
        Launch.settle { Launch.screens(activity).any { it is CustomerSatisfactionSurveyFragment && it.view != null } }
        activity.findViewById<View>(R.id.able_to_do_yes_row).performClick()
        activity.findViewById<View>(R.id.continue_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is CustomerSatisfactionSurveyFeedbackCompleteFragment } }

        activity.onBackPressed()
        Launch.settle { Launch.screens(activity).any { it is SelectServiceFragment && it.view != null } }
        assertTrue(Launch.screens(activity).none { it is CustomerSatisfactionSurveyFeedbackCompleteFragment || it is CustomerSatisfactionSurveyFragment })
    }

    @Test
    fun feedbackAboutSomethingElseOpensTheFeedbackForm() {
        val activity = selectService()
        activity.findViewById<View>(R.id.continue_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is FeedbackFragment && it.view != null } }

        assertTrue(Launch.texts(activity).contains("Send feedback"))
    }
}
