package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import help.selfassessment.HelpAnalyticsClients
import localisation.EnglishWelshUrls
import localisation.LocalisationPreferences
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import util.toBrowserUrl

/**
 * The Self Assessment help's page for a user who cannot pay on time: its analytics (the Self Assessment help's clients)
 * and its two links, the GOV.UK pages on paying HMRC online and on difficulties paying HMRC (the page the help's row
 * opens), in Welsh where the user reads the app's content in Welsh.
 */
class SelfAssessmentPaymentsHelpCannotPayViewModel(
    val analytics: HelpAnalyticsClients,
    private val localisation: LocalisationPreferences,
) : ViewModel() {

    private val paymentsOnline = EnglishWelshUrls("https://www.gov.uk/pay-self-assessment-tax-bill", "https://www.gov.uk/pay-self-assessment-tax-bill.cy")
    private val paymentOptions = EnglishWelshUrls("https://www.gov.uk/difficulties-paying-hmrc", "https://www.gov.uk/difficulties-paying-hmrc.cy")

    private val mutableOpenInEmail = MutableLiveData<UiEvent<String>>()

    /** The page to open in the browser, once. */
    val openInEmail: LiveData<UiEvent<String>> = mutableOpenInEmail

    fun learnMoreAboutHMRCPaymentsOnlineLinkClick() {
        mutableOpenInEmail.value = UiEvent(toBrowserUrl(localisation.pickUrl(paymentsOnline)))
    }

    fun openPaymentOptionsLinkClick() {
        mutableOpenInEmail.value = UiEvent(toBrowserUrl(localisation.pickUrl(paymentOptions)))
    }
}
