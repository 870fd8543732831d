/*
 * Callback for synchronization whose success and error hooks do nothing.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.time;

public final class NoOpSynchronizeEvent implements SynchronizeEvent {

    @Override
    public void onSuccess() {
        // empty method
    }

    @Override
    public void onError() {
        // empty method
    }
}
