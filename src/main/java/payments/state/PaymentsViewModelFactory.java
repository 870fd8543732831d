/*
 * Builds ConfirmPaymentViewModel for a ViewModelProvider from four injected providers: a payment
 * object, the create-payment command, the get-session command and a session store. At construction
 * the providers are only null-checked and stored. create calls get on each provider in the order
 * the view model's constructor takes them, rejects a null result, casts it and passes all four by
 * position.
 */
package payments.state;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.payment.PayByDebitOrCardPayment;
import app.payment.SessionStore;

import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createpayment.PaymentsCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getsession.GetPaymentSessionCommand;
import uk.gov.ralvavo.ptcalc.presentation.main.payments.confirmpayment.ConfirmPaymentViewModel;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentsViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Its value is cast to PayByDebitOrCardPayment and becomes the view model's first argument,
     * whatever the field is called.
     */
    public final Provider analytics;
    public final Provider paymentsCommand;
    public final Provider getPaymentSessionCommand;
    public final Provider paymentsSessionRepository;

    /**
     * The third parameter has a different name from its field: it is stored in
     * getPaymentSessionCommand.
     */
    public PaymentsViewModelFactory(Provider analytics, Provider paymentsCommand, Provider getPaymentPaymentSessionCommand, Provider paymentsSessionRepository) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(paymentsCommand, "paymentsCommand");
        Intrinsics.checkNotNullParameter(getPaymentPaymentSessionCommand, "getPaymentPaymentSessionCommand");
        Intrinsics.checkNotNullParameter(paymentsSessionRepository, "paymentsSessionRepository");
        this.analytics = analytics;
        this.paymentsCommand = paymentsCommand;
        this.getPaymentSessionCommand = getPaymentPaymentSessionCommand;
        this.paymentsSessionRepository = paymentsSessionRepository;
    }

    /**
     * modelClass is never read, so every request gets a ConfirmPaymentViewModel. A provider whose
     * value is not of the cast type fails here with ClassCastException.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        Object analyticsValue = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(analyticsValue, "get(...)");
        PayByDebitOrCardPayment payment = (PayByDebitOrCardPayment)analyticsValue;
        Object commandValue = this.paymentsCommand.get();
        Intrinsics.checkNotNullExpressionValue(commandValue, "get(...)");
        PaymentsCommand command = (PaymentsCommand)commandValue;
        Object sessionCommandValue = this.getPaymentSessionCommand.get();
        Intrinsics.checkNotNullExpressionValue(sessionCommandValue, "get(...)");
        GetPaymentSessionCommand sessionCommand = (GetPaymentSessionCommand)sessionCommandValue;
        Object sessionStoreValue = this.paymentsSessionRepository.get();
        Intrinsics.checkNotNullExpressionValue(sessionStoreValue, "get(...)");
        SessionStore sessionStore = (SessionStore)sessionStoreValue;
        return new ConfirmPaymentViewModel(payment, command, sessionCommand, sessionStore);
    }
}
