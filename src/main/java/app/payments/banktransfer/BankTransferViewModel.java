/*
 * Handles clipboard copies and server errors for the bank transfer screen through LiveData streams
 * that observers watch. copyToClipboard picks the string to copy from the CopyText ordinal, copies
 * it, and then emits a one-shot navigation event. handleError turns a server error into either a
 * PaymentError result or a one-shot USER_DECEASED_ERROR destination.
 */
package app.payments.banktransfer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.NoWhenBranchMatchedException;

import app.api.config.ResponseRanges;

import app.api.error.ServerError;

import app.clipboard.ClipboardCopier;
import app.clipboard.ClipboardService;

import app.dialogs.PaymentError;

import app.events2.OneShot;

import kotlin.Unit;

import app.payment.PayByDebitOrCardPayment;
import app.payment.PaymentSessionState;
import app.payment.SessionStore;

import kotlin.ranges.IntRange;

import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createsessions.CreatePaymentSessionCommand;
import uk.gov.ralvavo.ptcalc.common.domain.MobilePayment;
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.banktransfer.CopyText;
import uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer.BankTransferViewModel$Destination;

public final class BankTransferViewModel extends ViewModel {
    public final ClipboardService clipboard;
    public final CreatePaymentSessionCommand createSessionCommand;
    public final String displayReference;
    public final PayByDebitOrCardPayment paymentInteractor;
    public final MutableLiveData mutableDestination = new MutableLiveData();
    public final MutableLiveData destination;
    public final MutableLiveData _result = new MutableLiveData();
    public final MutableLiveData result;
    public final MutableLiveData _copyResult = new MutableLiveData();
    public final MutableLiveData copyResult;
    public final MutableLiveData _navigation = new MutableLiveData();
    public final MutableLiveData navigation;
    public final SessionStore sessionRepository;

    public BankTransferViewModel(PayByDebitOrCardPayment paymentInteractor, ClipboardService clipboard, CreatePaymentSessionCommand createSessionCommand, PaymentSessionState paymentsRepository, SessionStore sessionRepository) {
        this.paymentInteractor = paymentInteractor;
        this.clipboard = clipboard;
        this.createSessionCommand = createSessionCommand;
        this.sessionRepository = sessionRepository;
        // The display reference is read once from the payment state at construction. It stays null
        // if no payment was set.
        MobilePayment payment = paymentsRepository.state;
        this.displayReference = payment != null ? payment.getDisplayReference() : null;
        // Each public stream is assigned the same object as its backing field, so values set on
        // the backing field reach observers of the public one.
        this.destination = this.mutableDestination;
        this.result = this._result;
        this.copyResult = this._copyResult;
        this.navigation = this._navigation;
    }

    public final void copyToClipboard(CopyText copy, String text, boolean shouldObfuscate) {
        // Most entries copy fixed bank details instead of the given text
        switch (copy.ordinal()) {
            case 0:
                text = "Revenue Office South";
                break;
            case 1:
            case 5:
                text = "08 32 10";
                break;
            case 2:
                text = "12001039";
                break;
            case 4:
                text = "Revenue Office North";
                break;
            case 6:
                text = "12001020";
                break;
            case 3:
            case 7:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Text can be null here only through cases 3 or 7 with a null argument. In that case
        // nothing is copied and no event fires.
        if (text != null) {
            ((ClipboardCopier) this.clipboard).copyText(null, text, shouldObfuscate);
            // This event is emitted only after the copy call and is wrapped in OneShot so it is
            // consumed once. The clipboard must be a ClipboardCopier, or the preceding cast
            // throws.
            this._navigation.setValue(new OneShot(Unit.INSTANCE));
        }
    }

    public final void handleError(ServerError error) {
        // A code of 410 routes to the USER_DECEASED_ERROR destination. A null error or any other
        // code produces a PaymentError result.
        if (error == null || error.code != 410) {
            IntRange serverErrorRange = ResponseRanges.serverErrorRange;
            Integer code = error != null ? Integer.valueOf(error.code) : null;
            // The flag is true only when a code exists and lies inside
            // ResponseRanges.serverErrorRange. For a null error it is false.
            this._result.setValue(new app.payments.banktransfer.PaymentError(new PaymentError(code != null && serverErrorRange.contains(code))));
        } else {
            this.mutableDestination.setValue(new OneShot(BankTransferViewModel$Destination.USER_DECEASED_ERROR));
        }
    }
}
