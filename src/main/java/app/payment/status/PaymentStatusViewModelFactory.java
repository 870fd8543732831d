/*
 * Builds PaymentStatusViewModel for the lifecycle library. The caller first assigns paymentStatus.
 * Then, on each create call, the factory pulls one value from each injected Provider, checks that
 * it is non-null, casts it to the type the view model's constructor expects and passes it in.
 */
package app.payment.status;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import app.payment.PaymentSessionState;
import app.payment.SessionStore;

import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;

import uk.gov.ralvavo.ptcalc.presentation.common.pdf.PdfFactory;
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.paymentstatus.PaymentStatus;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentStatusViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Must be assigned before create is called; it is not a constructor argument.
     */
    public PaymentStatus paymentStatus;
    public final Provider analytics;
    public final Provider paymentsSessionRepository;
    public final Provider mobilePaymentsPaymentRepository;
    public final Provider pdfFactory;
    public final Provider featureRepository;

    public PaymentStatusViewModelFactory(Provider analytics, Provider paymentsSessionRepository, Provider mobilePaymentsPaymentRepository, Provider pdfFactory, Provider featureRepository) {
        super();
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(paymentsSessionRepository, "paymentsSessionRepository");
        Intrinsics.checkNotNullParameter(mobilePaymentsPaymentRepository, "mobilePaymentsPaymentRepository");
        Intrinsics.checkNotNullParameter(pdfFactory, "pdfFactory");
        Intrinsics.checkNotNullParameter(featureRepository, "featureRepository");
        this.analytics = analytics;
        this.paymentsSessionRepository = paymentsSessionRepository;
        this.mobilePaymentsPaymentRepository = mobilePaymentsPaymentRepository;
        this.pdfFactory = pdfFactory;
        this.featureRepository = featureRepository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        PaymentStatus status = this.paymentStatus;
        // An unset paymentStatus throws UninitializedPropertyAccessException instead of building a
        // view model.
        if(status == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentStatus");
            throw null;
        }

        // Every Provider is queried on each create call; a null result throws NullPointerException
        // mentioning get(...).
        Object value = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        // The analytics provider must supply a PaymentAdvertTracker, and each later provider its
        // listed type, or a ClassCastException follows.
        PaymentAdvertTracker tracker = (PaymentAdvertTracker)value;
        value = this.paymentsSessionRepository.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        SessionStore sessionStore = (SessionStore)value;
        value = this.mobilePaymentsPaymentRepository.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        PaymentSessionState sessionState = (PaymentSessionState)value;
        value = this.pdfFactory.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        PdfFactory pdfCreator = (PdfFactory)value;
        value = this.featureRepository.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        FeatureRepository features = (FeatureRepository)value;
        // modelClass is not consulted; every call returns a PaymentStatusViewModel.
        return new PaymentStatusViewModel(status, tracker, sessionStore, sessionState, pdfCreator, features);
    }
}
