/*
 * Receives the outcome of a clock fetch started by AccessCodesOverlayViewModel2.syncCodes. Each
 * outcome is logged as an auto or manual sync, and only a manual sync posts a dialog event to the
 * view model's sync channel.
 */
package accesscodes;

import timesync.TimeSyncListener;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.AccessCodesSyncDialog;
import app.events2.OneShot;

public final class SyncDialogCallback implements TimeSyncListener {
    /**
     * True for the automatic sync; it selects the analytics method and suppresses the dialog
     * event.
     */
    public final boolean $autoImport;
    public final AccessCodesOverlayViewModel2 this$0;

    public SyncDialogCallback(AccessCodesOverlayViewModel2 accessCodesOverlayViewModel2, boolean autoImport) {
        this.this$0 = accessCodesOverlayViewModel2;
        this.$autoImport = autoImport;
    }

    @Override // timesync.TimeSyncListener
    public final void onFailed() {
        if (this.$autoImport) {
            this.this$0.analytics.trackAutoSync("time not synced");
        } else {
            this.this$0.analytics.trackManualSync("time not synced");
        }
        if (!this.$autoImport) {
            // Posted, not set, so it can be called from a non-main thread.
            this.this$0.mutableSyncEvent.postValue(new OneShot(AccessCodesSyncDialog.SYNC_FAILURE));
        }
    }

    @Override // timesync.TimeSyncListener
    public final void onSynced() {
        if (this.$autoImport) {
            this.this$0.analytics.trackAutoSync("time synced");
        } else {
            this.this$0.analytics.trackManualSync("time synced");
        }
        if (!this.$autoImport) {
            // A manual success shows the SYNC_SUCCESS dialog, as a manual failure above shows
            // SYNC_FAILURE.
            this.this$0.mutableSyncEvent.postValue(new OneShot(AccessCodesSyncDialog.SYNC_SUCCESS));
        }
    }
}
