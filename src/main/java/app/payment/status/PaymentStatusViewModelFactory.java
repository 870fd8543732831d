package app.payment.status;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.ObjectFactory;
import app.di.ServiceFactory;

import app.payment.PaymentSessionState;
import app.payment.SessionStore;

import features.SelectedFeatures;

import app.data.Repository;

import app.provider.InstanceProvider;

import uk.gov.ralvavo.ptcalc.presentation.common.pdf.PdfCreator;
import uk.gov.ralvavo.ptcalc.presentation.main.payments.paymentstatus.PaymentStatus;

import app.checks.NullChecks;

/**
 * paymentStatus must be set before create; otherwise create throws.
 */
public final class PaymentStatusViewModelFactory implements ViewModelProvider.Factory {
    public PaymentStatus paymentStatus;
    public final InstanceProvider analytics;
    public final InstanceProvider paymentsSessionRepository;
    public final InstanceProvider mobilePaymentsPaymentRepository;
    public final InstanceProvider pdfFactory;
    public final InstanceProvider featureRepository;

    public PaymentStatusViewModelFactory(ObjectFactory analytics, ServiceFactory paymentsSessionRepository, Repository mobilePaymentsPaymentRepository, ObjectFactory pdfFactory, Repository featureRepository) {
        super();
        NullChecks.checkParameterNotNull(analytics, "analytics");
        NullChecks.checkParameterNotNull(paymentsSessionRepository, "paymentsSessionRepository");
        NullChecks.checkParameterNotNull(mobilePaymentsPaymentRepository, "mobilePaymentsPaymentRepository");
        NullChecks.checkParameterNotNull(pdfFactory, "pdfFactory");
        NullChecks.checkParameterNotNull(featureRepository, "featureRepository");
        this.analytics = analytics;
        this.paymentsSessionRepository = paymentsSessionRepository;
        this.mobilePaymentsPaymentRepository = mobilePaymentsPaymentRepository;
        this.pdfFactory = pdfFactory;
        this.featureRepository = featureRepository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        PaymentStatus status = this.paymentStatus;
        if(status == null) {
            // Throws for an unset paymentStatus; the following throw is only so the compiler sees
            // the branch end.
            NullChecks.throwUninitialized("paymentStatus");
            throw null;
        }

        // The analytics provider must yield a PaymentAdvertTracker; a different type fails the
        // cast.
        Object value = this.analytics.get();
        NullChecks.checkValueNotNull(value, "get(...)");
        PaymentAdvertTracker tracker = (PaymentAdvertTracker)value;
        value = this.paymentsSessionRepository.get();
        NullChecks.checkValueNotNull(value, "get(...)");
        SessionStore sessionStore = (SessionStore)value;
        value = this.mobilePaymentsPaymentRepository.get();
        NullChecks.checkValueNotNull(value, "get(...)");
        PaymentSessionState sessionState = (PaymentSessionState)value;
        value = this.pdfFactory.get();
        NullChecks.checkValueNotNull(value, "get(...)");
        PdfCreator pdfCreator = (PdfCreator)value;
        value = this.featureRepository.get();
        NullChecks.checkValueNotNull(value, "get(...)");
        SelectedFeatures features = (SelectedFeatures)value;
        // Each create resolves fresh dependencies from the providers.
        return new PaymentStatusViewModel(status, tracker, sessionStore, sessionState, pdfCreator, features);
    }
}
