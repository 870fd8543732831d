package payment.ui;

import app.payment.PayByDebitOrCardPayment;

import app.payment.PaymentSessionState;

import app.payment.SessionStore;

import app.selfassessment.summary.SelfAssessmentLiabilitiesState;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import java.math.BigDecimal;

import text.ranges.j_2;

import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;

import uk.gov.ralvavo.ptcalc.common.R;

public final class PayDifferentAmountViewModel extends ViewModel {
    public final PayByDebitOrCardPayment analytics;
    public final PaymentSessionState calculator;
    public final G_2 errorMessage;
    public final G_2 errorMessageLiveData;
    public final SessionStore mapper;
    public final G_2 navigation;
    public final G_2 navigationLiveData;
    public final SelfAssessmentLiabilitiesState paymentRepository;
    public final SsoSessionCommand sessionStore;
    public final G_2 submitted;
    public final G_2 submittedLiveData;

    /**
     * Returns the error message id for an invalid amount, or null when the amount is valid.
     */
    public static Integer validateAmount(String str) {
        int sa_enteramount_howmuch_amount_error = R.string.sa_enteramount_howmuch_amount_error;
        if (str.length() == 0 || !Character.isDigit(j_2.g2(str))) {
            return Integer.valueOf(sa_enteramount_howmuch_amount_error);
        }
        // True when the text after the first dot of the parsed double's string form is longer than
        // two characters. For "12.345" that gives "345", so the amount is rejected.
        boolean z = ((String) kotlin.collections.d_2.I1(kotlin.text.b_2.W1(String.valueOf(Double.parseDouble(str)), new String[]{"."}))).length() > 2;
        // Converts to pence. "0.001" gives 0.1, truncated to 0 by longValue, which fails the
        // minimum of 1 below. Text that is not a number throws NumberFormatException from
        // parseDouble before this line.
        long longValue = new BigDecimal(str).multiply(new BigDecimal(100)).longValue();
        if (longValue < 1 || z) {
            return Integer.valueOf(sa_enteramount_howmuch_amount_error);
        }
        return null;
    }

    public PayDifferentAmountViewModel(PayByDebitOrCardPayment analytics, SsoSessionCommand sessionStore, SelfAssessmentLiabilitiesState paymentRepository, PaymentSessionState calculator, SessionStore mapper) {

        this.analytics = analytics;
        this.sessionStore = sessionStore;
        this.paymentRepository = paymentRepository;
        this.calculator = calculator;
        this.mapper = mapper;
        // Each channel is held under two fields that point at the same object, so a write through
        // either field is seen through the other.
        G_2 eventChannel = new G_2();
        this.errorMessage = eventChannel;
        this.errorMessageLiveData = eventChannel;
        G_2 eventChannel2 = new G_2();
        this.submitted = eventChannel2;
        this.submittedLiveData = eventChannel2;
        G_2 eventChannel3 = new G_2();
        this.navigation = eventChannel3;
        this.navigationLiveData = eventChannel3;
    }
}
