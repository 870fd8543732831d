/*
 * Checks that the receipts pie screen shows its pie view and title, lists nine slices with income
 * tax first and the total last, and marks a slice selected when its row is tapped.
 */
package uk.gov.ralvavo.ptcalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.gov.ralvavo.ptcalc.domain.PieceOfPie;
import uk.gov.ralvavo.ptcalc.graphics.PieView;

@RunWith(RobolectricTestRunner.class)
public class ReceiptsPieActivityTest {

    @Test
    public void showsTheReceiptsPieAndListLargestFirstWithTheTotalLast() {
        ReceiptsPieActivity a = Robolectric.buildActivity(ReceiptsPieActivity.class).setup().get();

        assertTrue(a.findViewById(R.id.pieView) instanceof PieView);
        assertEquals("Government receipts 2013-14", ((TextView) a.findViewById(R.id.title)).getText().toString());

        ListView list = a.getListView();
        ListAdapter adapter = list.getAdapter();
        assertEquals(9, adapter.getCount());
        PieceOfPie first = (PieceOfPie) adapter.getItem(0);
        assertEquals("Income tax", first.getName());
        PieceOfPie total = (PieceOfPie) adapter.getItem(8);
        assertEquals("Total", total.getName());
        // The total row's personal amount is 612, compared within 0.001 because it is a double.
        assertEquals(612.0, total.getPersonalAmount(), 0.001);

        // The list itself is passed as the clicked view; position 0 and id 0 pick the income tax
        // row.
        list.performItemClick(list, 0, 0);
        // Checked on the item fetched before the click, so the tap must mark that same adapter
        // item.
        assertTrue(first.isSelected());
    }
}
