/*
 * Holds state for the paperless email screen. The constructor reads the current user's settings
 * once to choose the title, button text and prefilled address. updateEmail validates a new
 * address, posts errors and analytics, then passes the address to PaperlessSettingsEmailRequest.
 * Each public MutableLiveData is paired with a second field referencing the same object, so writes
 * through one are seen by observers of the other. A non-null value in sendingState blocks further
 * updates.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless;

import kotlin.Unit;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import app.account.model.User;
import analytics.AnalyticsTracker;
import app.clipboard.EmailValidator;
import app.data.ScreenStateViewModel;
import app.events2.OneShot;
import app.util.CompatHelpers;

import kotlin.Pair;


import paperless.PaperlessEmailState;
import paperless.settings.PaperlessSettingsAnalytics;

import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessOptInCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessVersion;
import uk.gov.ralvavo.ptcalc.common.R;

public final class PaperlessSettingsEmailViewModel extends ViewModel {
  public final ScreenStateViewModel settingsRepository;
  public final EmailValidator emailValidator;
  public final PaperlessOptInCommand paperlessRepository;
  public final PaperlessSettingsAnalytics analytics;
  /**
   * Set only in the constructor, and only when user settings exist; otherwise it stays empty.
   */
  public final MutableLiveData buttonLiveData;
  public final MutableLiveData errorLiveData;
  public final MutableLiveData errorState;
  public final MutableLiveData sendingLiveData;
  public final MutableLiveData sendingState;
  public final MutableLiveData resultLiveData;
  public final MutableLiveData resultState;
  public final MutableLiveData requestErrorLiveData;
  public final MutableLiveData requestErrorState;
  public final MutableLiveData navigationLiveData;
  /**
   * Same object as navigationLiveData, typed as OneShot for observers.
   */
  public final MutableLiveData<OneShot> navigationState;
  public final MutableLiveData eventLiveData;
  public final MutableLiveData eventState;

  public PaperlessSettingsEmailViewModel(ScreenStateViewModel settingsRepository, EmailValidator emailValidator, PaperlessOptInCommand paperlessRepository, PaperlessSettingsAnalytics analytics) {
    this.settingsRepository = settingsRepository;
    this.emailValidator = emailValidator;
    this.paperlessRepository = paperlessRepository;
    this.analytics = analytics;
    this.buttonLiveData = new MutableLiveData();
    this.errorLiveData = new MutableLiveData();
    this.errorState = this.errorLiveData;
    this.sendingLiveData = new MutableLiveData();
    this.sendingState = this.sendingLiveData;
    this.resultLiveData = new MutableLiveData();
    this.resultState = this.resultLiveData;
    this.requestErrorLiveData = new MutableLiveData();
    this.requestErrorState = this.requestErrorLiveData;
    this.navigationLiveData = new MutableLiveData();
    this.navigationState = this.navigationLiveData;
    this.eventLiveData = new MutableLiveData();
    this.eventState = this.eventLiveData;

    // The user is read once at construction, so later changes to settingsRepository.state do not
    // refresh the button state.
    User user = (User)this.settingsRepository.state;
    if (user != null && user.settings != null) {
      boolean isVerfiedEmail = user.settings.emailVerified;
      // A verified email gives the change-email title and button; an unverified one gives the
      // paperless-off title and button. The address is passed through even when null.
      int titleResId = isVerfiedEmail ? R.string.paperless_settings_change_email_title : R.string.paperless_settings_email_title_paperless_off;
      String emailAddress = user.settings.emailAddress;
      int twoArgs = isVerfiedEmail ? R.string.paperless_settings_change_email_button : R.string.paperless_settings_email_button_paperless_off;
      this.buttonLiveData.setValue(new PaperlessEmailState(titleResId, twoArgs, emailAddress));
    }

  }

  public final void updateEmail(@NonNull String newEmail) {
    // Any non-null value means a request is in progress, and the call returns without validation,
    // events or analytics.
    if (sendingState.getValue() != null) {
      return;
    }

    // The one-shot event is posted before validation, so observers get it for both valid and
    // invalid input.
    this.eventLiveData.setValue(new OneShot(Unit.INSTANCE));
    if (!emailValidator.isValidEmail(newEmail)) {
      // Invalid input only sets the error resource; no analytics are logged and no request is
      // sent.
      this.errorLiveData.setValue(R.string.paperless_settings_email_not_valid);
    } else {
      // Clears any previous validation error before the request starts.
      this.errorLiveData.setValue(null);
      User user = (User)this.settingsRepository.state;
      // Without a user or settings the analytics are skipped, but the request below still runs.
      if (user != null && user.settings != null) {
        // A verified user changing address is logged as an email update. An unverified user
        // submitting an address is logged as an opt-in, with an audit record that includes the new
        // address.
        if (user.settings.emailVerified) {
          AnalyticsTracker.trackEvent(analytics.analyticsClient, "settings", "email updated", "paperless preferences");
          analytics.eventAnalyticsClient.logParamEvent("settings_paperless_email_updated", new LinkedHashMap());
        } else {
          PaperlessVersion version = PaperlessVersion.OPT_IN;
          // linkedMapOf keeps the insertion order: configuration first, then email.
          LinkedHashMap auditParams = kotlin.collections.MapsKt.linkedMapOf(new Pair<>("paperlessSettingsConfiguration", "optIn"), new Pair<>("email", newEmail));
          analytics.auditClient.logEventWithDetails(auditParams, "PaperlessSettingsConfiguration", null);
          AnalyticsTracker.trackEvent(analytics.analyticsClient, "settings", "opted in", "paperless preferences v1.3");
          Map eventParams = CompatHelpers.singletonMap("paperless_version", "1.3");
          analytics.eventAnalyticsClient.logParamEvent("settings_paperless_opted_in", eventParams);
        }
      }
      // Runs for every valid address, whether or not analytics were logged above.
      PaperlessSettingsEmailRequest.sendUpdateEmailRequest(this, newEmail);
    }

  }

}
