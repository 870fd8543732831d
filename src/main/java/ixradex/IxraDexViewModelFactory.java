/*
 * Assembles IxraDexViewModel for the lifecycle ViewModelProvider from six injected providers. Each
 * provider is null-checked when the factory is built, and each provided value is null-checked and
 * cast to the constructor's parameter type on every create call.
 */
package ixradex;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.ScreenStateViewModel;
import app.receiver.HolderRef;
import app.storage.JourneyIdRepository;

import app.analytics8.AnalyticsContext;

import javax.inject.Provider;


import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics;

/**
 * Builds IxraDexViewModel from injected providers. Every dependency is fetched again on each
 * create call.
 */
public final class IxraDexViewModelFactory implements ViewModelProvider.Factory {

    public final Provider userRepository;
    /**
     * Supplies the HolderRef that the ViewModel stores as sessionRepository and clears in
     * onCleared.
     */
    public final Provider sharedDataEventManager;
    /**
     * Supplies the AnalyticsContext passed to the ViewModel as analytics.
     */
    public final Provider ixraDexAnalytics;
    public final Provider sessionCommand;
    public final Provider errorAnalytics;
    public final Provider journeyIdRepository;

    /**
     * Any null provider fails here through checkNotNullParameter, with that parameter's name in
     * the message, rather than later inside create.
     */
    public IxraDexViewModelFactory(Provider userRepository, Provider sharedDataEventManager, Provider ixraDexAnalytics, Provider sessionCommand, Provider errorAnalytics, Provider journeyIdRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(sharedDataEventManager, "sharedDataEventManager");
        Intrinsics.checkNotNullParameter(ixraDexAnalytics, "ixraDexAnalytics");
        Intrinsics.checkNotNullParameter(sessionCommand, "sessionCommand");
        Intrinsics.checkNotNullParameter(errorAnalytics, "errorAnalytics");
        Intrinsics.checkNotNullParameter(journeyIdRepository, "journeyIdRepository");
        this.userRepository = userRepository;
        this.sharedDataEventManager = sharedDataEventManager;
        this.ixraDexAnalytics = ixraDexAnalytics;
        this.sessionCommand = sessionCommand;
        this.errorAnalytics = errorAnalytics;
        this.journeyIdRepository = journeyIdRepository;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        // Each get result is null-checked before its cast, and a value of the wrong type fails at
        // the cast with ClassCastException; the fetch order differs from the field order but
        // matches the constructor's arguments.
        Object obj = this.userRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ScreenStateViewModel userRepository = (ScreenStateViewModel) obj;
        Object obj3 = this.sharedDataEventManager.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        HolderRef sessionRepository = (HolderRef) obj3;
        Object obj5 = this.ixraDexAnalytics.get();
        Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
        AnalyticsContext analytics = (AnalyticsContext) obj5;
        Object obj4 = this.sessionCommand.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        SsoSessionCommand sessionManager = (SsoSessionCommand) obj4;
        Object obj7 = this.errorAnalytics.get();
        Intrinsics.checkNotNullExpressionValue(obj7, "get(...)");
        ErrorScreenAnalytics errorManager = (ErrorScreenAnalytics) obj7;
        Object obj6 = this.journeyIdRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
        JourneyIdRepository journeyRepository = (JourneyIdRepository) obj6;
        // The requested class is not consulted and the cast to T is unchecked, so this factory
        // returns an IxraDexViewModel whatever class is asked for.
        return (T) new IxraDexViewModel(userRepository, sessionRepository, analytics, sessionManager, errorManager, journeyRepository);
    }
}
