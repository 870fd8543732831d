/*
 * Builds OverseasPaymentsViewModel instances from four injected Providers and fetches a fresh
 * value from each on every create call. Null providers are rejected at construction, and null
 * provided values are rejected in create. The modelClass argument is never consulted, so only
 * OverseasPaymentsViewModel is produced.
 */
package app.payments.banktransfer;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;



import app.clipboard.ClipboardService;

import app.payment.PayByDebitOrCardPayment;
import app.payment.PaymentSessionState;
import app.payment.SessionStore;


public final class OverseasPaymentsViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Despite its name, this provider supplies the PayByDebitOrCardPayment interactor.
     */
    public final Provider analyticsProvider;
    public final Provider clipboardServiceProvider;
    public final Provider sessionRepositoryProvider;
    public final Provider paymentsRepositoryProvider;

    public OverseasPaymentsViewModelFactory(Provider analytics, Provider clipboardService, Provider paymentsSessionRepository, Provider mobilePaymentsPaymentRepository) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(clipboardService, "clipboardService");
        Intrinsics.checkNotNullParameter(paymentsSessionRepository, "paymentsSessionRepository");
        Intrinsics.checkNotNullParameter(mobilePaymentsPaymentRepository, "mobilePaymentsPaymentRepository");
        this.analyticsProvider = analytics;
        this.clipboardServiceProvider = clipboardService;
        this.sessionRepositoryProvider = paymentsSessionRepository;
        this.paymentsRepositoryProvider = mobilePaymentsPaymentRepository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Each cast assumes the provider yields the matching type. A mismatch throws
        // ClassCastException, and a null value throws at the following check.
        PayByDebitOrCardPayment paymentInteractor = (PayByDebitOrCardPayment) this.analyticsProvider.get();
        Intrinsics.checkNotNullExpressionValue(paymentInteractor, "get(...)");
        ClipboardService clipboard = (ClipboardService) this.clipboardServiceProvider.get();
        Intrinsics.checkNotNullExpressionValue(clipboard, "get(...)");
        SessionStore sessionRepository = (SessionStore) this.sessionRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(sessionRepository, "get(...)");
        PaymentSessionState paymentsRepository = (PaymentSessionState) this.paymentsRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(paymentsRepository, "get(...)");
        // The session repository comes before the payments repository here, as
        // OverseasPaymentsViewModel's constructor expects.
        return new OverseasPaymentsViewModel(paymentInteractor, clipboard, sessionRepository, paymentsRepository);
    }
}
