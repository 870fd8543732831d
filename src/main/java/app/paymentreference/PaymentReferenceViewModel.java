/*
 * Holds the screen state for showing and copying a payment reference taken from the stored
 * account. The constructor reads the account once and publishes its number together with a
 * talkback form. copyReference puts text on the clipboard and emits a one-shot copy event. Each
 * state pair shares a single LiveData instance exposed under two field names. Clearing the model
 * drops the value held in the HolderRef it was given.
 */
package app.paymentreference;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.account.model.IxraDexAccount;
import app.clipboard.ClipboardCopier;
import app.clipboard.ClipboardService;
import app.events2.OneShot;
import app.help.di.AnalyticsReporter;
import app.receiver.HolderRef;

import formatting.TalkbackKt;

import repository.AccountRepository;
import uk.gov.ralvavo.ptcalc.R;

public final class PaymentReferenceViewModel extends ViewModel {
    public final AnalyticsReporter analytics;
    public final ClipboardService clipboardService;
    public final MutableLiveData<OneShot> copyEventState;
    public final MutableLiveData<OneShot> copyEventStateView;
    public final String journeyReference;
    public final MutableLiveData<PaymentReference> referenceLiveData;
    public final MutableLiveData<OneShot> referenceState;
    public final MutableLiveData<OneShot> referenceStateView;
    public final HolderRef savedAccountRepository;

    public PaymentReferenceViewModel(AccountRepository accountRepository, AnalyticsReporter analyticsReporter, HolderRef holderRef, ClipboardService clipboardService) {
        this.analytics = analyticsReporter;
        this.savedAccountRepository = holderRef;
        this.clipboardService = clipboardService;
        MutableLiveData<OneShot> eventChannel = new MutableLiveData<>();
        this.referenceState = eventChannel;
        this.referenceStateView = eventChannel;
        this.referenceLiveData = new MutableLiveData<>();
        MutableLiveData<OneShot> eventChannel2 = new MutableLiveData<>();
        this.copyEventState = eventChannel2;
        this.copyEventStateView = eventChannel2;
        IxraDexAccount ixraDexAccount = accountRepository.getAccount();
        String accountNumber = ixraDexAccount != null ? ixraDexAccount.accountNumber : null;
        // A missing account or account number yields an empty reference rather than null, so
        // PaymentReference and toTalkback always receive a non-null string.
        accountNumber = accountNumber == null ? "" : accountNumber;
        this.journeyReference = accountNumber;
        this.referenceLiveData.setValue(new PaymentReference(accountNumber, TalkbackKt.toTalkback(accountNumber)));
    }

    @Override
    public final void onCleared() {
        // Runs when the view model is destroyed; any other user of the same HolderRef will then
        // see its holder as null.
        this.savedAccountRepository.holder = null;
    }

    public final void copyReference(String str) {
        ((ClipboardCopier) this.clipboardService).copyText(null, str, false);
        this.copyEventState.setValue(new OneShot(Unit.INSTANCE));
    }

    /** Where the payment details' cards go: how much can be paid in, how long payments take. */
    public enum Destination {
        AMOUNT_YOU_CAN_PAY_IN(R.id.action_fenteLinPaymentDetailsFragment_to_fenteLinPaymentAmountFragment),
        PAYMENT_TIMING(R.id.action_fenteLinPaymentDetailsFragment_to_fenteLinPaymentTimingsFragment);

        /**
         * Navigation action id from the generated resource class, used to move from the details
         * screen to the matching card's screen.
         */
        public final int actionId;

        Destination(int actionId) {
            this.actionId = actionId;
        }
    }
}
