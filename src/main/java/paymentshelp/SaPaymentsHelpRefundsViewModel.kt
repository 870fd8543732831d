package paymentshelp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events2.OneShot
import help.selfassessment.HelpAnalyticsClients
import localisation.EnglishWelshUrls
import localisation.LocalisationPreferences
import util.toBrowserUrl

/**
 * The Self Assessment help's refunds page: its analytics (the Self Assessment help's clients) and its link, the GOV.UK
 * page on claiming a tax refund, in Welsh where the user reads the app's content in Welsh (the startup names no such
 * page).
 */
class SaPaymentsHelpRefundsViewModel(
    val presenter: HelpAnalyticsClients,
    private val localisation: LocalisationPreferences,
) : ViewModel() {

    /** The page the link opens, in English and in Welsh. */
    private val page = EnglishWelshUrls(
        "https://www.gov.uk/claim-tax-refund",
        "https://www.gov.uk/claim-tax-refund.cy",
    )

    /** The page to open in the browser, once. */
    val openUrl = MutableLiveData<OneShot>()

    fun onOpenUrlRequested() {
        openUrl.value = OneShot(toBrowserUrl(localisation.pickUrl(page)))
    }
}
