/*
 * Builds CommunicationNavigationMenuViewModel instances for the ViewModel framework from two
 * injected providers. Each create call takes a value from both providers, checks that each is
 * non-null and casts them to AnalyticsClients and StatusFlowHolder. The requested class is
 * ignored, so every call yields this one view model type.
 */
package communication;

import app.storage.StatusFlowHolder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.communication.CommunicationNavigationMenuViewModel;

public final class CommunicationNavigationMenuViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analyticsProvider;
    public final Provider messageCountRepositoryProvider;

    public CommunicationNavigationMenuViewModelFactory(Provider objectFactory, Provider repository) {
        Intrinsics.checkNotNullParameter(objectFactory, "analytics");
        Intrinsics.checkNotNullParameter(repository, "messageCountRepository");
        this.analyticsProvider = objectFactory;
        this.messageCountRepositoryProvider = repository;
    }

    @Override
    public final ViewModel create(Class cls) {
        Object obj = this.analyticsProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // The providers are raw types, so a provider bound to any other type fails here with
        // ClassCastException.
        AnalyticsClients analyticsClients = (AnalyticsClients) obj;
        Object obj2 = this.messageCountRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        return new CommunicationNavigationMenuViewModel(analyticsClients, (StatusFlowHolder) obj2);
    }
}
