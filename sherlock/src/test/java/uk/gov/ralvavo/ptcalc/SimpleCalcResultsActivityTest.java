/*
 * Drives the pay results screen from intent extras (pay 2000, a period, tax year 2014-15, no
 * pension). It checks the figures on phone and tablet layouts, the restore from saved state, a
 * details page filled in late, a zero pay and an unknown period. Each test builds its activity
 * from intent(), so a test can change an extra by chaining putExtra, as the zero-pay tests do.
 */
package uk.gov.ralvavo.ptcalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import uk.gov.ralvavo.ptcalc.domain.PayPeriod;
import uk.gov.ralvavo.ptcalc.fragments.SimpleDetailsFragment;
import uk.gov.ralvavo.ptcalc.utils.TaxCalculator;

@RunWith(RobolectricTestRunner.class)
public class SimpleCalcResultsActivityTest {

    /**
     * putExtra returns the Intent, so a caller can override a value such as pay on the result
     * before starting.
     */
    private static Intent intent(String period) {
        return new Intent(RuntimeEnvironment.getApplication(), SimpleCalcResultsActivity.class)
                .putExtra("pay", 2000d).putExtra("period", period).putExtra("taxYear", "2014-15").putExtra("pension", false);
    }

    private static SimpleCalcResultsActivity start(String period) {
        return Robolectric.buildActivity(SimpleCalcResultsActivity.class, intent(period)).setup().get();
    }

    private static String text(SimpleCalcResultsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheResultsForAMonthlySalary() {
        SimpleCalcResultsActivity a = start("Monthly");

        assertFalse(a.isFinishing());
        // 2014-15, its default code 1000L: (2000 - 10009 / 12), in whole pounds, at 20%; NI 12% of (2000 - 663)
        assertEquals("Month", text(a, R.id.summaryPeriod));
        assertEquals("£2000.00", text(a, R.id.income));
        assertEquals("£233.00", text(a, R.id.incomeTax));
        assertEquals("£160.44", text(a, R.id.ni));
        assertEquals("£1606.56", text(a, R.id.netIncome));
        // The yearly income is the monthly pay times twelve: 2000 × 12 = 24000.
        assertEquals("£24000.00", text(a, R.id.incomeYear));
        // the details' taxable pay: 2000 less the 834.09 allowance (1000L a month)
        assertEquals("£1165.91", text(a, R.id.taxable));
    }

    /** Restored after the process was killed, the more-info page still compares the year's pay. */
    @Test
    public void recreatedTheComparisonGetsTheYearsPay() {
        // This first controller only supplies saved state. The second activity starts from the
        // same intent with that bundle, as it would after the process is killed.
        ActivityController<SimpleCalcResultsActivity> before = Robolectric.buildActivity(SimpleCalcResultsActivity.class, intent("Monthly")).setup();
        Bundle saved = new Bundle();
        before.saveInstanceState(saved);
        SimpleCalcResultsActivity a = Robolectric.buildActivity(SimpleCalcResultsActivity.class, intent("Monthly")).setup(saved).get();

        a.findViewById(R.id.comparisonPreview).performClick();
        // The started comparison must carry the year's pay, 2000 × 12 = 24000. The default of 0
        // makes a missing extra fail the assert.
        assertEquals(24000d, Shadows.shadowOf(a).getNextStartedActivity().getDoubleExtra("grosspay", 0), 0.001);
    }

    /** A details page shown before its results, as its setInfo allows, fills in when they come. */
    @Test
    public void detailsShownBeforeTheirResultsFillInWhenTheyCome() {
        SimpleCalcResultsActivity a = start("Monthly");
        SimpleDetailsFragment details = new SimpleDetailsFragment();
        // The fragment is added to the content view and the transaction runs at once, so its view
        // exists before setInfo is called.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, details).commit();
        a.getSupportFragmentManager().executePendingTransactions();

        // setInfo gets results the calculator works out for the same monthly pay and year, so the
        // taxable figure must match the one the screen shows.
        details.setInfo(12, TaxCalculator.calculateIncomeTax("2014-15", 2000d, PayPeriod.MONTHLY, null, a),
                TaxCalculator.calculateNI("2014-15", 2000d, PayPeriod.MONTHLY, PreferenceManager.getDefaultSharedPreferences(a), false));
        assertEquals("£1165.91", ((TextView) details.getView().findViewById(R.id.taxable)).getText().toString());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "sw600dp")
    public void onATabletThePagesWorkItOutFromTheExtras() {
        SimpleCalcResultsActivity a = start("Monthly");

        assertFalse(a.isFinishing());
        // The tablet layout shows the same results under its own ids, incomeTax2 and ni2.
        assertEquals("£233.00", text(a, R.id.incomeTax2));
        assertEquals("£160.44", text(a, R.id.ni2));
    }

    /** A pay of zero has no average rate to divide out: the results show 0%, not a crash. */
    @Test
    public void aPayOfZeroShowsAnAverageOfNothing() {
        SimpleCalcResultsActivity a = Robolectric.buildActivity(SimpleCalcResultsActivity.class, intent("Monthly").putExtra("pay", 0d)).setup().get();

        // The whole sentence is compared, so both the percentage and the pence figure must come
        // out as 0.
        assertEquals("Your average rate of tax and National Insurance is 0%, or 0 pence in every pound.", text(a, R.id.averageRate));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "sw600dp")
    public void onATabletAPayOfZeroShowsAnAverageOfNothing() {
        SimpleCalcResultsActivity a = Robolectric.buildActivity(SimpleCalcResultsActivity.class, intent("Monthly").putExtra("pay", 0d)).setup().get();

        assertEquals("Your average rate of tax and National Insurance is 0%, or 0 pence in every pound.", text(a, R.id.averageRate));
    }

    @Test
    public void anUnknownPeriodClosesTheScreen() {
        // Hourly is not one of the periods the screen takes, so the activity finishes during
        // setup.
        assertTrue(start("Hourly").isFinishing());
    }
}
