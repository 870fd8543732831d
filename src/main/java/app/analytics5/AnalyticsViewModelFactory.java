/*
 * Creates AnalyticsViewModel objects for ViewModelProvider. Each create call takes one value from
 * each of three injected providers, rejects a null result, casts each value to its expected type
 * and passes all three to the ViewModel constructor. modelClass is never read, so every request
 * returns an AnalyticsViewModel.
 */
package app.analytics5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics7.AnalyticsConsentStore;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsViewModelFactory implements ViewModelProvider.Factory {
   public final Provider analyticsConsentRepository;
   public final Provider campaignAnalytics;
   public final Provider installReferrerRepository;

   /**
    * Null providers are rejected here, so create only has to check what the providers return.
    */
   public AnalyticsViewModelFactory(Provider installReferrerRepository, Provider analyticsConsentRepository, Provider campaignAnalytics) {
      Intrinsics.checkNotNullParameter(installReferrerRepository, "installReferrerRepository");
      Intrinsics.checkNotNullParameter(analyticsConsentRepository, "analyticsConsentRepository");
      Intrinsics.checkNotNullParameter(campaignAnalytics, "campaignAnalytics");
      this.installReferrerRepository = installReferrerRepository;
      this.analyticsConsentRepository = analyticsConsentRepository;
      this.campaignAnalytics = campaignAnalytics;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      // The provider held as installReferrerRepository supplies the PreferencesWrapper. A non-null
      // value of any other type fails the cast with ClassCastException.
      Object preferencesValue = this.installReferrerRepository.get();
      Intrinsics.checkNotNullExpressionValue(preferencesValue, "get(...)");
      PreferencesWrapper preferences = (PreferencesWrapper)preferencesValue;
      Object consentValue = this.analyticsConsentRepository.get();
      Intrinsics.checkNotNullExpressionValue(consentValue, "get(...)");
      AnalyticsConsentStore consentRepository = (AnalyticsConsentStore)consentValue;
      Object clientsValue = this.campaignAnalytics.get();
      Intrinsics.checkNotNullExpressionValue(clientsValue, "get(...)");
      AnalyticsClients clients = (AnalyticsClients)clientsValue;
      return (T) new AnalyticsViewModel(preferences, consentRepository, clients);
   }
}
