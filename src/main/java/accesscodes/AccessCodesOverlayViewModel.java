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
     * Checks the typed access code as the first commit's continue listener does (ScreenClickListener case 11): spaces
     * are taken out first ("123 456" counts as 123456); an empty code, then any but six digits, shows its error under
     * the field; a good code is handed on (title), without its spaces, to the web sign-in.
     */
    public final void authenticateAccessCode(String code) {
        String digits = code.replaceAll("\\s", "");
        Integer error = null;
        if (digits.isEmpty()) {
            error = R.string.access_codes_manual_entry_overlay_error_empty;
        } else if (digits.length() != 6 || !digits.chars().allMatch(Character::isDigit)) {
            error = R.string.access_codes_manual_entry_overlay_error_incorrect_format;
        }
        if (error != null) {
            mutableDialog.setValue(error);
        } else {
            mutableTitle.setValue(new OneShot(digits));
        }
    }
}
