/*
 * Holds the state of the technical-problem form. On construction it prefills name, email and two
 * message fields. The messages come from the saved draft in sessionRepository.supportFormData,
 * keyed by origin. For name and email it falls back to the signed-in user's details, and which
 * details depends on the origin. Each mutable LiveData field is also exposed under a second name
 * that points to the same object. The screen pushes text through setMessage, which validates it
 * and updates both the form state and the matching error slot. The constructor calls setValue, so
 * it must run on the main thread, as LiveData requires.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.contact.general;

import app.storage.SessionRepository;

import presentation.contact.report.FormErrors;
import presentation.contact.report.FormState;
import presentation.contact.report.ReportProblemTracker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

import app.data.ScreenStateViewModel;
import app.events2.OneShot;

import kotlin.text.StringsKt;

import app.account.model.IxraDexAccount;
import app.account.model.User;
import app.account.model.UserDetails;
import app.account.model.UserSettings;

import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.support.SupportFormViewData;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.support.SupportFormCommand;
import uk.gov.ralvavo.ptcalc.common.domain.UserPreferenceEmailStatus;

import app.feedback.FormValidator;

public final class ReportTechnicalProblemViewModel extends ViewModel {
  /**
   * Stored but not used by any method shown here.
   */
  public final SupportFormCommand supportFormCommand;
  public final MutableLiveData<Boolean> errorMutable;
  public final MutableLiveData<Boolean> loadingMutable;

  public final MutableLiveData<OneShot> submitMutable;
  /**
   * The same object as formErrors; both names point at one LiveData.
   */
  public final MutableLiveData<FormErrors> detailsMutable;
  public final MutableLiveData<FormState> formStateMutable;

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

    // Each mutable is created and then aliased under its public name, so a write through either
    // name reaches the same observers.
    formStateMutable = new MutableLiveData<>();
    formState = formStateMutable;

    detailsMutable = new MutableLiveData<>();
    formErrors = detailsMutable;

    errorMutable = new MutableLiveData<>();
    error = errorMutable;

    submitMutable = new MutableLiveData<>();
    submit = submitMutable;

    loadingMutable = new MutableLiveData<>();
    loading = loadingMutable;

    originCode = origin.label;

    // A null state, meaning no user, leaves usu and userDetails null, so the fallbacks below end
    // in empty strings.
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

    // Raw map keyed by Origin; a missing entry means no saved draft, and each field then falls
    // back or becomes empty.
    LinkedHashMap supportFormData = sessionRepository.supportFormData;
    String name;
    String email;
    // Prefill from saved form data, falling back to the signed-in user's details
    switch (origin.ordinal()) {
      case 2:
      case 3: {
        SupportFormViewData supportFormViewData = (SupportFormViewData) supportFormData.get(origin);
        name = supportFormViewData != null ? supportFormViewData.getName() : null;
        if (name == null) {
          name = "";
        }

        // For origins 2 and 3 the fallback is the user's account holder name, or "" when there is
        // no user or no account.
        if (StringsKt.isBlank(name)) {
          User user2 = (User) screenStateViewModel.state;
          if (user2 != null) {
            IxraDexAccount ixraDexAccount = user2.ixraDexAccount;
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

        // The email falls back the same way, to the account holder's email or "".
        if (StringsKt.isBlank(email)) {
          User user2 = (User) screenStateViewModel.state;
          if (user2 != null) {
            IxraDexAccount ixraDexAccount = user2.ixraDexAccount;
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
      case 0:
      case 1: {
        SupportFormViewData supportFormViewData2 = (SupportFormViewData) supportFormData.get(origin);
        name = supportFormViewData2 != null ? supportFormViewData2.getName() : null;
        if (name == null) {
          name = "";
        }

        // For origins 0 and 1 a blank saved name is turned into null, so the check below can swap
        // in userDetails.fullName.
        if (StringsKt.isBlank(name)) {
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

        if (StringsKt.isBlank(email)) {
          email = null;
        }

        // The settings email is used only when its status is VERIFIED. An unverified address
        // leaves the field as "" rather than prefilling it.
        if (email == null) {
          String e = null;
          if (usu != null) {
            String emailAddress = usu.emailAddress;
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
      // Origins without a case start with an empty name and email and never consult the user.
      default:
        name = "";
        email = "";
    }

    // Both messages come only from the saved draft, whatever the origin, and become "" when it is
    // absent.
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

    formState.setValue(new FormState(
      name,
      email,
      message1,
      message2));

    // Starts with all four error slots null and the flag false, so the form opens with no errors
    // shown.
    formErrors.setValue(new FormErrors(null, null, null, null, false));
  }

  public final MutableLiveData<FormState> formState;
  public final MutableLiveData<FormErrors> formErrors;
  public final MutableLiveData<Boolean> error;
  public final MutableLiveData<OneShot> submit;

  public final MutableLiveData<Boolean> loading;
  /**
   * Links the screen opens in the navigation graph (a deep link's Uri, once each); nothing in this form of the screen
   * posts one.
   */
  public final MutableLiveData<OneShot> openUri = new MutableLiveData<>();
  public final String originCode;

  /**
   * Validates the text and writes it into the field picked by messageType. Any other message type
   * changes nothing. If the current state or errors are null, that part is skipped rather than
   * rebuilt.
   */
  public final void setMessage(String message, ReportTechnicalProblemFragment.MessageType messageType) {
    Integer baseValidation = FormValidator.validateMessage(message);
    if ((messageType == ReportTechnicalProblemFragment.MessageType.MESSAGE_WHAT_WERE_YOU_DOING)) {
      FormState currentFormState = formStateMutable.getValue();
      if (currentFormState != null) {
        // Mask 11 (binary 1011) keeps the first, second and fourth fields of the current state and
        // takes only the third, this message, from the arguments.
        formStateMutable.setValue(
          FormState.copy$default(
            currentFormState,
            null,
            null,
            message,
            null,
            11));
      }

      FormErrors currentFormErrors = detailsMutable.getValue();
      if (currentFormErrors != null) {
        // The result of validateMessage goes into the third error slot, next to the field it
        // describes.
        detailsMutable.setValue(
          FormErrors.copy$default(
            currentFormErrors,
            null,
            null,
            baseValidation,
            null,
            11));
      }
    } else if ((messageType == ReportTechnicalProblemFragment.MessageType.MESSAGE_WHAT_WENT_WRONG)) {
      // This field uses its own rule, so the validateMessage result from the top of the method is
      // discarded.
      baseValidation = FormValidator.validateWhatWentWrong(message);
      FormState currentFormState = formStateMutable.getValue();
      if (currentFormState != null) {
        // Mask 7 (binary 0111) keeps the first three fields and replaces only the fourth with this
        // message.
        formStateMutable.setValue(
          FormState.copy$default(
            currentFormState,
            null,
            null,
            null,
            message,
            7));
      }

      FormErrors currentFormErrors = detailsMutable.getValue();
      if (currentFormErrors != null) {
        // The validateWhatWentWrong result lands in the fourth error slot, matching the field just
        // updated.
        detailsMutable.setValue(
          FormErrors.copy$default(currentFormErrors,
            null,
            null,
            null,
            baseValidation,
            7));
      }

    }
  }
}
