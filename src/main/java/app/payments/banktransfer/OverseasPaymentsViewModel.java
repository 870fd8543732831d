/*
 * Backs overseas clipboard copies. copyToClipboard sends non-null text to the clipboard service
 * and then emits a one-shot event on result, which is the same LiveData object as _result. The
 * display reference is captured once from the payment state when the view model is built and stays
 * null if no payment was set.
 */
package app.payments.banktransfer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.clipboard.ClipboardCopier;
import app.clipboard.ClipboardService;

import app.events2.OneShot;

import kotlin.Unit;

import app.payment.PayByDebitOrCardPayment;
import app.payment.PaymentSessionState;
import app.payment.SessionStore;

import uk.gov.ralvavo.ptcalc.common.domain.MobilePayment;

public final class OverseasPaymentsViewModel extends ViewModel {
    public final ClipboardService clipboard;
    public final String displayReference;
    public final PayByDebitOrCardPayment paymentInteractor;
    public final MutableLiveData _result = new MutableLiveData();
    public final MutableLiveData result;
    public final SessionStore sessionRepository;

    public OverseasPaymentsViewModel(PayByDebitOrCardPayment paymentInteractor, ClipboardService clipboard, SessionStore sessionRepository, PaymentSessionState paymentsRepository) {
        this.paymentInteractor = paymentInteractor;
        this.clipboard = clipboard;
        this.sessionRepository = sessionRepository;
        MobilePayment payment = paymentsRepository.state;
        this.displayReference = payment != null ? payment.getDisplayReference() : null;
        this.result = this._result;
    }

    /**
     * Null text is ignored, so nothing is copied and no event is emitted. The clipboard must be a
     * ClipboardCopier, or the cast throws.
     */
    public final void copyToClipboard(String text, boolean shouldObfuscate) {
        if (text != null) {
            ((ClipboardCopier) this.clipboard).copyText(null, text, shouldObfuscate);
            this._result.setValue(new OneShot(Unit.INSTANCE));
        }
    }
}
