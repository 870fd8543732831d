package appealingpenalties

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.PageFlowHolder
import help.selfassessment.HelpAnalyticsClients
import java.util.Calendar
import localisation.EnglishWelshUrls
import localisation.LocalisationPreferences
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import util.toBrowserUrl

/**
 * The Self Assessment help's page on appealing against penalties: its analytics (the Self Assessment help's clients) and
 * what its buttons open in the browser. The appeal's page is the one the help's row opens (the startup's, by language,
 * else the help's own); the appeal form's page (SA370) and the page on paying a Self Assessment bill are GOV.UK's. No
 * button asks for a PDF or an email: those events are posted by nothing.
 */
class AppealingPenaltiesViewModel(
    val trackingService: HelpAnalyticsClients,
    private val localisation: LocalisationPreferences,
    private val startup: PageFlowHolder,
) : ViewModel() {

    sealed class Event {
        object OpenAppealingPenaltiesUrl : Event()
        object AppealingPenaltiesClicked : Event()
        object PayOnlineClicked : Event()
    }

    private val mutableOpenUrlEvent = MutableLiveData<UiEvent<String>>()
    val openUrlEvent: LiveData<UiEvent<String>> = mutableOpenUrlEvent

    /** A PDF to open in the app's PDF view, once. */
    val launchPdfEvent: LiveData<UiEvent<AppealingPenaltiesPdf>> = MutableLiveData()

    /** The address an email is written to, once. */
    val shareViaEmailEvent: LiveData<UiEvent<String>> = MutableLiveData()

    fun handle(event: Event) {
        when (event) {
            Event.OpenAppealingPenaltiesUrl -> {
                val urls = startup.state as StartupUrls?
                val url = localisation.pickUrlOrFallback(
                    EnglishWelshUrls(urls?.selfAssessmentHelpAppealingPenaltiesUrl, urls?.selfAssessmentHelpAppealingPenaltiesUrlCy),
                    EnglishWelshUrls(APPEAL_PAGE, "$APPEAL_PAGE.cy"),
                ) ?: APPEAL_PAGE
                mutableOpenUrlEvent.value = UiEvent(toBrowserUrl(url))
            }
            Event.AppealingPenaltiesClicked -> mutableOpenUrlEvent.value = UiEvent(toBrowserUrl(localisation.pickUrl(
                EnglishWelshUrls(APPEAL_FORM, "$APPEAL_FORM.cy"))))
            Event.PayOnlineClicked -> mutableOpenUrlEvent.value = UiEvent(toBrowserUrl(localisation.pickUrl(
                EnglishWelshUrls(PAY_ONLINE, "$PAY_ONLINE.cy"))))
        }
    }

    companion object {
        private const val APPEAL_PAGE = "https://www.gov.uk/guidance/check-when-to-appeal-a-self-assessment-penalty-for-late-filing-or-late-payment"
        private const val APPEAL_FORM = "https://www.gov.uk/government/publications/self-assessment-appeal-against-penalties-for-late-filing-and-late-payment-sa370"
        private const val PAY_ONLINE = "https://www.gov.uk/pay-self-assessment-tax-bill"

        /** The year of the next 6 April, the deadline the page shows. */
        val DEADLINE_YEAR: Int
            get() = Calendar.getInstance().let {
                val year = it.get(Calendar.YEAR)
                if (it.get(Calendar.MONTH) > Calendar.APRIL || (it.get(Calendar.MONTH) == Calendar.APRIL && it.get(Calendar.DAY_OF_MONTH) > 6)) year + 1 else year
            }
    }
}
