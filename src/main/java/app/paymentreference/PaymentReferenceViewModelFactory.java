package app.paymentreference;

import inject.Provider;

import runtime.Intrinsics;

import accounts.AccountRepository;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.h0_2;

import app.clipboard.ClipboardService;
import app.di.ObjectFactory;
import app.di.ServiceFactory;
import app.help.di.AnalyticsReporter;
import app.receiver.HolderRef;

import scoped.Repository;

/**
 * Resolves each dependency from its provider at creation time, so each new view model gets fresh
 * lookups.
 */
public final class PaymentReferenceViewModelFactory implements h0_2 {
    public final Provider clipboardService;
    public final Provider helpAnalytics;
    public final Provider ixraDexAccountRepository;
    public final Provider sharedDataEventManager;

    public PaymentReferenceViewModelFactory(ObjectFactory objectFactory, Repository repository, Repository repository2, ServiceFactory serviceFactory) {
        // Provider fields are named by role, not by the factory type that fills them.
        this.helpAnalytics = objectFactory;
        this.ixraDexAccountRepository = repository;
        this.sharedDataEventManager = repository2;
        this.clipboardService = serviceFactory;
    }

    @Override
    public final e0_2 a(Class cls) {
        // Every provider result is checked for null before the cast, failing fast on missing
        // bindings.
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
        // The cls argument is ignored; this factory always builds a PaymentReferenceViewModel.
        return new PaymentReferenceViewModel(accountRepository, analyticsReporter, holderRef, (ClipboardService) obj4);
    }
}
