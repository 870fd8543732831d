/*
 * Holds the texts of a bottom sheet in four LiveData pairs, together with the logger the sheet
 * uses. In each pair, a mutable field and a public alias point to the same object. configure looks
 * up the four strings of an Origin through a context made for the requested language, then sets
 * them. By field, dialog receives the title, navigation the body, url the stay text and language
 * the leave text.
 */
package app.pega;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.locale.DeviceProtectedContextProvider;

import android.content.Context;
import uk.gov.ralvavo.ptcalc.R;

public final class PegaViewModel extends ViewModel {
    public final PegaEventsLogger logger;
    public final DeviceProtectedContextProvider pegaConfig;
    public final MutableLiveData mutableDialog;
    public final MutableLiveData<String> dialog;
    public final MutableLiveData mutableNavigation;
    public final MutableLiveData<String> navigation;
    public final MutableLiveData mutableUrl;
    public final MutableLiveData<String> url;
    public final MutableLiveData mutableLanguage;
    public final MutableLiveData<String> language;

    public PegaViewModel(PegaEventsLogger logger, DeviceProtectedContextProvider pegaConfig) {
        this.logger = logger;
        this.pegaConfig = pegaConfig;
        mutableDialog = new MutableLiveData();
        dialog = mutableDialog;
        mutableNavigation = new MutableLiveData();
        navigation = mutableNavigation;
        mutableUrl = new MutableLiveData();
        url = mutableUrl;
        mutableLanguage = new MutableLiveData();
        language = mutableLanguage;
    }

    /** Where the sheet was opened from: the texts it shows (title, body, leave, stay). */
    public enum Origin {
        /**
         * The only origin; configure reads its four resource ids.
         */
        MAKE_CLAIM_BOTTOM_SHEET(R.string.pega_bottom_sheet_title, R.string.pega_bottom_sheet_body,
                R.string.pega_bottom_sheet_leave, R.string.pega_bottom_sheet_stay);

        public final int titleRes;
        public final int bodyRes;
        public final int leaveRes;
        public final int stayRes;

        Origin(int titleRes, int bodyRes, int leaveRes, int stayRes) {
            this.titleRes = titleRes;
            this.bodyRes = bodyRes;
            this.leaveRes = leaveRes;
            this.stayRes = stayRes;
        }
    }

    /** The sheet's texts for the origin in the page's language ("en", "cy"), as the web view's labels are read. */
    public final void configure(String language, Origin origin) {
        // All four strings are read from the context returned for the given language.
        Context context = pegaConfig.createLocalizedContext(language);
        // setValue has to be called on the main thread, as MutableLiveData requires, and the four
        // texts are set one after another in this order.
        mutableDialog.setValue(context.getString(origin.titleRes));
        mutableNavigation.setValue(context.getString(origin.bodyRes));
        mutableUrl.setValue(context.getString(origin.stayRes));
        mutableLanguage.setValue(context.getString(origin.leaveRes));
    }
}
