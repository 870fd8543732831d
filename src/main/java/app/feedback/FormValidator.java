package app.feedback;

import app.clipboard.EmailValidator;
import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.common.R;

public final class FormValidator {
    public final EmailValidator emailValidator;

    public FormValidator(EmailValidator emailValidator2) {
        Intrinsics.checkNotNullParameter(emailValidator2, "emailValidator");
        this.emailValidator = emailValidator2;
    }

    /**
     * Returns a message resource id for blank or over-2000-character text, else null; exactly 2000
     * characters passes.
     */
    public static Integer validateMessage(String str) {
        if (kotlin.text.StringsKt.isBlank(str)) {
            return Integer.valueOf(R.string.feedback_form_empty_feedback_error);
        }
        if (str.length() > 2000) {
            return Integer.valueOf(R.string.feedback_form_too_many_characters_feedback_error);
        }
        return null;
    }

    // When z is set, only emptiness is checked and the address format is not validated
    public final Integer validateEmail(String str, boolean z) {
        Integer i;
        if (kotlin.text.StringsKt.isBlank(str)) {
            i = R.string.feedback_form_empty_email_error;
        } else {
            // Format checking is skipped while z is true, so live typing only flags a blank
            // address.
            if (!z) {
                this.emailValidator.getClass();
                if (!EmailValidator.isValidEmail(str)) {
                    return Integer.valueOf(R.string.feedback_form_invalid_email_error);
                }
            }
            // Null means no error.
            i = null;
        }
        return i;
    }

    /**
     * The report-a-problem form's name: a blank name is refused (its watcher checks it as it is typed, the submit again).
     */
    public static Integer validateName(String str) {
        if (kotlin.text.StringsKt.isBlank(str)) {
            return Integer.valueOf(uk.gov.ralvavo.ptcalc.R.string.report_problem_name_error);
        }
        return null;
    }

    /**
     * The report-a-problem form's what-went-wrong box: blank is refused with its own message, other text is checked as
     * {@link #validateMessage} checks it.
     */
    public static Integer validateWhatWentWrong(String str) {
        if (kotlin.text.StringsKt.isBlank(str)) {
            return Integer.valueOf(uk.gov.ralvavo.ptcalc.R.string.report_problem_what_wrong_error);
        }
        return validateMessage(str);
    }
}
