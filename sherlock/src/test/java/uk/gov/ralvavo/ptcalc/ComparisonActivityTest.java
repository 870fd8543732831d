/*
 * Runs the tax-year comparison screen with a pinned date, a gross pay of 20000 and a given tax
 * code. It checks the three year columns against worked figures, the same figures under a German
 * locale, and the error dialog for a code that is not valid. The date pin is opened before each
 * test and closed after it, so Calendar.getInstance is stubbed only while a test runs.
 */
package uk.gov.ralvavo.ptcalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.mockito.ArgumentMatchers.any;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ComparisonActivityTest {

    /**
     * Static mock of Calendar; it stays registered on the test thread until closed, so unpinDate
     * must close it or the next mockStatic of Calendar fails.
     */
    private MockedStatic<Calendar> clock;

    /** The reference data holds 2012-13 to 2015-16, so the screen runs on 1 June 2014. */
    @Before
    public void pinDate() {
        clock = Mockito.mockStatic(Calendar.class, Mockito.CALLS_REAL_METHODS);
        // thenAnswer builds a fresh calendar on each call, so code that moves a returned calendar
        // cannot shift the date the next caller sees; other Calendar methods keep their real
        // behaviour through CALLS_REAL_METHODS.
        clock.when(Calendar::getInstance).thenAnswer(i -> new GregorianCalendar(2014, Calendar.JUNE, 1));
    }

    @After
    public void unpinDate() {
        clock.close();
    }

    /**
     * Starts the screen with the given tax code for 2014-15, a gross pay of 20000 and no pension.
     */
    private ComparisonActivity start(String taxCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComparisonActivity.class);
        intent.putExtra("taxcode", taxCode);
        intent.putExtra("taxYear", "2014-15");
        intent.putExtra("grosspay", 20000d);
        intent.putExtra("isPension", false);
        return Robolectric.buildActivity(ComparisonActivity.class, intent).setup().get();
    }

    private static String text(ComparisonActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void fillsLastThisAndNextYearFromTheCalculator() {
        ComparisonActivity a = start("1100L");

        assertEquals("2013-14", text(a, R.id.year1));
        assertEquals("2014-15", text(a, R.id.year2));
        assertEquals("2015-16", text(a, R.id.year3));
        // the given code goes to its own year; the others start from 944L
        assertEquals("944L", text(a, R.id.taxCode1));
        assertEquals("1100L", text(a, R.id.taxCode2));
        // 2014-15, 1100L: (20000 - 11009) at 20%; NI 12% of (1666.66 - 663) a month, times 12
        assertEquals("20000.00", text(a, R.id.gross2));
        assertEquals("1798.20", text(a, R.id.incometax2));
        assertEquals("1445.28", text(a, R.id.ni2));
        // Take-home is gross less both deductions: 20000 - 1798.20 - 1445.28 = 16756.52.
        assertEquals("16756.52", text(a, R.id.takehome2));
        // 2013-14, its default code 944L: (20000 - 9449) at 20%
        assertEquals("2110.20", text(a, R.id.incometax1));
        assertEquals(View.VISIBLE, a.findViewById(R.id.year3col).getVisibility());
        // No dialog means the code 1100L passed the screen's check.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** On a device with a decimal comma the pay given is written and read back as the same figure, not as 0. */
    @Test
    @Config(qualifiers = "de-rDE")
    public void onADecimalCommaDeviceThePayGivenIsCompared() {
        ComparisonActivity a = start("1100L");

        assertEquals("20000.00", text(a, R.id.gross2));
        assertEquals("1798.20", text(a, R.id.incometax2));
        assertEquals("16756.52", text(a, R.id.takehome2));
    }

    @Test
    public void invalidTaxCodeShowsTheErrorAndCalculatesNothing() {
        // 12X4L is rejected: the dialog shows and the income tax cell stays empty.
        ComparisonActivity a = start("12X4L");

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(a.getString(R.string.invalid_tax_code),
                org.robolectric.Shadows.shadowOf(dialog).getTitle().toString());
        assertEquals("", text(a, R.id.incometax2));
    }
}
