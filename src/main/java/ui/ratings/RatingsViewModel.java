package ui.ratings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import belrozo.RatingsRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.common.presentation.ratings.AppRatingService;

/**
 * View model for the ratings screen; the public channels share instances with their mutable twins.
 */
public final class RatingsViewModel extends ViewModel {
   public final RatingsRepository repository;
   public final AppRatingService provider;
   public final SsoSessionCommand session;
   /**
    * This channel has no public twin here, and it holds the settings state from construction
    * onward.
    */
   public final MutableLiveData mutableRatings;
   public final MutableLiveData mutableEvents;
   public final MutableLiveData events;
   public final MutableLiveData mutableLoading;
   public final MutableLiveData loading;
   public final MutableLiveData mutableError;
   public final MutableLiveData error;

   public RatingsViewModel(RatingsRepository repository, RatingsSettings settings, AppRatingService provider, SsoSessionCommand session) {
      super();
      this.repository = repository;
      this.provider = provider;
      this.session = session;
      MutableLiveData channel = new MutableLiveData();
      this.mutableRatings = channel;
      channel = new MutableLiveData();
      this.mutableEvents = channel;
      this.events = this.mutableEvents;
      channel = new MutableLiveData();
      this.mutableLoading = channel;
      this.loading = this.mutableLoading;
      channel = new MutableLiveData();
      this.mutableError = channel;
      this.error = this.mutableError;
      // The initial state is read from settings once; later settings changes are not picked up
      // here.
      this.mutableRatings.setValue(settings.getValue());
   }
}
