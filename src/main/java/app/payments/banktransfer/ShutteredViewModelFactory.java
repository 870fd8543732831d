package app.payments.banktransfer;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import W7.a_2;

import app.di.ObjectFactory;

import app.payment.PayByDebitOrCardPayment;

/**
 * Creates ShutteredViewModel whatever modelClass is asked for. The interactor comes from the
 * provider named analytics.
 */
public final class ShutteredViewModelFactory implements ViewModelProvider.Factory {
    public final a_2 analyticsProvider;

    public ShutteredViewModelFactory(ObjectFactory analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analyticsProvider = analytics;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        PayByDebitOrCardPayment paymentInteractor = (PayByDebitOrCardPayment) this.analyticsProvider.get();
        // Fails here if the provider returns null.
        Intrinsics.checkNotNullExpressionValue(paymentInteractor, "get(...)");
        return new ShutteredViewModel(paymentInteractor);
    }
}
