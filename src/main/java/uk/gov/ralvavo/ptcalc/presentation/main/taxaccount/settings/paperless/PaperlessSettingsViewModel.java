/*
 * Drives the paperless settings screen from the user held in settingsRepository and from the
 * shutter state. updatePresetState turns these into one PaperlessState for the summary. The click
 * handlers log analytics and then either post navigation and dialog events or launch a coroutine
 * in the view model scope that opts out, re-opts in or resends the verification email through
 * PaperlessSettingsRequestsKt. Every LiveData is exposed through two fields that reference the
 * same object. requestLiveData, also reached as resendMessage, works as a busy flag: while it is
 * non-null, opt-out and verification resends are not started.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless;

import analytics.AnalyticsTracker;
import app.analytics.GtmScreenTracker;
import app.account.model.User;
import uk.gov.ralvavo.ptcalc.app.data.shuttering.CustomerProfileShutteredStateRepository;
import app.data.ScreenStateViewModel;
import app.events2.OneShot;
import app.util.CompatHelpers;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.DateExtensionsKtKt;

import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState;

import paperless.settings.PaperlessPresetState;
import paperless.settings.PaperlessState;
import paperless.settings.PaperlessUnverified;
import paperless.settings.PaperlessSettingsAnalytics;
import paperless.settings.Shuttered;
import paperless.settings.UserPreferenceEmailStatusMapping;
import paperless.settings.ChangeEmailNotAllowedDialog;

import app.text.TextResource;

import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessOptInCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessOptOutCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessVersion;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.ResendVerificationEmailCommand;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.common.domain.UserPreferenceEmailStatus;

public final class PaperlessSettingsViewModel extends ViewModel {
  public final ScreenStateViewModel settingsRepository;
  public final PaperlessOptInCommand paperlessRepository;
  public final PaperlessOptOutCommand paperlessPreferencesRepository;
  public final ResendVerificationEmailCommand emailRepository;
  public final PaperlessSettingsAnalytics analytics;
  public final CustomerProfileShutteredStateRepository shutterRepository;
  /**
   * presetState is the same object, so a value set here is what observers of presetState receive.
   */
  public final MutableLiveData<PaperlessState> summaryLiveData;
  public final MutableLiveData<PaperlessState> presetState;
  /**
   * Any non-null value blocks verifyEmailAddress and onConfirmGetLettersByPostClicked until it is
   * cleared.
   */
  public final MutableLiveData<Integer> requestLiveData;
  public final MutableLiveData<Integer> resendMessage;
  /**
   * Carries Destination values wrapped in OneShot; navigateToDestination aliases it.
   */
  public final MutableLiveData<OneShot> mutableNavigateToDestination;
  public final MutableLiveData<OneShot> navigateToDestination;
  /**
   * Receives the change-email-not-allowed dialog event; observed through messageDialogEvent.
   */
  public final MutableLiveData<OneShot> reOptInLiveData;
  public final MutableLiveData<OneShot> messageDialogEvent;
  public final MutableLiveData<OneShot> contentLiveData;
  public final MutableLiveData<OneShot> onboardingCompletedEvent;
  public final MutableLiveData<OneShot> verifyLiveData;
  public final MutableLiveData<OneShot> verify;
  /**
   * Refreshed from the user's address on each updatePresetState call when settings exist.
   */
  public final MutableLiveData<String> emailLiveData;
  public final MutableLiveData<String> emailState;
  public final MutableLiveData<TextResource> loadingLiveData;
  public final MutableLiveData<TextResource> errorMessage;

  public PaperlessSettingsViewModel(ScreenStateViewModel settingsRepository, PaperlessOptInCommand paperlessRepository, PaperlessOptOutCommand paperlessPreferencesRepository, ResendVerificationEmailCommand emailRepository, PaperlessSettingsAnalytics analytics, CustomerProfileShutteredStateRepository shutterRepository) {
    this.settingsRepository = settingsRepository;
    this.paperlessRepository = paperlessRepository;
    this.paperlessPreferencesRepository = paperlessPreferencesRepository;
    this.emailRepository = emailRepository;
    this.analytics = analytics;
    this.shutterRepository = shutterRepository;
    this.summaryLiveData = new MutableLiveData();
    this.presetState = summaryLiveData;
    this.requestLiveData = new MutableLiveData();
    this.resendMessage = requestLiveData;
    this.mutableNavigateToDestination = new MutableLiveData();
    this.navigateToDestination = mutableNavigateToDestination;
    this.reOptInLiveData = new MutableLiveData();
    this.messageDialogEvent = reOptInLiveData;
    this.contentLiveData = new MutableLiveData();
    this.onboardingCompletedEvent = contentLiveData;
    this.verifyLiveData = new MutableLiveData();
    this.verify = verifyLiveData;
    this.emailLiveData = new MutableLiveData();
    this.emailState = emailLiveData;
    this.loadingLiveData = new MutableLiveData();
    this.errorMessage = loadingLiveData;

  }

  /**
   * Null when there is no user or no settings, so callers comparing against an enum constant fall
   * into their other branch.
   */
  public final UserPreferenceEmailStatus emailStatus() {
    User user = (User) this.settingsRepository.state;
    return user != null && user.settings != null ? user.settings.emailStatus : null;
  }

  public final void changeEmailClicked() {
    UserPreferenceEmailStatus emailStatus = this.emailStatus();
    // For a user awaiting re-opt-in, changing the email is blocked: the selection is logged and a
    // dialog event is posted instead of navigation.
    if (emailStatus == UserPreferenceEmailStatus.RE_OPT_IN) {
      PaperlessVersion version = PaperlessVersion.OPT_IN;
      AnalyticsTracker.trackEvent(this.analytics.analyticsClient, "settings", "tap", "reoptin change email address selected v1.3");
      Map eventParams = CompatHelpers.singletonMap("paperless_version", "1.3");
      this.analytics.eventAnalyticsClient.logParamEvent("settings_reoptin_change_email_selected", eventParams);
      // The audit map keeps insertion order: configuration, then major and minor versions as the
      // strings 1 and 3.
      Pair[] pairs = new Pair[3];
      pairs[0] = new Pair<>("paperlessSettingsConfiguration", "reOptInChangeEmailSelected");
      String majorVersion = String.valueOf(1);
      pairs[1] = new Pair<>("paperlessSettingsMajorVersion", majorVersion);
      String minorVersion = String.valueOf(3);
      pairs[2] = new Pair<>("paperlessSettingsMinorVersion", minorVersion);
      LinkedHashMap auditParams = MapsKt.linkedMapOf(pairs);
      this.analytics.auditClient.logEventWithDetails(auditParams, "PaperlessSettingsConfiguration", null);
      this.reOptInLiveData.setValue(new OneShot(ChangeEmailNotAllowedDialog.instance));
    } else {
      // Every other status, including null, goes straight to the email screen.
      this.mutableNavigateToDestination.setValue(new OneShot(Destination.PAPERLESS_EMAIL));
    }
  }

  public final void onPrivacyNoticeClicked() {
    AnalyticsTracker.trackEvent(this.analytics.analyticsClient, "settings", "tap", "privacy notice");
    // PRIVACY has no action id, so the observer must handle it without one.
    this.mutableNavigateToDestination.setValue(new OneShot(Destination.PRIVACY));
  }

  public final void onReOptInClicked() {
    PaperlessVersion version = PaperlessVersion.OPT_IN;
    AnalyticsTracker.trackEvent(this.analytics.analyticsClient, "settings", "re-opt-in accepted", "paperless preferences v1.3");
    Map eventParams = CompatHelpers.singletonMap("paperless_version", "1.3");
    this.analytics.eventAnalyticsClient.logParamEvent("settings_paperless_reoptin_accepted", eventParams);
    // Four audit entries, each value a string, with the cohort last.
    Pair[] pairs = new Pair[4];
    pairs[0] = new Pair<>("paperlessSettingsConfiguration", "reOptInAccepted");
    String majorVersion = String.valueOf(1);
    pairs[1] = new Pair<>("paperlessSettingsMajorVersion", majorVersion);
    String minorVersion = String.valueOf(3);
    pairs[2] = new Pair<>("paperlessSettingsMinorVersion", minorVersion);
    String cohort = String.valueOf(48);
    pairs[3] = new Pair<>("paperlessSettingsCohort", cohort);
    LinkedHashMap auditParams = MapsKt.linkedMapOf(pairs);
    this.analytics.auditClient.logEventWithDetails(auditParams, "PaperlessSettingsConfiguration", null);
    // The re-opt-in runs in viewModelScope and is cancelled if the view model is cleared. The
    // analytics above are logged before it starts, whatever its outcome.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PaperlessSettingsRequestsKt.reOptIn(this, continuation));
  }

  public final void verifyEmailAddress() {
    User user = (User)this.settingsRepository.state;
    String emailAddress = user != null && user.settings != null ? user.settings.emailAddress : null;
    // Both conditions must hold: no request in progress and a known address. Otherwise nothing is
    // logged and nothing is sent.
    if (this.resendMessage.getValue() == null && emailAddress != null) {
      AnalyticsTracker.trackEvent(this.analytics.analyticsClient, "settings", "resend verification email", "paperless preferences");
      this.analytics.eventAnalyticsClient.logParamEvent("settings_paperless_resend_verify_email", null);
      // The address captured here is the value read at click time, not a later one.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PaperlessSettingsRequestsKt.resendVerificationEmail(this, emailAddress, continuation));
    }

  }

  public final void updatePresetState() {
    User user = (User)this.settingsRepository.state;
    // With no user or settings nothing is posted, not even the email.
    if (user != null && user.settings != null) {

      this.emailLiveData.setValue(user.settings.emailAddress);
      // A shutter value takes priority over every paperless status.
      Object shutter = shutterRepository.getValue();
      if (shutter != null) {
        ShutteredState shutterSettings = (ShutteredState) shutter;
        ((GtmScreenTracker) this.analytics.analyticsClient).setScreenName("shutter settings paperless summary");
        this.summaryLiveData.setValue(new Shuttered(shutterSettings));
      } else {
        PaperlessState paperlessState;
        // An unverified email always maps to OFF, whatever its status.
        if (user.settings.emailVerified) {
          UserPreferenceEmailStatus emailStatus = this.emailStatus();

          int whenBranch;
          if (emailStatus == null) {
            whenBranch = -1;
          } else {
            // Branch numbers come from the mapping table indexed by the status ordinal; null is
            // sent to -1, which falls to the unverified case.
            whenBranch = UserPreferenceEmailStatusMapping.$SwitchMap$uk$gov$hmrc$ptcalc$common$domain$UserPreferenceEmailStatus[emailStatus.ordinal()];
          }
          if (whenBranch == 1) {
            paperlessState = PaperlessPresetState.VERIFIED;
          } else if (whenBranch == 2) {
            paperlessState = PaperlessPresetState.BOUNCED;
          } else if (whenBranch == 3) {
            paperlessState = PaperlessPresetState.RE_OPT_IN;
          } else {
            // Any status not mapped to branches 1 to 3, including null, gives the unverified
            // state, with text built from the address and date.
            String emailAddressPaperlessOff = user.settings.emailAddress;

            TextResource verifyText;
            if (emailAddressPaperlessOff != null) {
              Date emailStatusDate = user.settings.emailStatusDate;
              if (emailStatusDate != null) {
                // The date uses the pattern d MMMM yyyy: the day without padding, the full month
                // name and a four-digit year.
                String[] formatArgs = {emailAddressPaperlessOff, DateExtensionsKtKt.formatDate(emailStatusDate, "d MMMM yyyy")};
                int textResId = R.string.paperless_settings_verify_email_p1_with_date;
                List args = ArraysKt.asList(formatArgs);
                verifyText = new TextResource(textResId, args, 4);
              } else {
                // With an address but no status date, the shorter text takes the address alone.
                verifyText = new TextResource(R.string.paperless_settings_verify_email_p1_no_date, emailAddressPaperlessOff, null);
              }
            } else {
              // Without an address the text is null, but the unverified state is still posted.
              verifyText = null;
            }

            paperlessState = new PaperlessUnverified(verifyText);
          }
        } else {
          paperlessState = PaperlessPresetState.OFF;
        }

        // Reached only on the non-shuttered path, so a shutter value never reaches this line.
        this.summaryLiveData.setValue(paperlessState);
      }
    }

  }

  /** Letters by post (dialogs 1 and 2): the opt-out, a re-opt-out while the email waits for re-opt-in. */
  public final void onConfirmGetLettersByPostClicked() {
    User user = (User) this.settingsRepository.state;
    // Skips the opt-out while a request is in progress or when user settings are absent.
    if (this.resendMessage.getValue() == null && user != null && user.settings != null) {
      // Logged before the request starts, so it is recorded even if the request later fails.
      this.analytics.trackOptOut(user.settings.emailAddress);
      // Evaluated before launch, so the coroutine receives the status seen at click time.
      boolean reOptOut = this.emailStatus() == UserPreferenceEmailStatus.RE_OPT_IN;
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PaperlessSettingsRequestsKt.optOut(this, reOptOut, continuation));
    }
  }

  /** Dialog 3's try again: the verification email once more. */
  public final void onDialogConfirmed() {
    // Goes through the same busy and address checks as the resend button.
    this.verifyEmailAddress();
  }

  /** Dialog 5's try again: the re-opt-in once more. */
  public final void onDialogAcknowledged() {
    // Each retry logs the re-opt-in analytics and audit record again.
    this.onReOptInClicked();
  }

  /** Where the screen goes: by ordinal 2 the privacy notice, 3 about paperless, 4 back; the others by their action. */
  public enum Destination {
    /**
     * Only the first two constants carry a navigation action id.
     */
    TERMS_AND_CONDITIONS(uk.gov.ralvavo.ptcalc.R.id.paperlessSettingsToTermsAndConditions),
    PAPERLESS_EMAIL(uk.gov.ralvavo.ptcalc.R.id.paperlessSettingsToPaperlessEmail),
    PRIVACY(null),
    ABOUT_PAPERLESS(null),
    GO_BACK(null);

    /**
     * A boxed Integer so that null can be stored for PRIVACY, ABOUT_PAPERLESS and GO_BACK.
     */
    public final Integer actionId;

    Destination(Integer actionId) {
      this.actionId = actionId;
    }
  }
}
