/*
 * Runs the reference data check twice and checks two things: the second run keeps a setting
 * changed in between, and the loaded 2015-16 tax code stays in the default preferences.
 */
package uk.gov.ralvavo.ptcalc.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RefDataUpdaterTest {

    @Test
    public void loadedDataIsNotReloadedOverOtherSettings() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        RefDataUpdater.checkLatestRefData(context);
        // This value is written after the first load; if the second check loaded the data again,
        // it could overwrite this 3.
        prefs.edit().putInt("preview", 3).commit();
        RefDataUpdater.checkLatestRefData(context);

        assertEquals(3, prefs.getInt("preview", 0));
        assertEquals("1060L", prefs.getString("2015-16_taxCode", null));
    }
}
