package paymentshelp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events2.OneShot
import help.selfassessment.HelpAnalyticsClients
import localisation.EnglishWelshUrls
import localisation.LocalisationPreferences
import util.toBrowserUrl

/**
 * The Self Assessment help's tax returns page: its analytics (the Self Assessment help's clients) and its link, the
 * GOV.UK page on Self Assessment tax returns, in Welsh where the user reads the app's content in Welsh (the startup
 * names no such page).
 */
class SelfAssessmentPaymentsHelpViewModel(
    val analytics: HelpAnalyticsClients,
    private val localisation: LocalisationPreferences,
) : ViewModel() {

    /** The page the link opens, in English and in Welsh. */
    private val page = EnglishWelshUrls(
        "https://www.gov.uk/self-assessment-tax-returns",
        "https://www.gov.uk/self-assessment-tax-returns.cy",
    )

    /** The page to open in the browser, once. */
    val openUrlEvent = MutableLiveData<OneShot>()

    fun onExternalUrlClick() {
        openUrlEvent.value = OneShot(toBrowserUrl(localisation.pickUrl(page)))
    }
}
