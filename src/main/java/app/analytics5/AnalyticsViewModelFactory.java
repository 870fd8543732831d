package app.analytics5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics7.AnalyticsConsentStore;
import app.di.ServiceFactory;
import app.di.SwitchingProvider;

/**
 * Builds AnalyticsViewModel by pulling each dependency from its provider on every create call.
 */
public final class AnalyticsViewModelFactory implements ViewModelProvider.Factory {
   public final W7.a_2 analyticsConsentRepository;
   public final W7.a_2 campaignAnalytics;
   public final W7.a_2 installReferrerRepository;

   /**
    * Field names do not match the types they yield: installReferrerRepository supplies
    * PreferencesWrapper, and campaignAnalytics supplies AnalyticsClients.
    */
   public AnalyticsViewModelFactory(SwitchingProvider installReferrerRepository, SwitchingProvider analyticsConsentRepository, ServiceFactory campaignAnalytics) {
      Y6.d_2.v(installReferrerRepository, "installReferrerRepository");
      Y6.d_2.v(analyticsConsentRepository, "analyticsConsentRepository");
      Y6.d_2.v(campaignAnalytics, "campaignAnalytics");
      this.installReferrerRepository = installReferrerRepository;
      this.analyticsConsentRepository = analyticsConsentRepository;
      this.campaignAnalytics = campaignAnalytics;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      // Each provider result is checked before its cast, so a null from a provider fails at its
      // check rather than later.
      Object preferencesValue = this.installReferrerRepository.get();
      Y6.d_2.u(preferencesValue, "get(...)");
      PreferencesWrapper preferences = (PreferencesWrapper)preferencesValue;
      Object consentValue = this.analyticsConsentRepository.get();
      Y6.d_2.u(consentValue, "get(...)");
      AnalyticsConsentStore consentRepository = (AnalyticsConsentStore)consentValue;
      Object clientsValue = this.campaignAnalytics.get();
      Y6.d_2.u(clientsValue, "get(...)");
      AnalyticsClients clients = (AnalyticsClients)clientsValue;
      // Unchecked cast; requesting any class other than AnalyticsViewModel fails at the caller's
      // assignment.
      return (T) new AnalyticsViewModel(preferences, consentRepository, clients);
   }
}
