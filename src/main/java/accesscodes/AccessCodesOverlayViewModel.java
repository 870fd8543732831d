package accesscodes;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AccessCodeInputValidator;

import uk.gov.ralvavo.ptcalc.common.R;

/**
 * Holds the manual-entry overlay state; each mutable field and its public twin are the same
 * object.
 */
public final class AccessCodesOverlayViewModel extends ViewModel {
    public final AccessCodeAnalytics analytics;
    public final MutableLiveData dialog;
    public final MutableLiveData mutableDialog;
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
}
