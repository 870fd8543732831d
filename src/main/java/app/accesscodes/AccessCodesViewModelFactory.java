/*
 * Supplies the access-codes view model to the ViewModelProvider. It holds five injected providers,
 * and on each create call it pulls one value from each provider, checks that value is non-null,
 * casts it to the expected type and passes them all to the view-model constructor. The requested
 * model class is not consulted.
 */
package app.accesscodes;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.ScreenStateViewModel;

import app.storage.PinStore;

import timesync.TimeSource;

import uk.gov.ralvavo.ptcalc.app.data.authenticator.help.detail.AccessCodesHelpItemRepository;

import javax.inject.Provider;

public final class AccessCodesViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analytics;
    public final Provider helpItemRepository;
    public final Provider hmrcTime;
    public final Provider pinRepository;
    public final Provider userRepository;
    /**
     * Constructor order is analytics, help items, user, PIN, time, which differs from field order;
     * a null provider fails at once with the parameter's name.
     */
    public AccessCodesViewModelFactory(Provider analytics, Provider helpItemRepository, Provider userRepository, Provider pinRepository, Provider hmrcTime) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(helpItemRepository, "helpItemRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(pinRepository, "pinRepository");
        Intrinsics.checkNotNullParameter(hmrcTime, "hmrcTime");
        this.analytics = analytics;
        this.helpItemRepository = helpItemRepository;
        this.userRepository = userRepository;
        this.pinRepository = pinRepository;
        this.hmrcTime = hmrcTime;
    }
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass) {
        // Each get() result is checked before the cast, so a provider that returns null fails with
        // a get(...) message rather than later inside the view model.
        Object analyticsValue = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(analyticsValue, "get(...)");
        AnalyticsClients analyticsClients = (AnalyticsClients) analyticsValue;
        Object helpItemValue = this.helpItemRepository.get();
        Intrinsics.checkNotNullExpressionValue(helpItemValue, "get(...)");
        AccessCodesHelpItemRepository helpItemRepository = (AccessCodesHelpItemRepository) helpItemValue;
        Object userValue = this.userRepository.get();
        Intrinsics.checkNotNullExpressionValue(userValue, "get(...)");
        // The userRepository provider must yield a ScreenStateViewModel, which the view model
        // reads for sign-in state.
        ScreenStateViewModel screenStateViewModel = (ScreenStateViewModel) userValue;
        Object pinValue = this.pinRepository.get();
        Intrinsics.checkNotNullExpressionValue(pinValue, "get(...)");
        PinStore pinStore = (PinStore) pinValue;
        Object timeValue = this.hmrcTime.get();
        Intrinsics.checkNotNullExpressionValue(timeValue, "get(...)");
        return new AccessCodesViewModel(analyticsClients, helpItemRepository, screenStateViewModel, pinStore, (TimeSource) timeValue);
    }
}
