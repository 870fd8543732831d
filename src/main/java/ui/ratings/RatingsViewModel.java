package ui.ratings;

import androidx.lifecycle.G_2;
import androidx.lifecycle.e0_2;

import ratings.RatingsRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.common.presentation.ratings.AppRatingService;

/**
 * View model for the ratings screen; the public channels share instances with their mutable twins.
 */
public final class RatingsViewModel extends e0_2 {
   public final RatingsRepository repository;
   public final AppRatingService provider;
   public final SsoSessionCommand session;
   /**
    * This channel has no public twin here, and it holds the settings state from construction
    * onward.
    */
   public final G_2 mutableRatings;
   public final G_2 mutableEvents;
   public final G_2 events;
   public final G_2 mutableLoading;
   public final G_2 loading;
   public final G_2 mutableError;
   public final G_2 error;

   public RatingsViewModel(RatingsRepository repository, RatingsSettings settings, AppRatingService provider, SsoSessionCommand session) {
      super();
      this.repository = repository;
      this.provider = provider;
      this.session = session;
      G_2 channel = new G_2();
      this.mutableRatings = channel;
      channel = new G_2();
      this.mutableEvents = channel;
      this.events = this.mutableEvents;
      channel = new G_2();
      this.mutableLoading = channel;
      this.loading = this.mutableLoading;
      channel = new G_2();
      this.mutableError = channel;
      this.error = this.mutableError;
      // The initial state is read from settings once; later settings changes are not picked up
      // here.
      this.mutableRatings.g(settings.getState());
   }
}
