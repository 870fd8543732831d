/*
 * View model that only holds the payment interactor handed in by its factory and adds no behaviour
 * of its own.
 */
package app.payments.banktransfer;

import androidx.lifecycle.ViewModel;

import app.payment.PayByDebitOrCardPayment;

public final class ShutteredViewModel extends ViewModel {
    public final PayByDebitOrCardPayment paymentInteractor;

    public ShutteredViewModel(PayByDebitOrCardPayment paymentInteractor) {
        this.paymentInteractor = paymentInteractor;
    }

}
