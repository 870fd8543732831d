package uk.gov.ralvavo.ptcalc.start

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.components.molecule.input.TextInputView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.main.contact.general.ReportTechnicalProblemFragment
import uk.gov.ralvavo.ptcalc.presentation.main.contact.selfassessment.SelfAssessmentGetHelpFragment

/**
 * Job 103 as the program opens it: the communication tab's contact row, the contact screen's Self Assessment row (the Self
 * Assessment help), then the help's technical problems row, whose deep link opens the form for Self Assessment. A form with
 * blank fields is refused at the fields and not sent; a filled one goes to the server, which says so, and its OK leaves the
 * form; with the server out of reach the try-again dialog keeps what was typed. The name comes from the user's details.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class ReportTechnicalProblemLaunchTest {

    private fun reportForm(): FragmentActivity {
        val activity = contactScreen()
        activity.findViewById<View>(R.id.button_self_assessment).performClick()
        Launch.settle { Launch.screens(activity).any { it is SelfAssessmentGetHelpFragment } }
        activity.findViewById<View>(R.id.sa_payments_help_technical_problems).performClick()
        Launch.settle { Launch.screens(activity).any { it is ReportTechnicalProblemFragment } }
        return activity
    }

    private fun field(activity: FragmentActivity, id: Int): EditText = activity.findViewById<TextInputView>(id).editText

    private fun label(activity: FragmentActivity, id: Int) = (activity.findViewById<TextInputView>(id).getChildAt(0) as TextInputLayout).hint.toString()

    private fun fill(activity: FragmentActivity) {
        field(activity, R.id.form_message_what_doing_view).setText("Paying my bill")
        field(activity, R.id.form_message_what_wrong_view).setText("The amount did not show")
        field(activity, R.id.form_name_input_view).setText("Sam Smith")
        field(activity, R.id.form_email_input_view).setText("sam@example.com")
    }

    private fun dialog(activity: FragmentActivity): AlertDialog? = Launch.screens(activity)
        .filterIsInstance<NavigationMessageDialogFragment>().mapNotNull { it.dialog as AlertDialog? }.firstOrNull()

    @Test
    fun aFilledFormIsSentAndItsOkLeavesTheForm() {
        val activity = reportForm()
        assertTrue(Launch.texts(activity).containsAll(listOf(activity.getString(R.string.sa_contactandhelp_screentitle),
            activity.getString(R.string.sa_contactandhelpdetails_gethelp_body_1),
            activity.getString(R.string.sa_contactandhelpdetails_gethelp_body_2))))

        fill(activity)
        activity.findViewById<View>(R.id.form_send_button).performClick()
        Launch.settle { dialog(activity) != null }

        val sent = dialog(activity)!!
        assertTrue(Launch.texts(sent.window!!.decorView).contains(activity.getString(R.string.sa_contactandhelpmessagesent_messagesent_heading)))
        // its body names the email the reply goes to
        assertTrue(Launch.texts(sent.window!!.decorView).any { it.contains("sam@example.com") })
        assertEquals("", field(activity, R.id.form_message_what_doing_view).text.toString())
        sent.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Launch.settle { Launch.screens(activity).none { it is ReportTechnicalProblemFragment } }
        assertTrue(Launch.screens(activity).any { it is SelfAssessmentGetHelpFragment })
    }

    /** The keyboard's done key on the email field sends the form (the field took a new line: the key sent nothing). */
    @Test
    fun theEmailFieldsDoneKeySendsTheForm() {
        val activity = reportForm()
        fill(activity)
        pressKeyboardAction(field(activity, R.id.form_email_input_view))
        Launch.settle { dialog(activity) != null }

        assertTrue(Launch.texts(dialog(activity)!!.window!!.decorView).contains(activity.getString(R.string.sa_contactandhelpmessagesent_messagesent_heading)))
    }

    @Test
    fun blankFieldsAreRefusedAndNothingIsSent() {
        val activity = reportForm()
        // the name comes from the signed-in user's details
        assertEquals("Sam Sample", field(activity, R.id.form_name_input_view).text.toString())
        field(activity, R.id.form_name_input_view).setText("")
        field(activity, R.id.form_email_input_view).setText("not an address")
        activity.findViewById<View>(R.id.form_send_button).performClick()
        Launch.settle()

        assertTrue(Launch.texts(activity).containsAll(listOf(activity.getString(R.string.report_problem_name_error),
            activity.getString(uk.gov.ralvavo.ptcalc.common.R.string.feedback_form_invalid_email_error))))
        assertTrue(dialog(activity) == null)
        // the message boxes are labelled, and the second's blank error names what it wants
        assertEquals(activity.getString(R.string.report_problem_what_doing_label), label(activity, R.id.form_message_what_doing_view))
        assertEquals(activity.getString(R.string.report_problem_what_wrong_label), label(activity, R.id.form_message_what_wrong_view))
        assertTrue(Launch.texts(activity).contains(activity.getString(R.string.report_problem_what_wrong_error)))
    }

    @Test
    fun withTheServerOutOfReachTheTryAgainDialogKeepsTheForm() {
        val activity = reportForm()
        fill(activity)
        Launch.server().stop()
        activity.findViewById<View>(R.id.form_send_button).performClick()
        Launch.settle { dialog(activity) != null }

        assertTrue(Launch.texts(dialog(activity)!!.window!!.decorView).contains(activity.getString(R.string.general_tryagain)))
        assertEquals("Sam Smith", field(activity, R.id.form_name_input_view).text.toString())
    }
}
