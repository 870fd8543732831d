/*
 * Checks the terms screen. Accepting stores the acceptance in the EULA preferences, finishes, and
 * opens the calculator with the period passed on; a second start then goes straight to the
 * calculator. Declining finishes without opening anything or storing acceptance.
 */
package uk.gov.ralvavo.ptcalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TermsActivityTest {

    /**
     * The preferences file that both terms screens share, keyed by TermsNoConfirmActivity's names.
     */
    private static SharedPreferences eula() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(TermsNoConfirmActivity.PREFERENCES_EULA, Context.MODE_PRIVATE);
    }

    private static TermsActivity start() {
        // The screen hands this period on to the results screen it opens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TermsActivity.class).putExtra("period", "Monthly");
        return Robolectric.buildActivity(TermsActivity.class, intent).setup().get();
    }

    @Test
    public void acceptingOpensTheCalculatorNowAndNextTime() {
        TermsActivity a = start();
        a.findViewById(R.id.accept).performClick();

        assertTrue(eula().getBoolean(TermsNoConfirmActivity.PREFERENCE_EULA_ACCEPTED, false));
        assertTrue(a.isFinishing());
        Intent calculator = shadowOf(a).getNextStartedActivity();
        assertEquals(SimpleCalcResultsActivity.class.getName(), calculator.getComponent().getClassName());
        assertEquals("Monthly", calculator.getStringExtra("period"));

        // accepted once, the terms go straight on
        TermsActivity again = start();
        assertTrue(again.isFinishing());
        assertEquals(SimpleCalcResultsActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningClosesTheTermsAndOpensNothing() {
        TermsActivity a = start();
        assertTrue(((android.widget.TextView) a.findViewById(R.id.terms)).getText().toString().startsWith("Terms and conditions"));
        a.findViewById(R.id.decline).performClick();

        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
        // Robolectric resets preferences between tests, so the flag is false here only because
        // declining did not write it.
        assertFalse(eula().getBoolean(TermsNoConfirmActivity.PREFERENCE_EULA_ACCEPTED, false));
    }
}
