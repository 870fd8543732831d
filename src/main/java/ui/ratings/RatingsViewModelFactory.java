package ui.ratings;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.h0_2;

import app.di.ObjectFactory;
import app.di.ServiceFactory;
import provision.InstanceProvider;
import ratings.RatingsRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.common.presentation.ratings.AppRatingService;

/**
 * Builds RatingsViewModel; modelClass is ignored.
 */
public final class RatingsViewModelFactory implements h0_2 {
   public final InstanceProvider repository;
   public final InstanceProvider settings;
   public final InstanceProvider provider;
   public final InstanceProvider session;

   /**
    * Parameters are stored by position: analytics supplies the repository and factory supplies the
    * settings, despite their names.
    */
   public RatingsViewModelFactory(ObjectFactory analytics, ObjectFactory factory, ObjectFactory rateAppService, ServiceFactory sessionCommand) {
      super();
      this.repository = analytics;
      this.settings = factory;
      this.provider = rateAppService;
      this.session = sessionCommand;
   }

   @Override
   public final e0_2 a(Class modelClass) {
      // Providers are resolved in constructor order, and a provider returning the wrong type fails
      // the cast with ClassCastException.
      Object value = this.repository.get();
      RatingsRepository ratingsRepository = (RatingsRepository)value;
      value = this.settings.get();
      RatingsSettings ratingsSettings = (RatingsSettings)value;
      value = this.provider.get();
      AppRatingService ratingService = (AppRatingService)value;
      value = this.session.get();
      SsoSessionCommand sessionCommand = (SsoSessionCommand)value;
      return new RatingsViewModel(ratingsRepository, ratingsSettings, ratingService, sessionCommand);
   }
}
