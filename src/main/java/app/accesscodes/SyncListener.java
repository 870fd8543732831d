/*
 * Receives the outcome of an access-code clock sync for one AccessCodesViewModel: each callback
 * logs an analytics event, posts the matching sync dialog and clears the loading flag.
 */
package app.accesscodes;

import analytics.AnalyticsTracker;

import app.events2.OneShot;

import timesync.TimeSyncListener;

import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.AccessCodesSyncDialog;

public final class SyncListener implements TimeSyncListener {
    public final AccessCodesViewModel viewModel;
    public SyncListener(AccessCodesViewModel accessCodesViewModel) {
        this.viewModel = accessCodesViewModel;
    }
    @Override // timesync.TimeSyncListener
    public final void onFailed() {
        AnalyticsTracker.trackEvent(this.viewModel.analyticsClients.analyticsClient, "hmrc authenticator", "sync", "access_codes_failed_to_sync");
        // postValue, unlike setValue, may be called from any thread, so these updates do not
        // depend on which thread delivers the callback.
        this.viewModel.mutableDialog.postValue(new OneShot(AccessCodesViewModel.syncDialog(AccessCodesSyncDialog.SYNC_FAILURE)));
        this.viewModel.mutableLoading.postValue(Boolean.FALSE);
    }
    @Override // timesync.TimeSyncListener
    public final void onSynced() {
        AnalyticsTracker.trackEvent(this.viewModel.analyticsClients.analyticsClient, "hmrc authenticator", "sync", "access_codes_synchronised");
        // Same order as onFailed, with the success label and the success dialog.
        this.viewModel.mutableDialog.postValue(new OneShot(AccessCodesViewModel.syncDialog(AccessCodesSyncDialog.SYNC_SUCCESS)));
        this.viewModel.mutableLoading.postValue(Boolean.FALSE);
    }
}
