package app.paymentreference;

import core.Unit;

import androidx.lifecycle.G_2;
import androidx.lifecycle.e0_2;

import app.account.model.IxraDexAccount;
import app.clipboard.ClipboardCopier;
import app.clipboard.ClipboardService;
import app.events2.OneShot;
import app.help.di.AnalyticsReporter;
import app.receiver.HolderRef;

import formatting.DateUtils;

import accounts.AccountRepository;

/**
 * Exposes the payment reference and one-shot copy events for the payment reference screen.
 */
public final class PaymentReferenceViewModel extends e0_2 {
    public final AnalyticsReporter analytics;
    public final ClipboardService clipboardService;
    public final G_2 copyEventState;
    public final G_2 copyEventStateView;
    public final String journeyReference;
    public final G_2 referenceLiveData;
    public final G_2 referenceState;
    public final G_2 referenceStateView;
    public final HolderRef savedAccountRepository;

    public PaymentReferenceViewModel(AccountRepository accountRepository, AnalyticsReporter analyticsReporter, HolderRef holderRef, ClipboardService clipboardService) {
        this.analytics = analyticsReporter;
        this.savedAccountRepository = holderRef;
        this.clipboardService = clipboardService;
        G_2 eventChannel = new G_2();
        this.referenceState = eventChannel;
        // The View field aliases the same channel object, so both names see every update.
        this.referenceStateView = eventChannel;
        this.referenceLiveData = new G_2();
        G_2 eventChannel2 = new G_2();
        this.copyEventState = eventChannel2;
        this.copyEventStateView = eventChannel2;
        IxraDexAccount ixraDexAccount = (IxraDexAccount) accountRepository.current;
        String accountNumber = ixraDexAccount != null ? ixraDexAccount.accountNumber : null;
        // With no current account, or no account number, the reference becomes an empty string
        // instead of null.
        accountNumber = accountNumber == null ? "" : accountNumber;
        this.journeyReference = accountNumber;
        // Publishes the reference once at construction; later account changes are not picked up.
        this.referenceLiveData.g(new PaymentReference(accountNumber, DateUtils.toContentDescription(accountNumber)));
    }

    @Override
    public final void d() {
        // Clears the shared holder when the view model is cleared.
        this.savedAccountRepository.holder = null;
    }

    public final void copyReference(String str) {
        ((ClipboardCopier) this.clipboardService).copyToClipboard(null, str, false);
        // Wraps the event in OneShot so that observers handle a single copy only once.
        this.copyEventState.g(new OneShot(Unit.instance));
    }
}
