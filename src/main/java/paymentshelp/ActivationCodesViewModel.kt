package paymentshelp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events2.OneShot
import help.selfassessment.HelpAnalyticsClients
import localisation.EnglishWelshUrls
import localisation.LocalisationPreferences
import util.toBrowserUrl

/**
 * The Self Assessment help's activation codes page: its analytics (the Self Assessment help's clients) and its link,
 * the GOV.UK page on signing in to HMRC online services (where a new activation code is asked for), in Welsh where the
 * user reads the app's content in Welsh (the startup names no such page).
 */
class ActivationCodesViewModel(
    val state: HelpAnalyticsClients,
    private val localisation: LocalisationPreferences,
) : ViewModel() {

    /** The page the link opens, in English and in Welsh. */
    private val page = EnglishWelshUrls(
        "https://www.gov.uk/log-in-register-hmrc-online-services",
        "https://www.gov.uk/log-in-register-hmrc-online-services.cy",
    )

    /** The page to open in the browser, once. */
    val urlEvents = MutableLiveData<OneShot>()

    fun onLinkClicked() {
        urlEvents.value = OneShot(toBrowserUrl(localisation.pickUrl(page)))
    }
}
