package uk.gov.ralvavo.ptcalc.presentation.main.contact.general;

import app.storage.SessionRepository;

import presentation.contact.report.FormErrors;
import presentation.contact.report.FormState;
import presentation.contact.report.ReportProblemTracker;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

import app.data.ScreenStateViewModel;

import kotlin.text.b_2;

import account.HelpToSaveAccount;
import app.account.model.User;
import app.account.model.UserDetails;
import app.account.model.UserSettings;

import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.support.SupportFormViewData;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.support.SupportFormCommand;
import uk.gov.ralvavo.ptcalc.common.domain.UserPreferenceEmailStatus;

import validation.FormValidator;

/**
 * Holds the report-problem form fields and their validation errors, prefilled from saved session
 * data or the signed-in user.
 */
public final class ReportTechnicalProblemViewModel extends ViewModel {
  public final SupportFormCommand supportFormCommand;
  public final G_2 errorMutable;
  public final G_2 loadingMutable;

  public final G_2 submitMutable;
  public final G_2 detailsMutable;
  public final G_2 formStateMutable;

  public final Origin origin;
  public final FormValidator formValidator;
  public final ReportProblemTracker reportProblemTracker;

  public final SessionRepository sessionRepository;

  public ReportTechnicalProblemViewModel(
    Origin origin,
    ReportProblemTracker reportProblemTracker,
    SessionRepository sessionRepository,
    ScreenStateViewModel screenStateViewModel,
    FormValidator formValidator,
    SupportFormCommand supportFormCommand) {

    this.origin = origin;
    this.reportProblemTracker = reportProblemTracker;
    this.sessionRepository = sessionRepository;
    this.formValidator = formValidator;
    this.supportFormCommand = supportFormCommand;

    formStateMutable = new G_2();
    formState = formStateMutable;

    detailsMutable = new G_2();
    details = detailsMutable;

    errorMutable = new G_2();
    error = errorMutable;

    submitMutable = new G_2();
    submit = submitMutable;

    loadingMutable = new G_2();
    loading = loadingMutable;

    originCode = origin.code;

    // The user may be absent; every read from it below falls back to null and then to an empty
    // string.
    User user = (User) screenStateViewModel.state;

    final UserSettings usu;
    if (user != null) {
      usu = user.settings;
    } else {
      usu = null;
    }

    final UserDetails userDetails;
    if (user != null) {
      userDetails = user.userDetails;
    } else {
      userDetails = null;
    }

    LinkedHashMap supportFormData = sessionRepository.supportFormData;
    String name;
    String email;
    // Prefill from saved form data, falling back to the signed-in user's details
    switch (origin.ordinal()) {
      // Origins 2 and 3 take name and email from the help-to-save account holder.
      case 2:
      case 3: {
        SupportFormViewData supportFormViewData = (SupportFormViewData) supportFormData.get(origin);
        name = supportFormViewData != null ? supportFormViewData.getName() : null;
        if (name == null) {
          name = "";
        }

        if (b_2.K1(name)) {
          User user2 = (User) screenStateViewModel.state;
          if (user2 != null) {
            HelpToSaveAccount ixraDexAccount = user2.ixraDexAccount;
            if (ixraDexAccount != null) {
              name = ixraDexAccount.accountHolderName;
            } else {
              name = null;
            }
          } else {
            name = null;
          }
          if (name == null) {
            name = "";
          }
        }

        SupportFormViewData supportFormViewData2 = (SupportFormViewData) supportFormData.get(origin);
        email = supportFormViewData2 != null ? supportFormViewData2.getEmail() : null;
        if (email == null) {
          email = "";
        }

        if (b_2.K1(email)) {
          User user2 = (User) screenStateViewModel.state;
          if (user2 != null) {
            HelpToSaveAccount ixraDexAccount = user2.ixraDexAccount;
            if (ixraDexAccount != null) {
              email = ixraDexAccount.accountHolderEmail;
            } else {
              email = null;
            }
          } else {
            email = null;
          }
          if (email == null) {
            email = "";
          }
        }
        break;
      }
      // Origins 0 and 1 take the full name and only a VERIFIED preference email; an unverified
      // address is never prefilled.
      case 0:
      case 1: {
        SupportFormViewData supportFormViewData2 = (SupportFormViewData) supportFormData.get(origin);
        name = supportFormViewData2 != null ? supportFormViewData2.getName() : null;
        if (name == null) {
          name = "";
        }

        if (b_2.K1(name)) {
          name = null;
        }

        if (name == null) {
          if (userDetails != null) {
            name = userDetails.fullName;
          } else {
            name = null;
          }
          if (name == null) {
            name = "";
          }
        }

        SupportFormViewData supportFormViewData3 = (SupportFormViewData) supportFormData.get(origin);
        email = supportFormViewData3 != null ? supportFormViewData3.getEmail() : null;
        if (email == null) {
          email = "";
        }

        if (b_2.K1(email)) {
          email = null;
        }

        if (email == null) {
          String e = null;
          if (usu != null) {
            String emailAddress = usu.emailAddress;
            // Email status must be VERIFIED; any other status leaves the field empty.
            if (emailAddress != null && usu.emailStatus == UserPreferenceEmailStatus.VERIFIED) {
              e = emailAddress;
            }
          }

          if (e != null) {
            email = e;
          } else {
            email = "";
          }

        }
        break;
      }
      // Other origins start with blank name and email, though saved messages below still apply.
      default:
        name = "";
        email = "";
    }

    SupportFormViewData supportFormViewData4 = (SupportFormViewData) supportFormData.get(origin);
    String message1 = supportFormViewData4 != null ? supportFormViewData4.getMessage1() : null;
    if (message1 == null) {
      message1 = "";
    }

    SupportFormViewData supportFormViewData5 = (SupportFormViewData) supportFormData.get(origin);
    String message2 = supportFormViewData5 != null ? supportFormViewData5.getMessage2() : null;
    if (message2 == null) {
      message2 = "";
    }

    formState.g(new FormState(
      name,
      email,
      message1,
      message2));

    // Errors start empty with the flag false, so nothing shows until a message is edited.
    details.g(new FormErrors(null, null, null, null, false));
  }

  public final G_2 formState;
  public final G_2 details;
  public final G_2 error;
  public final G_2 submit;

  public final G_2 loading;
  public final int originCode;

  /**
   * Updates one message field and its error together from the same validate result; a null current
   * state skips that update.
   */
  public final void setMessage(String message, ReportTechnicalProblemFragment.MessageType messageType) {
    Integer baseValidation = FormValidator.validate(message);
    if ((messageType == ReportTechnicalProblemFragment.MessageType.MESSAGE_WHAT_WERE_YOU_DOING)) {
      FormState currentFormState = (FormState) formStateMutable.d();
      if (currentFormState != null) {
        formStateMutable.g(
          FormState.copy(
            currentFormState,
            null,
            null,
            message,
            null,
            11));
      }

      FormErrors currentFormErrors = (FormErrors) detailsMutable.d();
      if (currentFormErrors != null) {
        detailsMutable.g(
          FormErrors.copy(
            currentFormErrors,
            null,
            null,
            baseValidation,
            null,
            11));
      }
    } else if ((messageType == ReportTechnicalProblemFragment.MessageType.MESSAGE_WHAT_WENT_WRONG)) {
      FormState currentFormState = (FormState) formStateMutable.d();
      if (currentFormState != null) {
        formStateMutable.g(
          FormState.copy(
            currentFormState,
            null,
            null,
            null,
            message,
            7));
      }

      FormErrors currentFormErrors = (FormErrors) detailsMutable.d();
      if (currentFormErrors != null) {
        detailsMutable.g(
          FormErrors.copy(currentFormErrors,
            null,
            null,
            null,
            baseValidation,
            7));
      }

    }
  }
}
