/*
 * Builds BankTransferViewModel instances from five injected Providers and fetches a fresh value
 * from each on every create call. The constructor rejects null providers, and create rejects any
 * provided value that is null before passing the values to the view model. The modelClass argument
 * is never consulted, so this factory only yields BankTransferViewModel.
 */
package app.payments.banktransfer;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import app.di.ServiceFactory;

import app.clipboard.ClipboardService;

import app.payment.PayByDebitOrCardPayment;
import app.payment.PaymentSessionState;
import app.payment.SessionStore;


import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createsessions.CreatePaymentSessionCommand;

public final class BankTransferViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Despite its name, this provider supplies the PayByDebitOrCardPayment interactor, and create
     * casts its value accordingly.
     */
    public final Provider analyticsProvider;
    public final Provider clipboardServiceProvider;
    public final Provider createPaymentSessionCommandProvider;
    public final Provider paymentsRepositoryProvider;
    public final Provider paymentsSessionRepositoryProvider;

    public BankTransferViewModelFactory(Provider analytics, Provider clipboardService, Provider createPaymentSessionCommand, Provider mobilePaymentsPaymentRepository, Provider paymentsSessionRepository) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(clipboardService, "clipboardService");
        Intrinsics.checkNotNullParameter(createPaymentSessionCommand, "createPaymentSessionCommand");
        Intrinsics.checkNotNullParameter(mobilePaymentsPaymentRepository, "mobilePaymentsPaymentRepository");
        Intrinsics.checkNotNullParameter(paymentsSessionRepository, "paymentsSessionRepository");
        this.analyticsProvider = analytics;
        this.clipboardServiceProvider = clipboardService;
        this.createPaymentSessionCommandProvider = createPaymentSessionCommand;
        this.paymentsRepositoryProvider = mobilePaymentsPaymentRepository;
        this.paymentsSessionRepositoryProvider = paymentsSessionRepository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Each cast assumes the provider yields the matching type. A mismatch throws
        // ClassCastException here, before the view model is built.
        PayByDebitOrCardPayment paymentInteractor = (PayByDebitOrCardPayment) this.analyticsProvider.get();
        // checkNotNullExpressionValue throws if get() returned null, using get(...) as the label.
        Intrinsics.checkNotNullExpressionValue(paymentInteractor, "get(...)");
        ClipboardService clipboard = (ClipboardService) this.clipboardServiceProvider.get();
        Intrinsics.checkNotNullExpressionValue(clipboard, "get(...)");
        CreatePaymentSessionCommand createSessionCommand = (CreatePaymentSessionCommand) this.createPaymentSessionCommandProvider.get();
        Intrinsics.checkNotNullExpressionValue(createSessionCommand, "get(...)");
        PaymentSessionState paymentsRepository = (PaymentSessionState) this.paymentsRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(paymentsRepository, "get(...)");
        SessionStore sessionRepository = (SessionStore) this.paymentsSessionRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(sessionRepository, "get(...)");
        // The argument order differs from the field order: the payments repository comes before
        // the session repository, as BankTransferViewModel's constructor expects.
        return new BankTransferViewModel(paymentInteractor, clipboard, createSessionCommand, paymentsRepository, sessionRepository);
    }
}
