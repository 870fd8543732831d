/*
 * Holds the payment reference for the missing-payment help screen and copies text to the
 * clipboard. The constructor reads the account once and publishes the reference with its TalkBack
 * form on stateEvents. copyText posts a OneShot on navigationEvents after each copy.
 */
package ixradex.bankdetails;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import repository.AccountRepository;
import app.account.model.IxraDexAccount;
import app.clipboard.ClipboardCopier;
import app.clipboard.ClipboardService;
import app.events2.OneShot;
import app.help.di.AnalyticsReporter;
import formatting.TalkbackKt;

import kotlin.Unit;

public final class PaymentMissingViewModel extends ViewModel {
    public final AnalyticsReporter analytics;
    public final ClipboardService gateway;
    public final MutableLiveData<PaymentReference> stateEvents;
    public final MutableLiveData<OneShot> navigationEvents;
    /**
     * Same LiveData object as navigationEvents, so observers of either field see the same events.
     */
    public final MutableLiveData<OneShot> navigationEventsView;
    public final String reference;

    public PaymentMissingViewModel(AccountRepository accountRepository, AnalyticsReporter analyticsReporter, ClipboardService clipboardService) {
        this.analytics = analyticsReporter;
        this.gateway = clipboardService;
        this.stateEvents = new MutableLiveData<>();
        MutableLiveData<OneShot> navigation = new MutableLiveData<>();
        this.navigationEvents = navigation;
        this.navigationEventsView = navigation;
        IxraDexAccount ixraDexAccount = accountRepository.getAccount();
        String str = ixraDexAccount != null ? ixraDexAccount.accountNumber : null;
        // A missing account and a null account number both yield an empty reference rather than
        // null.
        this.reference = str == null ? "" : str;
        String str2 = this.reference;
        // setValue requires the main thread, so this view model must be constructed there.
        this.stateEvents.setValue(new PaymentReference(str2, TalkbackKt.toTalkback(str2)));
    }

    public final void copyText(String str) {
        ((ClipboardCopier) this.gateway).copyText(null, str, false);
        this.navigationEvents.setValue(new OneShot(Unit.INSTANCE));
    }
}
