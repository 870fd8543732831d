package errors;

import app.dialogs.ErrorDisplay;
import uk.gov.ralvavo.ptcalc.common.R;

/** The payment screens' fixed errors. */
public final class PaymentErrors {
    /** The payment session has expired (410): the payment must be started again. */
    public static final ErrorDisplay sessionExpired = new SessionExpired();

    private PaymentErrors() {
    }

    private static final class SessionExpired extends ErrorDisplay {
        SessionExpired() {
            // Mask 12 includes 4: no secondary button.
            super(R.string.payment_session_expired_heading, R.string.payment_session_expired_body, null, 12);
        }
    }
}
