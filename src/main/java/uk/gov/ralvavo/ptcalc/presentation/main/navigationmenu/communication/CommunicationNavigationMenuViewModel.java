package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.communication;

import util.Preconditions;

import app.storage.StatusFlowHolder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import communication.AnalyticsClients;

/**
 * Exposes links and footer; mutable and read views are the same object.
 */
public final class CommunicationNavigationMenuViewModel extends ViewModel {
    public final AnalyticsClients repository;
    public final StatusFlowHolder tracker;
    public final MutableLiveData mutableLinks;
    public final MutableLiveData links;
    public final MutableLiveData mutableFooter;
    public final MutableLiveData footer;

    public CommunicationNavigationMenuViewModel(AnalyticsClients repository, StatusFlowHolder tracker) {
        this.repository = repository;
        this.tracker = tracker;
        this.mutableLinks = new MutableLiveData();
        this.links = this.mutableLinks;
        this.mutableFooter = new MutableLiveData();
        this.footer = this.mutableFooter;
        // Loading starts in the constructor on the view model scope, so it runs once per instance
        // and stops when it is cleared.
        Preconditions.launch(ViewModelKt.getViewModelScope(this), null, null, new CommunicationNavigationMenuViewModel$1(this, null), 3);
    }
}
