/*
 * ViewModelProvider.Factory that keeps six injected Providers and resolves them only when create
 * runs, building a PayeYourEmploymentViewModel from the results. Each create call asks every
 * provider again, so whether the view model gets fresh or shared dependencies depends on the
 * providers. The cls argument is not read, and every call returns the same view-model type.
 */
package app.paye.youremployment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.income.view.PayeDefaultState;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import dalretra.PaymentsViewMapper;
import dalretra.PlaceholderBase;
import javax.inject.Provider;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeLinkHandler;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.youremployment.PayeYourEmploymentViewModel;

public final class YourEmploymentViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Untyped Provider whose expected type is fixed only by the cast in create. A provider of
     * another type fails there with ClassCastException.
     */
    public final Provider payeLinkHandler;
    public final Provider yourEmploymentRepository;
    public final Provider dalreTraTransformer;
    public final Provider payeSummaryRepository;
    public final Provider dalreTraRepository;
    public final Provider analytics;

    /**
     * Each argument is a Provider; get() is only called later, in create.
     */
    public YourEmploymentViewModelFactory(Provider payeLinkHandler, Provider yourEmploymentRepository, Provider dalreTraTransformer, Provider payeSummaryRepository, Provider dalreTraRepository, Provider analytics) {
        // A null provider makes the constructor throw at its check, before any field is set.
        Intrinsics.checkNotNullParameter(payeLinkHandler, "payeLinkHandler");
        Intrinsics.checkNotNullParameter(yourEmploymentRepository, "yourEmploymentRepository");
        Intrinsics.checkNotNullParameter(dalreTraTransformer, "dalreTraTransformer");
        Intrinsics.checkNotNullParameter(payeSummaryRepository, "payeSummaryRepository");
        Intrinsics.checkNotNullParameter(dalreTraRepository, "dalreTraRepository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.payeLinkHandler = payeLinkHandler;
        this.yourEmploymentRepository = yourEmploymentRepository;
        this.dalreTraTransformer = dalreTraTransformer;
        this.payeSummaryRepository = payeSummaryRepository;
        this.dalreTraRepository = dalreTraRepository;
        this.analytics = analytics;
    }

    @Override
    @NotNull
    public ViewModel create(@NotNull Class cls) {
        // Providers are resolved in this order, which differs from the constructor's. The view
        // model receives them as link handler, item, analytics, mapper, default state and
        // placeholder.
        Object obj = this.payeLinkHandler.get();
        // A provider that returns null makes this throw before the cast, so a null dependency
        // never reaches the view model.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        PayeLinkHandler $default$payeLinkHandler = (PayeLinkHandler) obj;
        Object obj2 = this.yourEmploymentRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        YourEmploymentItem $default$yourEmploymentRepository = (YourEmploymentItem) obj2;
        Object obj3 = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        AnalyticsClients $default$analytics = (AnalyticsClients) obj3;
        Object obj4 = this.dalreTraTransformer.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        PaymentsViewMapper $default$dalreTraTransformer = (PaymentsViewMapper) obj4;
        Object obj5 = this.payeSummaryRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
        PayeDefaultState $default$payeSummaryRepository = (PayeDefaultState) obj5;
        Object obj6 = this.dalreTraRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
        // dalreTraRepository's value is cast inline to PlaceholderBase after the same null check.
        return new PayeYourEmploymentViewModel($default$payeLinkHandler, $default$yourEmploymentRepository, $default$analytics, $default$dalreTraTransformer, $default$payeSummaryRepository, (PlaceholderBase) obj6);
    }
}
