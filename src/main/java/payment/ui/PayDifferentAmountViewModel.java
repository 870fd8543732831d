package payment.ui;

import app.payment.PayByDebitOrCardPayment;

import app.payment.PaymentSessionState;

import app.payment.SessionStore;

import app.selfassessment.summary.SelfAssessmentLiabilitiesState;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.events2.OneShot;

import java.math.BigDecimal;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;

import uk.gov.ralvavo.ptcalc.common.R;

public final class PayDifferentAmountViewModel extends ViewModel {
    public final PayByDebitOrCardPayment analytics;
    public final PaymentSessionState calculator;
    public final MutableLiveData<OneShot> errorMessage;
    public final MutableLiveData<OneShot> errorMessageLiveData;
    public final SessionStore mapper;
    public final MutableLiveData<Integer> navigation;
    public final MutableLiveData<Integer> navigationLiveData;
    public final SelfAssessmentLiabilitiesState paymentRepository;
    public final SsoSessionCommand sessionStore;
    public final MutableLiveData<OneShot> submitted;
    public final MutableLiveData<OneShot> submittedLiveData;

    /**
     * Returns the error message id for an invalid amount, or null when the amount is valid.
     */
    public static Integer validateAmount(String str) {
        int sa_enteramount_howmuch_amount_error = R.string.sa_enteramount_howmuch_amount_error;
        if (str.length() == 0 || !Character.isDigit(StringsKt.last(str))) {
            return Integer.valueOf(sa_enteramount_howmuch_amount_error);
        }
        boolean z;
        long longValue;
        try {
            // True when the amount, without trailing zeros, has more than two decimal places.
            // For "12.345" that gives three places, so the amount is rejected.
            z = new BigDecimal(str).stripTrailingZeros().scale() > 2;
            // Converts to pence. "0.001" gives 0.1, truncated to 0 by longValue, which fails the
            // minimum of 1 below. Text that is not a number is rejected with the error message.
            longValue = new BigDecimal(str).multiply(new BigDecimal(100)).longValue();
        } catch (NumberFormatException e) {
            return Integer.valueOf(sa_enteramount_howmuch_amount_error);
        }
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
        MutableLiveData<OneShot> eventChannel = new MutableLiveData<>();
        this.errorMessage = eventChannel;
        this.errorMessageLiveData = eventChannel;
        MutableLiveData<OneShot> eventChannel2 = new MutableLiveData<>();
        this.submitted = eventChannel2;
        this.submittedLiveData = eventChannel2;
        MutableLiveData<Integer> eventChannel3 = new MutableLiveData<>();
        this.navigation = eventChannel3;
        this.navigationLiveData = eventChannel3;
    }

    /** Where the screen goes next: the action that leads there (none stays on the screen). */
    public enum Destination {
        CHOOSE_HOW_TO_PAY(uk.gov.ralvavo.ptcalc.R.id.action_payDifferentAmountFragment_to_chooseHowToPayFragment);

        public final Integer actionId;

        Destination(Integer actionId) {
            this.actionId = actionId;
        }
    }
}
