package uk.gov.ralvavo.ptcalc.start

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.contact.feedback.FeedbackFragment

/**
 * Job 102 as the program opens it: the communication tab's contact row, then the contact screen's feedback row (the survey
 * feature off). A blank message is refused at the field; the feedback sent to the server clears the form and says so; with
 * the server out of reach the no-connection dialog offers to try again.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class FeedbackLaunchTest {

    private fun feedbackForm(): FragmentActivity {
        val activity = contactScreen()
        activity.findViewById<View>(R.id.button_feedback).performClick()
        Launch.settle { Launch.screens(activity).any { it is FeedbackFragment } }
        return activity
    }

    private fun field(activity: FragmentActivity, id: Int): EditText =
        activity.findViewById<uk.gov.ralvavo.components.molecule.input.TextInputView>(id).editText

    private fun dialogTexts(activity: FragmentActivity) = Launch.screens(activity).filterIsInstance<DialogFragment>()
        .flatMap { Launch.texts(it.requireDialog().window!!.decorView) }

    @Test
    fun aBlankMessageIsRefusedAndSentFeedbackClearsTheForm() {
        val activity = feedbackForm()
        assertTrue(Launch.texts(activity).containsAll(listOf("Send feedback", activity.getString(R.string.feedback_form_info))))

        activity.findViewById<View>(R.id.form_send_button).performClick()
        Launch.settle()
        assertTrue(Launch.texts(activity).contains("Enter your feedback"))
        assertTrue(dialogTexts(activity).isEmpty())

        field(activity, R.id.form_message_input_view).setText("The tax code screen was clear.")
        field(activity, R.id.form_email_input_view).setText("sam@example.com")
        activity.findViewById<View>(R.id.form_send_button).performClick()
        Launch.settle { dialogTexts(activity).isNotEmpty() }

        assertTrue(dialogTexts(activity).contains(activity.getString(R.string.feedback_form_dialog_success_title)))
        assertEquals("", field(activity, R.id.form_message_input_view).text.toString())
    }

    /** The keyboard's send key on the email field sends the feedback (the field took a new line: the key sent nothing). */
    @Test
    fun theEmailFieldsSendKeySendsTheFeedback() {
        val activity = feedbackForm()
        field(activity, R.id.form_message_input_view).setText("The tax code screen was clear.")
        field(activity, R.id.form_email_input_view).setText("sam@example.com")
        pressKeyboardAction(field(activity, R.id.form_email_input_view))
        Launch.settle { dialogTexts(activity).isNotEmpty() }

        assertTrue(dialogTexts(activity).contains(activity.getString(R.string.feedback_form_dialog_success_title)))
    }

    @Test
    fun withTheServerOutOfReachTheNoConnectionDialogOffersToTryAgain() {
        val activity = feedbackForm()
        field(activity, R.id.form_message_input_view).setText("The tax code screen was clear.")
        Launch.server().stop()
        activity.findViewById<View>(R.id.form_send_button).performClick()
        Launch.settle { dialogTexts(activity).isNotEmpty() }

        assertTrue(dialogTexts(activity).containsAll(listOf("No internet connection", "Try again")))
        assertEquals("The tax code screen was clear.", field(activity, R.id.form_message_input_view).text.toString())
    }
}
