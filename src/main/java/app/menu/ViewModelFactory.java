/*
 * Builds the sign-out view model from two injected providers, calling get on each one every time
 * create runs. The requested class is not looked at, so every call returns a SignOutViewModel.
 */
package app.menu;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.AppDataStore;

public final class ViewModelFactory implements ViewModelProvider.Factory {
   public final Provider clearUserDataProvider;
   public final Provider analyticsProvider;

   public ViewModelFactory(Provider clearUserDataCommand, Provider analytics) {
      super();
      this.clearUserDataProvider = clearUserDataCommand;
      this.analyticsProvider = analytics;
   }

   @Override
   public final ViewModel create(Class modelClass) {
      // The casts throw ClassCastException unless the providers return an AppDataStore and a
      // Clients.
      return new SignOutViewModel((AppDataStore)clearUserDataProvider.get(), (Clients)analyticsProvider.get());
   }
}
