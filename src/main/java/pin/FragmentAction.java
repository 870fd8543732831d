package pin;

import app.storage.PinStore;

import tracking.AnalyticsTracker;

import callbacks.ActionCallback;

import pinconfirm.CreatePinConfirmViewModel;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;
import uk.gov.ralvavo.ptcalc.presentation.login.pin.create.CreatePinFragment;
import uk.gov.ralvavo.ptcalc.presentation.login.pin.create.confirm.CreatePinConfirmFragment;

/**
 * Action whose effect depends on kind: 0 expects a CreatePinFragment, any other value a
 * CreatePinConfirmFragment.
 */
public final class FragmentAction implements ActionCallback {
    public final LocalisedFragment fragment;
    public final int kind;
    
    public FragmentAction(LocalisedFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        int kind = this.kind;
        LocalisedFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if kind and the fragment type do not match.
                CreatePinFragment createPinFragment = (CreatePinFragment) fragment;
                CreatePinViewModel viewModel = createPinFragment.getViewModel();
                // Auth is cleared only when no actions are pending and biometrics are not allowed.
                if (!AnalyticsTracker.isNotEmpty(viewModel.pendingActions) && !viewModel.biometricAllowed) {
                    viewModel.authRepository.clear();
                }
                break;
            default:
                CreatePinConfirmFragment confirmFragment = (CreatePinConfirmFragment) fragment;
                CreatePinConfirmViewModel confirmViewModel = confirmFragment.getViewModel();
                // Same condition as above; the confirm step also drops the saved PIN.
                if (!AnalyticsTracker.isNotEmpty(confirmViewModel.pendingActions) && !confirmViewModel.biometricAllowed) {
                    PinStore pinRepository = confirmViewModel.pinRepository;
                    // Removes the stored PIN and the cached copy together, so neither can be read
                    // afterwards.
                    pinRepository.secureStore.remove("key_pin");
                    pinRepository.cachedPin = null;
                    confirmViewModel.authRepository.clear();
                }
        }
    }
}
