package repositories;

import android.content.SharedPreferences;

/**
 * The storage module's preferences holder of ServiceFactory case 151 (built anew for each reader). No built class
 * reads it yet.
 */
public final class TaxYearPreferences {
    public final SharedPreferences preferences;

    public TaxYearPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
