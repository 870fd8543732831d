/*
 * Callback reporting whether a time synchronization succeeded or failed.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.time;

public interface SynchronizeEvent {
    void onSuccess();
    void onError();
}
