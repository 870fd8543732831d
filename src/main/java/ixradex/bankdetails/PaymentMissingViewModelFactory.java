/*
 * Creates PaymentMissingViewModel from three injected providers, reading each provider once per
 * create call in the order repository, analytics, clipboard. The requested class is ignored, so
 * every call returns this one view model type.
 */
package ixradex.bankdetails;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import repository.AccountRepository;
import app.clipboard.ClipboardService;
import app.help.di.AnalyticsReporter;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMissingViewModelFactory implements ViewModelProvider.Factory {
    public final Provider repositoryProvider;
    public final Provider analyticsProvider;
    public final Provider clipboardProvider;

    /**
     * Null providers are rejected at construction, so create can call them without further checks.
     */
    public PaymentMissingViewModelFactory(Provider ixraDexAccountRepository, Provider helpAnalytics, Provider clipboardService) {
        Intrinsics.checkNotNullParameter(ixraDexAccountRepository, "ixraDexAccountRepository");
        Intrinsics.checkNotNullParameter(helpAnalytics, "helpAnalytics");
        Intrinsics.checkNotNullParameter(clipboardService, "clipboardService");
        this.repositoryProvider = ixraDexAccountRepository;
        this.analyticsProvider = helpAnalytics;
        this.clipboardProvider = clipboardService;
    }

    @Override
    public final ViewModel create(Class cls) {
        Object obj = this.repositoryProvider.get();
        // A provider that returns null fails here, before the cast. A value of the wrong type
        // throws ClassCastException at the cast instead.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        AccountRepository accountRepository = (AccountRepository) obj;
        Object obj2 = this.analyticsProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        AnalyticsReporter analyticsReporter = (AnalyticsReporter) obj2;
        Object obj3 = this.clipboardProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        // A new instance is built on each call.
        return new PaymentMissingViewModel(accountRepository, analyticsReporter, (ClipboardService) obj3);
    }
}
