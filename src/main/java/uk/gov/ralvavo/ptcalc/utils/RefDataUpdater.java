/*
 * Keeps a fixed table of per-year tax and ni reference values in the app's default
 * SharedPreferences and rewrites it when it is missing or when the installed version name differs
 * from the one stored with it. checkLatestRefData decides whether a rewrite is needed, then
 * setRefData replaces the preferences' whole contents with the hard-coded table. Each key is a
 * year prefix, an underscore and a field name, plus one boolean key per year that is always set to
 * true.
 */
package uk.gov.ralvavo.ptcalc.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.preference.PreferenceManager;

public class RefDataUpdater {

	private RefDataUpdater() {

	}

	public static void checkLatestRefData(Context c) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);

		// Check whether the reference data is present.
		boolean dataAvailable = prefs.contains("2014-15_taxCode");

		// A missing stored version reads as "1", the same default as version below, so if the
		// package lookup fails and the marker key is present, no rewrite happens.
		String refDataVersion = prefs.getString("appVersion", "1");

		String version = "1";

		try {
			PackageInfo pInfo = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
			version = pInfo.versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		// If the marker key is absent or the two version names differ, the table is rewritten and
		// the installed name stored, so a later call on the same install finds them equal and
		// writes nothing.
		if (!dataAvailable || !version.equals(refDataVersion)) {
			// setRefData clears every key first, so the version is committed after it.
			setRefData(prefs);
			prefs.edit().putString("appVersion", version).commit();
		}
	}

	/**
	 * Replaces every key in prefs, including the stored app version, with the table below.
	 * Editor.clear is applied before the puts when the edit is committed, so it removes only keys
	 * not written here. commit blocks until the write finishes.
	 */
	public static void setRefData(SharedPreferences prefs) {
		Editor editor = prefs.edit();
		editor.clear();

		// Each year block holds, in order: the boolean flag, tax code, tax-free limit, three band
		// widths, four tax rates, taper start, five ni rates, five employer ni rates, then five
		// weekly and five monthly ni limits. All four blocks use the same field names, so a new
		// year needs every one of them.
		editor.putBoolean("2012-13", true);

		editor.putString("2012-13_taxCode", "810L");
		// In every block the limit equals the tax code's digits times ten plus nine, e.g. 810
		// gives 8109 and 1060 gives 10609.
		editor.putFloat("2012-13_taxFreeLimit", 8109.0f);

		editor.putFloat("2012-13_lowerBandwidth", 0.0f);
		editor.putFloat("2012-13_basicBandwidth", 34370.0f);
		// Basic and higher widths add up to 150000 in every block, e.g. 34370 + 115630.
		editor.putFloat("2012-13_higherBandwidth", 115630.0f);

		// These rates are fractions (0.2 is 20%), while the ni rates below are percentages (12.0
		// is 12%), so code reading them must scale the two groups differently.
		editor.putFloat("2012-13_lowerRate", 0.1f);
		editor.putFloat("2012-13_basicRate", 0.2f);
		editor.putFloat("2012-13_higherRate", 0.4f);
		editor.putFloat("2012-13_topRate", 0.5f);

		editor.putFloat("2012-13_taperFrom", 8109.0f);

		editor.putFloat("2012-13_niLowerLimitRate", 0.0f);
		editor.putFloat("2012-13_niSecondaryRate", 0.0f);
		editor.putFloat("2012-13_niPrimaryRate", 12.0f);
		editor.putFloat("2012-13_niUpperAccrualRate", 12.0f);
		editor.putFloat("2012-13_niUpperLimitRate", 2.0f);

		editor.putFloat("2012-13_niEmployersLowerLimitRate", 0.0f);
		editor.putFloat("2012-13_niEmployersSecondaryRate", 13.8f);
		editor.putFloat("2012-13_niEmployersPrimaryRate", 13.8f);
		editor.putFloat("2012-13_niEmployersUpperAccrualRate", 13.8f);
		editor.putFloat("2012-13_niEmployersUpperLimitRate", 13.8f);

		// Weekly and monthly limits are stored separately, not derived from each other, so
		// changing one does not change the other.
		editor.putFloat("2012-13_niLowerLimitWeek", 107.0f);
		editor.putFloat("2012-13_niSecondaryLimitWeek", 144.0f);
		editor.putFloat("2012-13_niPrimaryLimitWeek", 146.0f);
		editor.putFloat("2012-13_niUpperAccrualWeek", 770.0f);
		editor.putFloat("2012-13_niUpperLimitWeek", 817.0f);

		editor.putFloat("2012-13_niLowerLimitMonth", 464.0f);
		editor.putFloat("2012-13_niSecondaryLimitMonth", 624.0f);
		editor.putFloat("2012-13_niPrimaryLimitMonth", 634.0f);
		editor.putFloat("2012-13_niUpperAccrualMonth", 3337.0f);
		editor.putFloat("2012-13_niUpperLimitMonth", 3540.0f);

		editor.putBoolean("2013-14", true);

		editor.putString("2013-14_taxCode", "944L");
		editor.putFloat("2013-14_taxFreeLimit", 9449.0f);

		editor.putFloat("2013-14_lowerBandwidth", 0.0f);
		editor.putFloat("2013-14_basicBandwidth", 32010.0f);
		editor.putFloat("2013-14_higherBandwidth", 117990.0f);

		editor.putFloat("2013-14_lowerRate", 0.1f);
		editor.putFloat("2013-14_basicRate", 0.2f);
		editor.putFloat("2013-14_higherRate", 0.4f);
		editor.putFloat("2013-14_topRate", 0.45f);

		editor.putFloat("2013-14_taperFrom", 9449.0f);

		editor.putFloat("2013-14_niLowerLimitRate", 0.0f);
		editor.putFloat("2013-14_niSecondaryRate", 0.0f);
		editor.putFloat("2013-14_niPrimaryRate", 12.0f);
		editor.putFloat("2013-14_niUpperAccrualRate", 12.0f);
		editor.putFloat("2013-14_niUpperLimitRate", 2.0f);

		editor.putFloat("2013-14_niEmployersLowerLimitRate", 0.0f);
		editor.putFloat("2013-14_niEmployersSecondaryRate", 13.8f);
		editor.putFloat("2013-14_niEmployersPrimaryRate", 13.8f);
		editor.putFloat("2013-14_niEmployersUpperAccrualRate", 13.8f);
		editor.putFloat("2013-14_niEmployersUpperLimitRate", 13.8f);

		editor.putFloat("2013-14_niLowerLimitWeek", 109.0f);
		editor.putFloat("2013-14_niSecondaryLimitWeek", 148.0f);
		editor.putFloat("2013-14_niPrimaryLimitWeek", 149.0f);
		editor.putFloat("2013-14_niUpperAccrualWeek", 770.0f);
		editor.putFloat("2013-14_niUpperLimitWeek", 797.0f);

		editor.putFloat("2013-14_niLowerLimitMonth", 473.0f);
		editor.putFloat("2013-14_niSecondaryLimitMonth", 641.0f);
		editor.putFloat("2013-14_niPrimaryLimitMonth", 646.0f);
		editor.putFloat("2013-14_niUpperAccrualMonth", 3337.0f);
		editor.putFloat("2013-14_niUpperLimitMonth", 3454.0f);

		editor.putBoolean("2014-15", true);

		editor.putString("2014-15_taxCode", "1000L");
		editor.putFloat("2014-15_taxFreeLimit", 10009.0f);

		editor.putFloat("2014-15_lowerBandwidth", 0.0f);
		editor.putFloat("2014-15_basicBandwidth", 31865.0f);
		editor.putFloat("2014-15_higherBandwidth", 118135.0f);

		editor.putFloat("2014-15_lowerRate", 0.1f);
		editor.putFloat("2014-15_basicRate", 0.2f);
		editor.putFloat("2014-15_higherRate", 0.4f);
		editor.putFloat("2014-15_topRate", 0.45f);

		editor.putFloat("2014-15_taperFrom", 9449.0f);

		editor.putFloat("2014-15_niLowerLimitRate", 0.0f);
		editor.putFloat("2014-15_niSecondaryRate", 0.0f);
		editor.putFloat("2014-15_niPrimaryRate", 12.0f);
		editor.putFloat("2014-15_niUpperAccrualRate", 12.0f);
		editor.putFloat("2014-15_niUpperLimitRate", 2.0f);

		editor.putFloat("2014-15_niEmployersLowerLimitRate", 0.0f);
		editor.putFloat("2014-15_niEmployersSecondaryRate", 13.8f);
		editor.putFloat("2014-15_niEmployersPrimaryRate", 13.8f);
		editor.putFloat("2014-15_niEmployersUpperAccrualRate", 13.8f);
		editor.putFloat("2014-15_niEmployersUpperLimitRate", 13.8f);

		editor.putFloat("2014-15_niLowerLimitWeek", 111.0f);
		editor.putFloat("2014-15_niSecondaryLimitWeek", 153.0f);
		editor.putFloat("2014-15_niPrimaryLimitWeek", 153.0f);
		editor.putFloat("2014-15_niUpperAccrualWeek", 770.0f);
		editor.putFloat("2014-15_niUpperLimitWeek", 805.0f);

		editor.putFloat("2014-15_niLowerLimitMonth", 481.0f);
		editor.putFloat("2014-15_niSecondaryLimitMonth", 663.0f);
		editor.putFloat("2014-15_niPrimaryLimitMonth", 663.0f);
		editor.putFloat("2014-15_niUpperAccrualMonth", 3337.0f);
		editor.putFloat("2014-15_niUpperLimitMonth", 3489.0f);

		editor.putBoolean("2015-16", true);

		editor.putString("2015-16_taxCode", "1060L");
		editor.putFloat("2015-16_taxFreeLimit", 10609.0f);

		editor.putFloat("2015-16_lowerBandwidth", 0.0f);
		editor.putFloat("2015-16_basicBandwidth", 31785.0f);
		editor.putFloat("2015-16_higherBandwidth", 118215.0f);

		editor.putFloat("2015-16_lowerRate", 0.1f);
		editor.putFloat("2015-16_basicRate", 0.2f);
		editor.putFloat("2015-16_higherRate", 0.4f);
		editor.putFloat("2015-16_topRate", 0.45f);

		editor.putFloat("2015-16_taperFrom", 10600.0f);

		editor.putFloat("2015-16_niLowerLimitRate", 0.0f);
		editor.putFloat("2015-16_niSecondaryRate", 0.0f);
		editor.putFloat("2015-16_niPrimaryRate", 12.0f);
		editor.putFloat("2015-16_niUpperAccrualRate", 12.0f);
		editor.putFloat("2015-16_niUpperLimitRate", 2.0f);

		editor.putFloat("2015-16_niEmployersLowerLimitRate", 0.0f);
		editor.putFloat("2015-16_niEmployersSecondaryRate", 13.8f);
		editor.putFloat("2015-16_niEmployersPrimaryRate", 13.8f);
		editor.putFloat("2015-16_niEmployersUpperAccrualRate", 13.8f);
		editor.putFloat("2015-16_niEmployersUpperLimitRate", 13.8f);

		editor.putFloat("2015-16_niLowerLimitWeek", 112.0f);
		editor.putFloat("2015-16_niSecondaryLimitWeek", 156.0f);
		editor.putFloat("2015-16_niPrimaryLimitWeek", 155.0f);
		editor.putFloat("2015-16_niUpperAccrualWeek", 770.0f);
		editor.putFloat("2015-16_niUpperLimitWeek", 815.0f);

		editor.putFloat("2015-16_niLowerLimitMonth", 486.0f);
		editor.putFloat("2015-16_niSecondaryLimitMonth", 676.0f);
		editor.putFloat("2015-16_niPrimaryLimitMonth", 672.0f);
		editor.putFloat("2015-16_niUpperAccrualMonth", 3337.0f);
		editor.putFloat("2015-16_niUpperLimitMonth", 3532.0f);

		// The whole block is one edit, so the clear and all puts reach storage together in this
		// single commit.
		editor.commit();
	}
}
