package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless;

import analytics.AnalyticsTracker;
import tracking.ScreenTracker;
import app.account.model.User;
import app.config2.ConfigOverrides;
import app.data.ScreenStateViewModel;
import app.events2.OneShot;
import maps.MapHelpers;

import androidx.lifecycle.K_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import utils.DateUtils;

import shutter.ShutterState;

import paperless.settings.PaperlessPresetState;
import paperless.settings.PaperlessState;
import paperless.settings.PaperlessUnverified;
import paperless.settings.PaperlessSettingsAnalytics;
import paperless.settings.Shuttered;
import paperless.settings.UserPreferenceEmailStatusMapping;
import paperless.settings.ChangeEmailNotAllowedDialog;

import text.TextResource;

import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessOptInCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessOptOutCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessVersion;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.ResendVerificationEmailCommand;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.common.domain.UserPreferenceEmailStatus;

/**
 * View model for the paperless settings summary; it chooses the summary state and handles
 * change-email, re-opt-in, resend and privacy actions.
 */
public final class PaperlessSettingsViewModel extends ViewModel {
  public final ScreenStateViewModel settingsRepository;
  public final PaperlessOptInCommand paperlessRepository;
  public final PaperlessOptOutCommand paperlessPreferencesRepository;
  public final ResendVerificationEmailCommand emailRepository;
  public final PaperlessSettingsAnalytics analytics;
  public final ConfigOverrides shutterRepository;
  public final MutableLiveData summaryLiveData;
  public final MutableLiveData summaryState;
  public final MutableLiveData requestLiveData;
  public final MutableLiveData requestState;
  public final MutableLiveData navLiveData;
  public final MutableLiveData navState;
  public final MutableLiveData reOptInLiveData;
  public final MutableLiveData reOptInState;
  public final MutableLiveData contentLiveData;
  public final MutableLiveData contentState;
  public final MutableLiveData verifyLiveData;
  public final MutableLiveData verifyState;
  public final MutableLiveData emailLiveData;
  public final MutableLiveData emailState;
  public final MutableLiveData loadingLiveData;
  public final MutableLiveData loadingState;

  public PaperlessSettingsViewModel(ScreenStateViewModel settingsRepository, PaperlessOptInCommand paperlessRepository, PaperlessOptOutCommand paperlessPreferencesRepository, ResendVerificationEmailCommand emailRepository, PaperlessSettingsAnalytics analytics, ConfigOverrides shutterRepository) {
    this.settingsRepository = settingsRepository;
    this.paperlessRepository = paperlessRepository;
    this.paperlessPreferencesRepository = paperlessPreferencesRepository;
    this.emailRepository = emailRepository;
    this.analytics = analytics;
    this.shutterRepository = shutterRepository;
    this.summaryLiveData = new MutableLiveData();
    this.summaryState = summaryLiveData;
    this.requestLiveData = new MutableLiveData();
    this.requestState = requestLiveData;
    this.navLiveData = new MutableLiveData();
    this.navState = navLiveData;
    this.reOptInLiveData = new MutableLiveData();
    this.reOptInState = reOptInLiveData;
    this.contentLiveData = new MutableLiveData();
    this.contentState = contentLiveData;
    this.verifyLiveData = new MutableLiveData();
    this.verifyState = verifyLiveData;
    this.emailLiveData = new MutableLiveData();
    this.emailState = emailLiveData;
    this.loadingLiveData = new MutableLiveData();
    this.loadingState = loadingLiveData;

  }

  public final UserPreferenceEmailStatus currentEmailStatus() {
    User user = (User) this.settingsRepository.state;
    // Returns null when there is no user or no settings; callers treat null as "not in a re-opt-in
    // state".
    return user != null && user.settings != null ? user.settings.emailStatus : null;
  }

  public final void onChangeEmailClicked() {
    UserPreferenceEmailStatus emailStatus = this.currentEmailStatus();
    // Users in the re-opt-in state may not change their email here; they are shown a dialog
    // instead of being taken to the email screen.
    if (emailStatus == UserPreferenceEmailStatus.RE_OPT_IN) {
      PaperlessVersion version = PaperlessVersion.OPT_IN;
      AnalyticsTracker.sendEvent(this.analytics.tracker, "settings", "tap", "reoptin change email address selected v1.3");
      Map eventParams = MapHelpers.singleEntryMap("paperless_version", "1.3");
      this.analytics.eventLogger.logEvent("settings_reoptin_change_email_selected", eventParams);
      // The audit version parts, major 1 and minor 3, match the "1.3" label sent to analytics.
      Pair[] pairs = new Pair[3];
      pairs[0] = new Pair<>("paperlessSettingsConfiguration", "reOptInChangeEmailSelected");
      String majorVersion = String.valueOf(1);
      pairs[1] = new Pair<>("paperlessSettingsMajorVersion", majorVersion);
      String minorVersion = String.valueOf(3);
      pairs[2] = new Pair<>("paperlessSettingsMinorVersion", minorVersion);
      LinkedHashMap auditParams = kotlin.collections.e_2.q1(pairs);
      DateUtils.sendAuditEvent(this.analytics.auditLogger, "PaperlessSettingsConfiguration", null, auditParams, 2);
      this.reOptInLiveData.g(new OneShot(ChangeEmailNotAllowedDialog.instance));
    } else {
      this.navLiveData.g(new OneShot(PaperlessSettingsViewModel$Destination.PAPERLESS_EMAIL));
    }
  }

  public final void onPrivacyNoticeClicked() {
    AnalyticsTracker.sendEvent(this.analytics.tracker, "settings", "tap", "privacy notice");
    this.navLiveData.g(new OneShot(PaperlessSettingsViewModel$Destination.PRIVACY));
  }

  public final void onReOptInClicked() {
    PaperlessVersion version = PaperlessVersion.OPT_IN;
    AnalyticsTracker.sendEvent(this.analytics.tracker, "settings", "re-opt-in accepted", "paperless preferences v1.3");
    Map eventParams = MapHelpers.singleEntryMap("paperless_version", "1.3");
    this.analytics.eventLogger.logEvent("settings_paperless_reoptin_accepted", eventParams);
    Pair[] pairs = new Pair[4];
    pairs[0] = new Pair<>("paperlessSettingsConfiguration", "reOptInAccepted");
    String majorVersion = String.valueOf(1);
    pairs[1] = new Pair<>("paperlessSettingsMajorVersion", majorVersion);
    String minorVersion = String.valueOf(3);
    pairs[2] = new Pair<>("paperlessSettingsMinorVersion", minorVersion);
    // Only the re-opt-in audit event includes the cohort field; the change-email audit event above
    // sends just the version parts.
    String cohort = String.valueOf(48);
    pairs[3] = new Pair<>("paperlessSettingsCohort", cohort);
    LinkedHashMap auditParams = kotlin.collections.e_2.q1(pairs);
    DateUtils.sendAuditEvent(this.analytics.auditLogger, "PaperlessSettingsConfiguration", null, auditParams, 2);
    I4.b_2.r0(K_2.h(this), null, null, new PaperlessSettingsViewModel$onReOptInClicked$1(this, null), 3);
  }

  public final void onResendVerificationEmailClicked() {
    User user = (User)this.settingsRepository.state;
    String emailAddress = user != null && user.settings != null ? user.settings.emailAddress : null;
    // A non-null request value marks a resend as in flight; without a stored email address,
    // nothing is sent.
    if (this.requestState.getValue() == null && emailAddress != null) {
      AnalyticsTracker.sendEvent(this.analytics.tracker, "settings", "resend verification email", "paperless preferences");
      I4.b_2.v0(this.analytics.eventLogger, "settings_paperless_resend_verify_email");
      I4.b_2.r0(K_2.h(this), null, null, new PaperlessSettingsViewModel$onResendVerificationEmailClicked$1(this, emailAddress, null), 3);
    }

  }

  public final void updateSummary() {
    User user = (User)this.settingsRepository.state;
    if (user != null && user.settings != null) {

      // The email is posted before the shutter check, so it is set even when the shuttered summary
      // is shown.
      this.emailLiveData.g(user.settings.emailAddress);
      Object shutter = shutterRepository.value;
      // When a shutter value is present, it replaces every paperless state, whether or not the
      // email is verified.
      if (shutter != null) {
        ShutterState shutterSettings = (ShutterState) shutter;
        ((ScreenTracker) this.analytics.tracker).trackScreenView("shutter settings paperless summary");
        this.summaryLiveData.g(new Shuttered(shutterSettings));
      } else {
        PaperlessState paperlessState;
        if (user.settings.emailVerified) {
          UserPreferenceEmailStatus emailStatus = this.currentEmailStatus();

          int whenBranch;
          // A null status gets -1, because calling ordinal() on null would throw; it then falls to
          // the unverified branch.
          if (emailStatus == null) {
            whenBranch = -1;
          } else {
            whenBranch = UserPreferenceEmailStatusMapping.$SwitchMap$uk$gov$hmrc$ptcalc$common$domain$UserPreferenceEmailStatus[emailStatus.ordinal()];
          }
          // Branch numbers come from the status switch map: 1, 2 and 3 pick preset states, and any
          // other value falls through to the unverified state.
          if (whenBranch == 1) {
            paperlessState = PaperlessPresetState.THIRD_STATE;
          } else if (whenBranch == 2) {
            paperlessState = PaperlessPresetState.FIRST_STATE;
          } else if (whenBranch == 3) {
            paperlessState = PaperlessPresetState.FOURTH_STATE;
          } else {
            String emailAddressPaperlessOff = user.settings.emailAddress;

            TextResource verifyText;
            // With no stored email, the unverified state is built with null text.
            if (emailAddressPaperlessOff != null) {
              Date emailStatusDate = user.settings.emailStatusDate;
              if (emailStatusDate != null) {
                // The date version of the text takes two format arguments, the address then the
                // formatted date, in that order.
                String[] formatArgs = {emailAddressPaperlessOff, DateUtils.formatDate(emailStatusDate)};
                int textResId = R.string.paperless_settings_verify_email_p1_with_date;
                List args = I4.b_2.t0(formatArgs);
                verifyText = new TextResource(textResId, args, 4);
              } else {
                verifyText = new TextResource(R.string.paperless_settings_verify_email_p1_no_date, emailAddressPaperlessOff, null);
              }
            } else {
              verifyText = null;
            }

            paperlessState = new PaperlessUnverified(verifyText);
          }
        } else {
          // An email that is not verified always maps to this preset, whatever its status.
          paperlessState = PaperlessPresetState.SECOND_STATE;
        }

        this.summaryLiveData.g(paperlessState);
      }
    }

  }
}
