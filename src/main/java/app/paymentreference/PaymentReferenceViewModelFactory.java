/*
 * Creates PaymentReferenceViewModel by taking one instance from each of four injected providers
 * every time create runs. A provider that returns null fails the null check. The requested class
 * is not examined, so this factory only produces this view model.
 */
package app.paymentreference;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import repository.AccountRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.clipboard.ClipboardService;
import app.help.di.AnalyticsReporter;
import app.receiver.HolderRef;


public final class PaymentReferenceViewModelFactory implements ViewModelProvider.Factory {
    public final Provider clipboardService;
    public final Provider helpAnalytics;
    public final Provider ixraDexAccountRepository;
    public final Provider sharedDataEventManager;

    /**
     * Parameter names do not match roles: the first is the analytics provider, the second the
     * account repository, the third the HolderRef provider and the fourth the clipboard service.
     */
    public PaymentReferenceViewModelFactory(Provider objectFactory, Provider repository, Provider repository2, Provider serviceFactory) {
        this.helpAnalytics = objectFactory;
        this.ixraDexAccountRepository = repository;
        this.sharedDataEventManager = repository2;
        this.clipboardService = serviceFactory;
    }

    @Override
    public final ViewModel create(Class cls) {
        // Every get happens inside create, so each view model built receives whatever the
        // providers return at that moment, in account, analytics, holder, clipboard order.
        Object obj = this.ixraDexAccountRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        AccountRepository accountRepository = (AccountRepository) obj;
        Object obj2 = this.helpAnalytics.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        AnalyticsReporter analyticsReporter = (AnalyticsReporter) obj2;
        Object obj3 = this.sharedDataEventManager.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        HolderRef holderRef = (HolderRef) obj3;
        Object obj4 = this.clipboardService.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        return new PaymentReferenceViewModel(accountRepository, analyticsReporter, holderRef, (ClipboardService) obj4);
    }
}
