/*
 * Supplies PayDifferentAmountViewModel instances to the lifecycle ViewModelProvider from five
 * injected Providers. The constructor rejects a null Provider, and each create call asks every
 * Provider for a value with get() and passes the five values, in a fixed order, to the view model
 * constructor.
 */
package payment.ui;

import app.payment.PayByDebitOrCardPayment;

import app.payment.PaymentSessionState;

import app.payment.SessionStore;

import app.selfassessment.summary.SelfAssessmentLiabilitiesState;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;

public final class PayDifferentAmountViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analytics;
    public final Provider sessionCommand;
    public final Provider mapper;
    public final Provider paymentRepository;
    public final Provider calculator;

    public PayDifferentAmountViewModelFactory(Provider analytics, Provider sessionCommand, Provider selfAssessmentLiabilitiesRepository, Provider mobilePaymentsPaymentRepository, Provider paymentsSessionRepository) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionCommand, "sessionCommand");
        Intrinsics.checkNotNullParameter(selfAssessmentLiabilitiesRepository, "selfAssessmentLiabilitiesRepository");
        Intrinsics.checkNotNullParameter(mobilePaymentsPaymentRepository, "mobilePaymentsPaymentRepository");
        Intrinsics.checkNotNullParameter(paymentsSessionRepository, "paymentsSessionRepository");


        this.analytics = analytics;
        this.sessionCommand = sessionCommand;
        // Field names do not match the parameter names: the liabilities repository is kept as
        // paymentRepository, the mobile payments repository as calculator and the sessions
        // repository as mapper, and create relies on this pairing for its casts.
        this.paymentRepository = selfAssessmentLiabilitiesRepository;
        this.calculator = mobilePaymentsPaymentRepository;
        this.mapper = paymentsSessionRepository;
    }

    @Override
    public final ViewModel create(Class cls) {
        Object obj = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Object obj2 = this.sessionCommand.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        // Unlike the other four values, this one is passed on without a non-null check.
        Object obj3 = this.paymentRepository.get();
        Object obj4 = this.calculator.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        Object obj5 = this.mapper.get();
        Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");

        return new PayDifferentAmountViewModel(
                (PayByDebitOrCardPayment) obj,
                (SsoSessionCommand) obj2,
                (SelfAssessmentLiabilitiesState) obj3,
                (PaymentSessionState) obj4,
                (SessionStore) obj5
        );
    }
}
