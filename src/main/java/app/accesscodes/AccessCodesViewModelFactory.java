package app.accesscodes;

import checks.RuntimeChecks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.ScreenStateViewModel;

import app.di.ObjectFactory;

import app.storage.PinStore;

import providers.Repository;

import timesync.TimeSource;

import helpitems.HelpItemRepository;

import inject.InstanceProvider;

/**
 * Supplies the access codes view model from injected providers, resolving each dependency only
 * when create is called rather than at factory construction.
 */
public final class AccessCodesViewModelFactory implements ViewModelProvider.Factory {
    public final InstanceProvider analytics;
    public final InstanceProvider helpItemRepository;
    public final InstanceProvider hmrcTime;
    public final InstanceProvider pinRepository;
    public final InstanceProvider userRepository;
    public AccessCodesViewModelFactory(ObjectFactory analytics, Repository helpItemRepository, Repository userRepository, Repository pinRepository, Repository hmrcTime) {
        RuntimeChecks.checkParameterNotNull(analytics, "analytics");
        RuntimeChecks.checkParameterNotNull(helpItemRepository, "helpItemRepository");
        RuntimeChecks.checkParameterNotNull(userRepository, "userRepository");
        RuntimeChecks.checkParameterNotNull(pinRepository, "pinRepository");
        RuntimeChecks.checkParameterNotNull(hmrcTime, "hmrcTime");
        this.analytics = analytics;
        this.helpItemRepository = helpItemRepository;
        this.userRepository = userRepository;
        this.pinRepository = pinRepository;
        this.hmrcTime = hmrcTime;
    }
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass) {
        Object analyticsValue = this.analytics.get();
        // Each provider result is checked non-null before the unchecked cast, so a missing binding
        // fails here with a clear message instead of later.
        RuntimeChecks.checkNotNullValue(analyticsValue, "get(...)");
        AnalyticsClients analyticsClients = (AnalyticsClients) analyticsValue;
        Object helpItemValue = this.helpItemRepository.get();
        RuntimeChecks.checkNotNullValue(helpItemValue, "get(...)");
        HelpItemRepository helpItemRepository = (HelpItemRepository) helpItemValue;
        Object userValue = this.userRepository.get();
        RuntimeChecks.checkNotNullValue(userValue, "get(...)");
        ScreenStateViewModel screenStateViewModel = (ScreenStateViewModel) userValue;
        Object pinValue = this.pinRepository.get();
        RuntimeChecks.checkNotNullValue(pinValue, "get(...)");
        PinStore pinStore = (PinStore) pinValue;
        Object timeValue = this.hmrcTime.get();
        RuntimeChecks.checkNotNullValue(timeValue, "get(...)");
        // The constructor may throw IllegalStateException if no help item is stored, which
        // propagates out of create.
        return new AccessCodesViewModel(analyticsClients, helpItemRepository, screenStateViewModel, pinStore, (TimeSource) timeValue);
    }
}
