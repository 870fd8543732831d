package payments.state;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.ObjectFactory;
import app.di.ServiceFactory;
import app.di.SwitchingProvider;
import app.payment.PayByDebitOrCardPayment;
import app.payment.SessionStore;

import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createpayment.PaymentsCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getsession.GetPaymentSessionCommand;
import uk.gov.ralvavo.ptcalc.presentation.main.payments.confirmpayment.ConfirmPaymentViewModel;

import W7.a_2;

import Y6.d_2;

/**
 * Builds ConfirmPaymentViewModel from four providers resolved on every create call.
 */
public final class PaymentsViewModelFactory implements ViewModelProvider.Factory {
    public final a_2 analytics;
    public final a_2 paymentsCommand;
    public final a_2 getPaymentSessionCommand;
    public final a_2 paymentsSessionRepository;

    /**
     * The getPaymentPaymentSessionCommand parameter is stored as getPaymentSessionCommand, and the
     * null-check message uses the parameter's own spelling.
     */
    public PaymentsViewModelFactory(ObjectFactory analytics, ObjectFactory paymentsCommand, SwitchingProvider getPaymentPaymentSessionCommand, ServiceFactory paymentsSessionRepository) {
        d_2.v(analytics, "analytics");
        d_2.v(paymentsCommand, "paymentsCommand");
        d_2.v(getPaymentPaymentSessionCommand, "getPaymentPaymentSessionCommand");
        d_2.v(paymentsSessionRepository, "paymentsSessionRepository");
        this.analytics = analytics;
        this.paymentsCommand = paymentsCommand;
        this.getPaymentSessionCommand = getPaymentPaymentSessionCommand;
        this.paymentsSessionRepository = paymentsSessionRepository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Object analyticsValue = this.analytics.get();
        d_2.u(analyticsValue, "get(...)");
        // The analytics provider yields a PayByDebitOrCardPayment, not an analytics client; the
        // cast fails if the binding ever changes.
        PayByDebitOrCardPayment payment = (PayByDebitOrCardPayment)analyticsValue;
        Object commandValue = this.paymentsCommand.get();
        d_2.u(commandValue, "get(...)");
        PaymentsCommand command = (PaymentsCommand)commandValue;
        Object sessionCommandValue = this.getPaymentSessionCommand.get();
        d_2.u(sessionCommandValue, "get(...)");
        GetPaymentSessionCommand sessionCommand = (GetPaymentSessionCommand)sessionCommandValue;
        // paymentsSessionRepository yields a SessionStore; argument order must match the
        // ConfirmPaymentViewModel constructor.
        Object sessionStoreValue = this.paymentsSessionRepository.get();
        d_2.u(sessionStoreValue, "get(...)");
        SessionStore sessionStore = (SessionStore)sessionStoreValue;
        // modelClass is ignored, so asking this factory for any other class still returns a
        // ConfirmPaymentViewModel.
        return new ConfirmPaymentViewModel(payment, command, sessionCommand, sessionStore);
    }
}
