/*
 * User-monitor listener for the two PIN-creation screens. Activity does nothing; inactivity casts
 * the stored fragment according to kind and, if no PIN work is in progress, clears the stored
 * credentials. A kind that does not match the fragment's real type throws ClassCastException in
 * onUserInactive.
 */
package pin;

import app.pin.viewmodel.PinViewModel;
import app.storage.PinStore;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.usermonitor.UserMonitor;
import uk.gov.ralvavo.ptcalc.presentation.login.pin.create.CreatePinFragment;
import uk.gov.ralvavo.ptcalc.presentation.login.pin.create.confirm.CreatePinConfirmFragment;

/**
 * The PIN screens' user-monitor listener; its effect depends on kind: 0 expects a
 * CreatePinFragment, any other value a CreatePinConfirmFragment.
 */
public final class FragmentAction implements UserMonitor.Listener {
    public final LocalisedFragment fragment;
    public final int kind;
    
    public FragmentAction(LocalisedFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onUserActive() {
    }

    @Override
    public final void onUserInactive() {
        int kind = this.kind;
        LocalisedFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                CreatePinFragment createPinFragment = (CreatePinFragment) fragment;
                CreatePinViewModel viewModel = createPinFragment.getViewModel();
                // The token is kept if any action is pending or biometrics are allowed. Only an
                // idle, non-biometric create screen clears it.
                if (viewModel.pendingActions.isEmpty() && !viewModel.biometricAllowed) {
                    viewModel.authRepository.clearAuthToken();
                }
                break;
            default:
                CreatePinConfirmFragment confirmFragment = (CreatePinConfirmFragment) fragment;
                PinViewModel confirmViewModel = confirmFragment.getViewModel();
                // Clearing happens only when no digits have been entered and PIN use is not
                // enabled.
                if (confirmViewModel.pinDigits.isEmpty() && !confirmViewModel.pinEnabled) {
                    PinStore pinRepository = confirmViewModel.pinStore;
                    pinRepository.encryptedPreferences.remove("key_pin");
                    // The cached copy is dropped along with the stored "key_pin" entry, so later
                    // reads through this store cannot find the old PIN, and then the auth token is
                    // cleared.
                    pinRepository.cachedPin = null;
                    confirmViewModel.authTokenStore.clearAuthToken();
                }
        }
    }
}
