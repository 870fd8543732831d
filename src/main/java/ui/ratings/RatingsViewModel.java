/*
 * Holds the state of the tax credits payments screen and sends its analytics. The constructor
 * gives each channel its own LiveData and seeds the ratings state from the settings' value. The
 * other methods log screen views, special circumstance messages and deep links through the
 * repository's audit, action and event clients, or reset the error channel.
 */
package ui.ratings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Locale;
import java.util.Map;

import belrozo.TaxCreditsPaymentsState;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import belrozo.RatingsRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService;

public final class RatingsViewModel extends ViewModel {
   public final RatingsRepository repository;
   public final RateAppService provider;
   public final SsoSessionCommand session;
   public final MutableLiveData<TaxCreditsPaymentsState> mutableRatings;
   public final MutableLiveData mutableEvents;
   public final MutableLiveData events;
   public final MutableLiveData mutableLoading;
   public final MutableLiveData loading;
   public final MutableLiveData mutableError;
   public final MutableLiveData error;

   public RatingsViewModel(RatingsRepository repository, RatingsSettings settings, RateAppService provider, SsoSessionCommand session) {
      super();
      this.repository = repository;
      this.provider = provider;
      this.session = session;
      // One local variable is reused, but each new MutableLiveData is stored in its own field
      // before the next is created; each public read field then points to its mutable counterpart.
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
      // setValue runs in the constructor, so the view model must be built on the main thread.
      this.mutableRatings.setValue(settings.getValue());
   }

   public final void trackScreen() {
      this.repository.auditClient.logScreenView("pta tax credits upcoming payments");
   }

   /** The special circumstance message shown: its code, lower case (the same in every locale). */
   public final void trackSpecialCircumstance(String code) {
      // Fixing Locale.UK keeps the label stable on devices whose locale changes lower-casing, such
      // as the dotted and dotless i in Turkish.
      String label = code.toLowerCase(Locale.UK);
      this.repository.analyticsClient.logAction("tax credit payments", "display message", label);
      // The same label goes both to the action log and to the special_circumstances parameter.
      this.repository.eventAnalyticsClient.logParamEvent("tcpayments_display_message", MapsKt.mapOf(new Pair<>("special_circumstances", label)));
   }

   /** The special circumstance message's action tapped. */
   public final void trackSpecialCirc(String code) {
      String label = code.toLowerCase(Locale.UK);
      this.repository.analyticsClient.logAction("tax credit payments", "tap message", label);
      this.repository.eventAnalyticsClient.logParamEvent("tcpayments_tap_message", MapsKt.mapOf(new Pair<>("special_circumstances", label)));
   }

   /** An audit event of the link followed: its properties, the event name and the link's tracking path. */
   public final void trackDeepLink(Map properties, String eventName, String path) {
      this.repository.auditClient.logEventWithDetails(properties, eventName, path);
   }

   /** A newly shown screen starts with no error left over from before. */
   public final void clearError() {
      // null means no error; setValue notifies observers straight away and must be called on the
      // main thread.
      this.mutableError.setValue(null);
   }
}
