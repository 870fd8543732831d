/*
 * A lifecycle ViewModel for error screens. It holds analytics, shared state, journey and session
 * dependencies, exposes events as LiveData, and starts a coroutine in its viewModelScope when it
 * is constructed.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.storage.JourneyIdRepository;
import app.holder.SharedStateHolder;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import uk.gov.ralvavo.ptcalc.app.data.AppDataStore;

public final class ErrorViewModel extends ViewModel {
    public ErrorItem currentItem;
    public final ErrorScreenAnalytics analytics;
    public final JourneyIdRepository journeyState;
    public final MutableLiveData mutableEvents;
    public ErrorItem pendingItem;
    public final SharedStateHolder errorItemProvider;
    public final AppDataStore sessionData;
    public final MutableLiveData events;

    public ErrorViewModel(ErrorScreenAnalytics analytics, SharedStateHolder errorItemProvider, JourneyIdRepository journeyState, AppDataStore sessionData) {
        this.analytics = analytics;
        this.errorItemProvider = errorItemProvider;
        this.journeyState = journeyState;
        this.sessionData = sessionData;
        this.mutableEvents = new MutableLiveData();
        // events and mutableEvents refer to the same MutableLiveData object.
        this.events = mutableEvents;

        // Launched last, after every final field is set, so the coroutine sees them all. DEFAULT
        // start schedules it at once, and viewModelScope cancels it when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ErrorViewModel$1(this, null));
    }

    /** Reports a shown error screen: its name, its title and its description, both string resources. */
    public final void logDisplayError(String screenName, int titleRes, int descriptionRes) {
        // Both ids are resolved through the analytics object's context before being passed on as
        // text.
        analytics.logDisplayError(screenName, analytics.context.getString(titleRes), analytics.context.getString(descriptionRes));
    }
}
