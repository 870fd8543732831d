package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.communication;

import app.storage.StatusFlowHolder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import communication.AnalyticsClients;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent;

/**
 * Exposes links and footer; mutable and read views are the same object.
 */
public final class CommunicationNavigationMenuViewModel extends ViewModel {
    public final AnalyticsClients analytics;
    public final StatusFlowHolder tracker;
    public final MutableLiveData<UiEvent<Unit>> mutableLinks;
    public final MutableLiveData<UiEvent<Unit>> links;
    public final MutableLiveData<Integer> unreadCount;
    public final MutableLiveData<Integer> footer;

    public CommunicationNavigationMenuViewModel(AnalyticsClients analytics, StatusFlowHolder tracker) {
        this.analytics = analytics;
        this.tracker = tracker;
        this.mutableLinks = new MutableLiveData<>();
        this.links = this.mutableLinks;
        this.unreadCount = new MutableLiveData<>();
        this.footer = this.unreadCount;
        // Loading starts in the constructor on the view model scope, so it runs once per instance
        // and stops when it is cleared.
        // The unread message count (MessageCountCommand's, in the status holder) is the footer; none counts as 0.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> this.tracker.statusState.collect((count, c) -> {
            this.unreadCount.setValue(count == null ? Integer.valueOf(0) : (Integer) count);
            return Unit.INSTANCE;
        }, continuation));
    }

    /** The screen is shown: one event on links, on which the screen tracks its screen view. */
    public final void onInitialScreenView() {
        this.mutableLinks.setValue(new UiEvent<>(Unit.INSTANCE));
    }
}
