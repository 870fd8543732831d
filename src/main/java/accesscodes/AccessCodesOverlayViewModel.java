package accesscodes;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.events2.OneShot;

import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AccessCodeInputValidator;

import uk.gov.ralvavo.ptcalc.common.R;

/**
 * Holds the manual-entry overlay state; each mutable field and its public twin are the same
 * object.
 */
public final class AccessCodesOverlayViewModel extends ViewModel {
    public final AccessCodeAnalytics analytics;
    public final MutableLiveData<Integer> dialog;
    public final MutableLiveData<Integer> mutableDialog;
    public final MutableLiveData mutableSyncStatus;
    public final MutableLiveData mutableTitle;
    public final MutableLiveData syncStatus;
    public final MutableLiveData title;
    public final int titleRes;
    public final AccessCodeInputValidator validator;

    public AccessCodesOverlayViewModel(AccessCodeAnalytics accessCodeAnalytics, AccessCodeInputValidator accessCodeValidator) {
        this.analytics = accessCodeAnalytics;
        this.validator = accessCodeValidator;
        this.titleRes = R.string.access_codes_manual_entry_overlay_title;
        MutableLiveData eventChannel = new MutableLiveData();
        this.mutableTitle = eventChannel;
        this.title = eventChannel;
        MutableLiveData eventChannel2 = new MutableLiveData();
        this.mutableSyncStatus = eventChannel2;
        this.syncStatus = eventChannel2;
        MutableLiveData eventChannel3 = new MutableLiveData();
        this.mutableDialog = eventChannel3;
        this.dialog = eventChannel3;
        // The dialog starts with an explicit null value, so observers get a value at once instead
        // of waiting for the first dialog.
        eventChannel3.setValue(null);
    }

    /** A change to the typed key takes away the error shown for the key before it. */
    public final void onAccessCodeChanged(String key) {
        if (mutableDialog.getValue() != null) {
            mutableDialog.setValue(null);
        }
    }

    /**
     * Checks the typed key as the key entry does (an empty key, one under 16 characters, then the key rules): an error
     * is shown under the field; a key without one is handed on (title) to the web sign-in, which stores the account and
     * shows its codes.
     */
    public final void authenticateAccessCode(String key) {
        Integer error;
        if (key.isEmpty()) {
            error = uk.gov.ralvavo.ptcalc.R.string.access_code_input_validator_invalid_key_missing;
        } else if (key.length() < 16) {
            error = uk.gov.ralvavo.ptcalc.R.string.access_code_input_validator_invalid_key_length_min;
        } else {
            error = validator.validateAccessCode(key);
        }
        if (error != null) {
            mutableDialog.setValue(error);
        } else {
            mutableTitle.setValue(new OneShot(key));
        }
    }
}
