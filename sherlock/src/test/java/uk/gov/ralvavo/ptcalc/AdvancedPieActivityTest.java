/*
 * Opens the where-your-tax-goes screen with a total tax of 3600 for 2013-14. It checks the pie
 * view, the title with its year, the ten slices listed, and what selecting a slice does.
 */
package uk.gov.ralvavo.ptcalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.gov.ralvavo.ptcalc.domain.Breakdown;
import uk.gov.ralvavo.ptcalc.domain.PieceOfPie;
import uk.gov.ralvavo.ptcalc.graphics.PieView;

@RunWith(RobolectricTestRunner.class)
public class AdvancedPieActivityTest {

    @Test
    public void showsWhereTheGivenTaxGoesAndABreakdownOnSelection() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvancedPieActivity.class);
        // Each slice's personal amount is this total times its share, so 3600 sets every figure
        // checked below.
        intent.putExtra("totalTax", 3600d);
        intent.putExtra("taxYear", "2013-14");
        AdvancedPieActivity a = Robolectric.buildActivity(AdvancedPieActivity.class, intent).setup().get();

        assertTrue(a.findViewById(R.id.pieView) instanceof PieView);
        assertEquals("Where your tax goes 2013-14", ((TextView) a.findViewById(R.id.title)).getText().toString());

        ListView list = a.getListView();
        assertEquals(10, list.getAdapter().getCount());
        PieceOfPie welfare = (PieceOfPie) list.getAdapter().getItem(0);
        assertEquals("Welfare", welfare.getName());
        // Welfare's share of 0.247 gives 0.247 × 3600 = 889.2, compared as a double within 0.001.
        assertEquals(0.247 * 3600, welfare.getPersonalAmount(), 0.001);

        // Clicking the first row selects that slice and replaces the rows with its four-row
        // breakdown, so the adapter is read again after the click.
        list.performItemClick(list, 0, 0);
        assertTrue(welfare.isSelected());
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("State pension", ((Breakdown) list.getAdapter().getItem(0)).getName());
    }
}
