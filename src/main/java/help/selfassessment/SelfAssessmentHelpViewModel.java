/*
 * Routes help actions chosen on the self-assessment get-help screen to one of two LiveData
 * streams, and exposes help URLs read once from startup data. onNavigate sends a URL action to
 * urlEvents as a browser URL and a navigation action to navigationEvents, each wrapped in OneShot.
 * Any other UiAction is dropped. The six URL fields, in plain and Cy variants, are copied from the
 * PageFlowHolder's state at construction, so later changes to that state are never seen.
 */
package help.selfassessment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.action.UiAction;
import app.data.PageFlowHolder;
import app.events2.OneShot;
import localisation.LocalisationPreferences;
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls;

public final class SelfAssessmentHelpViewModel extends ViewModel {

    public final HelpAnalyticsClients analyticsClients;

    public final LocalisationPreferences localisation;

    public final MutableLiveData navigationEvents;
    /**
     * navigationTargets and urlTargets are the same objects as navigationEvents and urlEvents, so
     * observing either name sees the same values.
     */
    public final MutableLiveData navigationTargets;
    public final MutableLiveData urlEvents;
    public final MutableLiveData urlTargets;

    public final String appealingPenaltiesUrl;

    public final String appealingPenaltiesUrlCy;

    public final String generalEnquiriesUrl;

    public final String generalEnquiriesUrlCy;

    public final String digitalAssistantUrl;

    public final String digitalAssistantUrlCy;

    public SelfAssessmentHelpViewModel(HelpAnalyticsClients analyticsClients, LocalisationPreferences localisationPreferences, PageFlowHolder pageFlowHolder) {
        this.analyticsClients = analyticsClients;
        this.localisation = localisationPreferences;
        this.navigationEvents = new MutableLiveData();
        this.navigationTargets = this.navigationEvents;
        this.urlEvents = new MutableLiveData();
        this.urlTargets = this.urlEvents;
        // The holder's state is cast to StartupUrls. A null state leaves all six URLs null, and a
        // state of any other type throws ClassCastException here.
        StartupUrls startupUrls = (StartupUrls) pageFlowHolder.state;
        this.appealingPenaltiesUrl = startupUrls != null ? startupUrls.getSelfAssessmentHelpAppealingPenaltiesUrl() : null;
        StartupUrls startupUrls2 = (StartupUrls) pageFlowHolder.state;
        this.appealingPenaltiesUrlCy = startupUrls2 != null ? startupUrls2.getSelfAssessmentHelpAppealingPenaltiesUrlCy() : null;
        StartupUrls startupUrls3 = (StartupUrls) pageFlowHolder.state;
        this.generalEnquiriesUrl = startupUrls3 != null ? startupUrls3.getSelfAssessmentGeneralEnquiriesUrl() : null;
        StartupUrls startupUrls4 = (StartupUrls) pageFlowHolder.state;
        this.generalEnquiriesUrlCy = startupUrls4 != null ? startupUrls4.getSelfAssessmentGeneralEnquiriesUrlCy() : null;
        StartupUrls startupUrls5 = (StartupUrls) pageFlowHolder.state;
        this.digitalAssistantUrl = startupUrls5 != null ? startupUrls5.getSelfAssessmentDigitalAssistantUrl() : null;
        StartupUrls startupUrls6 = (StartupUrls) pageFlowHolder.state;
        this.digitalAssistantUrlCy = startupUrls6 != null ? startupUrls6.getSelfAssessmentDigitalAssistantUrlCy() : null;
    }

    public final void onNavigate(UiAction action) {
        if (action instanceof HelpUrlAction) {
            // setValue delivers at once and must run on the main thread. postValue below hands the
            // value to the main thread later, and if several posts arrive before delivery, only
            // the last one is delivered.
            this.urlEvents.setValue(new OneShot(util.BrowserUrlKt.toBrowserUrl(((HelpUrlAction) action).helpUrl)));
        } else if (action instanceof NavigationAction) {
            this.navigationEvents.postValue(new OneShot(action));
        }
    }
}
