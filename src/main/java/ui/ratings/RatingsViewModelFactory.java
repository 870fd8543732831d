/*
 * Builds RatingsViewModel instances for the ViewModelProvider from four injected providers. Each
 * create call reads every provider, casts the values and passes them as repository, settings,
 * rating service and session.
 */
package ui.ratings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import belrozo.RatingsRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService;

public final class RatingsViewModelFactory implements ViewModelProvider.Factory {
   public final Provider repository;
   public final Provider settings;
   public final Provider provider;
   public final Provider session;

   public RatingsViewModelFactory(Provider analytics, Provider factory, Provider rateAppService, Provider sessionCommand) {
      super();
      // Parameters map in order to repository, settings, provider and session, whatever their
      // names.
      this.repository = analytics;
      this.settings = factory;
      this.provider = rateAppService;
      this.session = sessionCommand;
   }

   @Override
   public final ViewModel create(Class modelClass) {
      Object value = this.repository.get();
      RatingsRepository ratingsRepository = (RatingsRepository)value;
      value = this.settings.get();
      RatingsSettings ratingsSettings = (RatingsSettings)value;
      value = this.provider.get();
      RateAppService ratingService = (RateAppService)value;
      value = this.session.get();
      SsoSessionCommand sessionCommand = (SsoSessionCommand)value;
      return new RatingsViewModel(ratingsRepository, ratingsSettings, ratingService, sessionCommand);
   }
}
