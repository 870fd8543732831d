/*
 * Builds a SelfAssessmentHelpViewModel for the view model provider from three injected providers.
 * create ignores the requested class and takes a fresh value from each provider on every call,
 * then casts it. The analytics provider must supply HelpAnalyticsClients, the localisation
 * provider LocalisationPreferences, and the startup URL provider a PageFlowHolder; otherwise the
 * cast throws ClassCastException.
 */
package help.selfassessment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.PageFlowHolder;
import javax.inject.Provider;
import localisation.LocalisationPreferences;

public final class SelfAssessmentHelpViewModelFactory implements ViewModelProvider.Factory {

    public final Provider helpAnalytics;
    public final Provider localisationRepository;
    public final Provider startupUrlsRepository;

    public SelfAssessmentHelpViewModelFactory(Provider selfAssessmentGetHelpAnalytics, Provider localisationRepository, Provider startupUrlsRepository) {
        this.helpAnalytics = selfAssessmentGetHelpAnalytics;
        this.localisationRepository = localisationRepository;
        this.startupUrlsRepository = startupUrlsRepository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Object obj = this.helpAnalytics.get();
        HelpAnalyticsClients helpAnalyticsClients = (HelpAnalyticsClients) obj;
        Object obj2 = this.localisationRepository.get();
        LocalisationPreferences localisationPreferences = (LocalisationPreferences) obj2;
        Object obj3 = this.startupUrlsRepository.get();
        return new SelfAssessmentHelpViewModel(helpAnalyticsClients, localisationPreferences, (PageFlowHolder) obj3);
    }
}
