/*
 * Submits survey answers on the view model's coroutine scope and reports progress and outcome
 * through LiveData. dialog is true while the command runs. Success posts a one-shot message, a
 * Dismissed result a no-connection toast and a server error an error toast; dialog then returns to
 * false. The nested Service enum lists the surveyed services with their identifiers, headings,
 * analytics names and select-screen rows.
 */
package uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import customersatisfaction.CustomerSatisfactionServerError
import customersatisfaction.CustomerSatisfactionSuccess
import customersatisfaction.Dismissed
import customersatisfaction.ErrorDialog
import customersatisfaction.NoConnectionDialog

import app.events2.OneShot

import androidx.annotation.IdRes
import androidx.annotation.StringRes

import uk.gov.ralvavo.ptcalc.R

import kotlinx.coroutines.launch

class CustomerSatisfactionSurveyViewModel (
        private val command: CustomerSatisfactionSurveyCommand) : ViewModel()
{

    /**
     * Set true before the command runs and false once its result has been handled.
     */
    val dialog = MutableLiveData<Boolean>()
    /**
     * Holds NoConnectionDialog.noConnection or ErrorDialog.error wrapped in OneShot, depending on
     * which failure the command returned.
     */
    val toast = MutableLiveData<OneShot>()
    /**
     * Set only on success, with OneShot(Unit); it carries no data beyond the fact that the
     * submission succeeded.
     */
    val message = MutableLiveData<OneShot>()

    fun onCustomerSatisfactionSurveySubmitted(
        origin: String,
        ableToDo: Boolean?,
        howEasyScore: Int?,
        whyGiveScore: String?,
        howDoYouFeelScore: Int?
    ) {
        // viewModelScope runs on the main dispatcher, so LiveData values can be set directly
        // rather than posted. The coroutine is cancelled if the view model is cleared.
        viewModelScope.launch {
            dialog.value = true
            // With the command's mapping, a 200 response reaches the message branch, a 503 the
            // error toast, and a dropped connection (IOException) the no-connection toast.
            when (command.execute(origin, ableToDo, howEasyScore, whyGiveScore, howDoYouFeelScore)) {
                is CustomerSatisfactionSuccess -> {
                    message.value = OneShot(Unit)
                }
                is Dismissed -> {
                    toast.value = OneShot(NoConnectionDialog.noConnection)
                }
                is CustomerSatisfactionServerError -> {
                    toast.value = OneShot(ErrorDialog.error)
                }
            }
            // Runs after whichever branch matched, so the dialog flag is cleared for each of the
            // three results.
            dialog.value = false
        }
    }

    /**
     * The service a survey is about: `serviceId` is the survey's origin (sent with the answers, and
     * the destination the survey pops back to), `text` the survey's heading, `firebaseScreenName`
     * the screen event, `helpUsImproveSuffix` the audit event's suffix where one is sent; `rowId` the select service
     * screen's row that chooses it (the contact screen's feedback row while the survey feature is on), 0 where none does.
     */
    enum class Service(
        @JvmField val serviceId: String,
        @JvmField @StringRes val text: Int,
        @JvmField val firebaseScreenName: String,
        @JvmField val helpUsImproveSuffix: String?,
        @JvmField @IdRes val rowId: Int = 0,
    ) {
        /**
         * This entry and the next have no select-screen row, so rowId keeps its default of 0.
         */
        SELF_ASSESSMENT_PAYMENTS(
            "selfAssessmentPayments",
            R.string.customer_satisfaction_survey_self_assessment_payments,
            "csat self assessment payments",
            "SelfAssessmentPayments",
        ),
        SIMPLE_ASSESSMENT_PAYMENTS(
            "simpleAssessmentPayments",
            R.string.customer_satisfaction_survey_simple_assessment_payments,
            "csat simple assessment payments",
            "SimpleAssessmentPayments",
        ),
        // The select service screen's rows.
        TALVI_TEC("talviTec", R.string.customer_satisfaction_survey_talvi_tec, "csat talvi tec", "TalviTec", R.id.child_benefit_radio),
        BELRA_VEL("belraVel", R.string.customer_satisfaction_survey_belra_vel, "csat belra vel", "BelraVel", R.id.form_tracker_radio),
        IXRA_DEX("ixraDex", R.string.customer_satisfaction_survey_ixra_dex, "csat ixra dex", "IxraDex", R.id.help_to_save_radio),
        MESSAGES("messages", R.string.customer_satisfaction_survey_messages, "csat messages", "Messages", R.id.messages_radio),
        PAYE("paye", R.string.customer_satisfaction_survey_paye, "csat paye", "Paye", R.id.paye_radio),
        SELF_ASSESSMENT("selfAssessment", R.string.customer_satisfaction_survey_self_assessment, "csat self assessment", "SelfAssessment", R.id.self_assessment_radio),
        TAX_CALCULATOR("taxCalculator", R.string.customer_satisfaction_survey_tax_calculator, "csat tax calculator", "TaxCalculator", R.id.tax_calculator_radio),
        TAX_CREDITS("taxCredits", R.string.customer_satisfaction_survey_tax_credits, "csat tax credits", "TaxCredits", R.id.tax_credit_radio),
        YOUR_DETAILS("yourDetails", R.string.customer_satisfaction_survey_your_details, "csat your details", "YourDetails", R.id.your_details_radio),
        SIGNING_IN("signingIn", R.string.customer_satisfaction_survey_signing_in, "csat signing in", "SigningIn", R.id.signing_in_radio),
        GENERAL_EXPERIENCE("generalExperience", R.string.customer_satisfaction_survey_general_experience, "csat general experience", "GeneralExperience", R.id.general_experience_radio),
    }
}
