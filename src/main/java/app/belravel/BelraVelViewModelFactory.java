/*
 * Turns five injected providers into the arguments of the BelraVelViewModel constructor, calling
 * get once on each, then builds the view model. The class argument to create is never read, so any
 * request yields a BelraVelViewModel. A provider returning null stops creation with an exception
 * before the view model is built.
 */
package app.belravel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.storage.PaymentReminderRepository;

import localisation.LocalisationPreferences;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.ngcservice.belravel.SyncBelraVelCommand;
import uk.gov.ralvavo.ptcalc.presentation.main.belravel.BelraVelViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds BelraVelViewModel from five providers, resolving each one fresh on every create call.
 */
public final class BelraVelViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analytics;
    public final Provider belraVelRepository;
    public final Provider belraVelSearchQueryMatcher;
    public final Provider localisationRepository;
    public final Provider syncBelraVelCommand;

    /**
     * Parameter names differ from the fields they fill. The string in each null check names the
     * field, so a null objectFactory is reported as analytics.
     */
    public BelraVelViewModelFactory(Provider objectFactory, Provider objectFactory2, Provider repository, Provider repository2, Provider serviceFactory) {
        Intrinsics.checkNotNullParameter(objectFactory, "analytics");
        Intrinsics.checkNotNullParameter(objectFactory2, "syncBelraVelCommand");
        Intrinsics.checkNotNullParameter(repository, "belraVelRepository");
        Intrinsics.checkNotNullParameter(repository2, "belraVelSearchQueryMatcher");
        Intrinsics.checkNotNullParameter(serviceFactory, "localisationRepository");
        this.analytics = objectFactory;
        this.syncBelraVelCommand = objectFactory2;
        this.belraVelRepository = repository;
        this.belraVelSearchQueryMatcher = repository2;
        this.localisationRepository = serviceFactory;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        // Providers are read in a fixed order: analytics, sync command, repository, context
        // holder, then localisation. A null from any of them stops creation at that point, leaving
        // the later ones unread.
        Object t = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(t, "get(...)");
        AnalyticsClients analyticsClients = (AnalyticsClients) t;
        Object t2 = this.syncBelraVelCommand.get();
        Intrinsics.checkNotNullExpressionValue(t2, "get(...)");
        SyncBelraVelCommand syncBelraVelCommand = (SyncBelraVelCommand) t2;
        Object t3 = this.belraVelRepository.get();
        Intrinsics.checkNotNullExpressionValue(t3, "get(...)");
        // The provider stored as belraVelRepository is expected to yield a
        // PaymentReminderRepository; any other type fails the cast.
        PaymentReminderRepository paymentReminderRepository = (PaymentReminderRepository) t3;
        Object t4 = this.belraVelSearchQueryMatcher.get();
        Intrinsics.checkNotNullExpressionValue(t4, "get(...)");
        // The belraVelSearchQueryMatcher provider must yield an AppContextHolder.
        AppContextHolder appContextHolder = (AppContextHolder) t4;
        Object t5 = this.localisationRepository.get();
        Intrinsics.checkNotNullExpressionValue(t5, "get(...)");
        // The last provider's value is cast inside the call, so a wrong type shows up here as a
        // ClassCastException.
        return new BelraVelViewModel(analyticsClients, syncBelraVelCommand, paymentReminderRepository, appContextHolder, (LocalisationPreferences) t5);
    }
}
