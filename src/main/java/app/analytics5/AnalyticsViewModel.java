/*
 * ViewModel that keeps the preferences wrapper, consent store and analytics clients it is built
 * with, and exposes a LiveData state for observers.
 */
package app.analytics5;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics7.AnalyticsConsentStore;

public final class AnalyticsViewModel extends ViewModel {
   public final AnalyticsConsentStore consentRepository;
   public final AnalyticsClients clients;
   public final PreferencesWrapper preferences;
   public final MutableLiveData mutableState = new MutableLiveData();
   public final MutableLiveData state;

   public AnalyticsViewModel(PreferencesWrapper preferences, AnalyticsConsentStore consentRepository, AnalyticsClients clients) {
      super();
      this.preferences = preferences;
      this.consentRepository = consentRepository;
      this.clients = clients;
      // state is the same object as mutableState, so observers of state see every value set on
      // mutableState. It starts with no value.
      this.state = this.mutableState;
   }
}
