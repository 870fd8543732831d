package uk.gov.ralvavo.ptcalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SimpleCalcResultsActivityTest {

    private static SimpleCalcResultsActivity start(String period) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleCalcResultsActivity.class)
                .putExtra("pay", 2000d).putExtra("period", period).putExtra("taxYear", "2014-15").putExtra("pension", false);
        return Robolectric.buildActivity(SimpleCalcResultsActivity.class, intent).setup().get();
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
        assertEquals("£24000.00", text(a, R.id.incomeYear));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "sw600dp")
    public void onATabletThePagesWorkItOutFromTheExtras() {
        SimpleCalcResultsActivity a = start("Monthly");

        assertFalse(a.isFinishing());
        assertEquals("£233.00", text(a, R.id.incomeTax2));
        assertEquals("£160.44", text(a, R.id.ni2));
    }

    @Test
    public void anUnknownPeriodClosesTheScreen() {
        assertTrue(start("Hourly").isFinishing());
    }
}
