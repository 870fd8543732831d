package accesscodes;

import androidx.lifecycle.G_2;
import androidx.lifecycle.e0_2;

import app.accesscodes.validation.AccessCodeValidator;

import uk.gov.ralvavo.ptcalc.common.R;

/**
 * Holds the manual-entry overlay state; each mutable field and its public twin are the same
 * object.
 */
public final class AccessCodesOverlayViewModel extends e0_2 {
    public final AccessCodeAnalytics analytics;
    public final G_2 dialog;
    public final G_2 mutableDialog;
    public final G_2 mutableSyncStatus;
    public final G_2 mutableTitle;
    public final G_2 syncStatus;
    public final G_2 title;
    public final int titleRes;
    public final AccessCodeValidator validator;

    public AccessCodesOverlayViewModel(AccessCodeAnalytics accessCodeAnalytics, AccessCodeValidator accessCodeValidator) {
        this.analytics = accessCodeAnalytics;
        this.validator = accessCodeValidator;
        this.titleRes = R.string.access_codes_manual_entry_overlay_title;
        G_2 eventChannel = new G_2();
        this.mutableTitle = eventChannel;
        this.title = eventChannel;
        G_2 eventChannel2 = new G_2();
        this.mutableSyncStatus = eventChannel2;
        this.syncStatus = eventChannel2;
        G_2 eventChannel3 = new G_2();
        this.mutableDialog = eventChannel3;
        this.dialog = eventChannel3;
        // The dialog starts with an explicit null value, so observers get a value at once instead
        // of waiting for the first dialog.
        eventChannel3.g(null);
    }
}
