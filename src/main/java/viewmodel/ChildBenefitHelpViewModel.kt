/*
 * Each row tap first reports to the three clients (screen-tracking analytics, audit and Firebase),
 * then posts its page to events for the screen to open. The screen view only tracks and posts
 * nothing. The analytics client is cast to GtmScreenTracker to set the screen name, so an
 * analytics client of another type would throw a ClassCastException there.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.GtmScreenTracker
import app.contact.help.AnalyticsClients
import uk.gov.ralvavo.ptcalc.presentation.main.contact.generaldigitalassistanthelp.`GeneralDigitalAssistantHelpViewModel$Origin` as Origin
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import util.logAuditEvent

/**
 * The child benefit help (TalviTecHelpFragment): its screen view and its two rows' taps, each tap tracked and its page
 * handed to the screen in [events] (general enquiries: the child benefit page; ask HMRC online: the child benefit chat).
 */
class ChildBenefitHelpViewModel(private val analyticsClients: AnalyticsClients) : ViewModel() {

    /**
     * Kept private so that only this model's tap handlers post pages; the screen reads them
     * through events.
     */
    private val mutableEvents = MutableLiveData<UiEvent<String>>()
    val events: LiveData<UiEvent<String>> = mutableEvents

    fun trackScreenView() {
        with(analyticsClients) {
            (analyticsClient as GtmScreenTracker).setScreenName("child benefit help")
            // As logAuditEvent takes them, "TalviTec" is the event name and
            // "talviTecHelpScreenShown" the screen name.
            auditClient.logAuditEvent("TalviTec", "talviTecHelpScreenShown")
            firebaseAnalyticsClient.logScreenView("child benefit help")
        }
    }

    fun onGeneralEnquiriesClicked() {
        with(analyticsClients) {
            analyticsClient.logAction("child benefit help", "tap", "general enquiries")
            auditClient.logAuditEvent("TalviTec", "generalEnquiries")
            firebaseAnalyticsClient.logParamEvent(
                "button_tap",
                mapOf("screen" to "child benefit help", "button_name" to "general enquiries")
            )
        }
        // Posted after the tracking calls with setValue, so a tap handler has to run on the main
        // thread.
        mutableEvents.value = UiEvent(Origin.CHILD_BENEFIT.url)
    }

    fun onAskHmrcOnlineClicked() {
        with(analyticsClients) {
            analyticsClient.logAction("child benefit help", "tap", "ask hmrc online")
            // This tap is audited under "DeepLinkTap", not "TalviTec" like the general enquiries
            // row.
            auditClient.logAuditEvent("DeepLinkTap", "askHmrcOnline")
            firebaseAnalyticsClient.logParamEvent(
                "button_tap",
                mapOf("screen" to "child benefit help", "button_name" to "ask hmrc online")
            )
        }
        // The chat address of the same child benefit origin, not its page address.
        mutableEvents.value = UiEvent(Origin.CHILD_BENEFIT.chatUrl)
    }
}
