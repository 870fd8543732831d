/*
 * Receives error-screen button actions. For CLEAR_DOWN_THEN_PUBLIC it first clears the auth token
 * and the stored PIN. For every action it then publishes the action, wrapped in a OneShot, on the
 * action LiveData.
 */
package app.identityverification;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.events2.OneShot;
import app.storage.AuthTokenStore;
import app.storage.PinStore;

import uk.gov.ralvavo.ptcalc.presentation.identityverification.ButtonAction;

public final class ErrorViewModel extends ViewModel {
    public final AuthTokenStore authTokenStore;
    public final PinStore pinStore;
    public final MutableLiveData mutableAction;
    /**
     * This is the same object as mutableAction, exposed under a second name.
     */
    public final MutableLiveData<OneShot> action;

    public ErrorViewModel(AuthTokenStore authTokenStore, PinStore pinStore) {
        this.authTokenStore = authTokenStore;
        this.pinStore = pinStore;
        mutableAction = new MutableLiveData();
        action = mutableAction;
    }

    public final void handleAction(ButtonAction action) {
        if (action == ButtonAction.CLEAR_DOWN_THEN_PUBLIC) {
            authTokenStore.clearAuthToken();
            PinStore pinStore = this.pinStore;
            // Both the persisted key_pin entry and the in-memory cachedPin are cleared, so the old
            // PIN cannot still be read from the cache.
            pinStore.encryptedPreferences.remove("key_pin");
            pinStore.cachedPin = null;
        }
        // LiveData.setValue must run on the main thread; the click listener calls this from
        // onClick, which runs there.
        mutableAction.setValue(new OneShot(action));
    }
}
