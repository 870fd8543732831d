package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

import androidx.lifecycle.G_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModel;

import checks.Preconditions;
import app.storage.JourneyIdRepository;
import app.holder.SharedStateHolder;

import uk.gov.ralvavo.ptcalc.app.data.AppDataStore;

/**
 * The constructor starts a coroutine in the view model scope, so work begins as soon as the model
 * is created.
 */
public final class ErrorViewModel extends ViewModel {
    public ErrorItem currentItem;
    public final ErrorScreenAnalytics analytics;
    public final JourneyIdRepository journeyState;
    public final G_2 mutableEvents;
    public ErrorItem pendingItem;
    public final SharedStateHolder errorItemProvider;
    public final AppDataStore sessionData;
    public final G_2 events;

    public ErrorViewModel(ErrorScreenAnalytics analytics, SharedStateHolder errorItemProvider, JourneyIdRepository journeyState, AppDataStore sessionData) {
        this.analytics = analytics;
        this.errorItemProvider = errorItemProvider;
        this.journeyState = journeyState;
        this.sessionData = sessionData;
        this.mutableEvents = new G_2();
        // events and mutableEvents are the same object, exposed under two names.
        this.events = mutableEvents;

        Preconditions.launch(
                K_2.h(this),
                null,
                null,
                new ErrorViewModel$1(this, null),
                3
        );
    }
}
