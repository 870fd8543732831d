package paymentshelp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.PageFlowHolder
import app.events2.OneShot
import help.selfassessment.HelpAnalyticsClients
import localisation.EnglishWelshUrls
import localisation.LocalisationPreferences
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls
import util.toBrowserUrl

/**
 * The Self Assessment help's "a payment is not showing" page: its analytics (the Self Assessment help's clients) and its
 * contact button, which opens the Self Assessment general enquiries page the startup names (in the language chosen; the
 * Self Assessment help's own fallbacks when none is loaded).
 */
class PaymentNotShowingViewModel(
    val state: HelpAnalyticsClients,
    private val localisation: LocalisationPreferences,
    private val startupUrls: PageFlowHolder,
) : ViewModel() {

    /** The page to open in the browser, once. */
    val urlEvents = MutableLiveData<OneShot>()

    fun onLinkClicked() {
        val urls = startupUrls.state as StartupUrls?
        val link = localisation.pickUrlOrFallback(
            EnglishWelshUrls(urls?.selfAssessmentGeneralEnquiriesUrl, urls?.selfAssessmentGeneralEnquiriesUrlCy),
            EnglishWelshUrls(
                "https://www.gov.uk/government/organisations/hm-revenue-customs/contact/self-assessment",
                "https://www.gov.uk/government/organisations/hm-revenue-customs/contact/welsh-language-helplines"
            )
        ) ?: "https://www.gov.uk/government/organisations/hm-revenue-customs/contact/self-assessment"
        state.auditClient.logEventWithDetails(LinkedHashMap<Any, Any>(), "SelfAssessment", "selfAssessmentGeneralEnquiries")
        urlEvents.value = OneShot(toBrowserUrl(link))
    }
}
