/*
 * Creates a ShutteredViewModel from one Provider, which despite its name must supply a
 * PayByDebitOrCardPayment. A null provider or a null provided value throws, and modelClass is
 * ignored.
 */
package app.payments.banktransfer;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;



import app.payment.PayByDebitOrCardPayment;

public final class ShutteredViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analyticsProvider;

    public ShutteredViewModelFactory(Provider analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analyticsProvider = analytics;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        PayByDebitOrCardPayment paymentInteractor = (PayByDebitOrCardPayment) this.analyticsProvider.get();
        Intrinsics.checkNotNullExpressionValue(paymentInteractor, "get(...)");
        return new ShutteredViewModel(paymentInteractor);
    }
}
