/*
 * Concrete DonutSummaryBinding that keeps a dirty flag and binds no data. The overrides f, q, m
 * and x share one pattern. f resets mDirtyFlags to 0, q sets it to 1 under the lock and then calls
 * G outside it, and m returns true while the flag is non-zero. x returns false for any field
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import uk.gov.ralvavo.components.atom.heading.Heading3;
import uk.gov.ralvavo.components.molecule.donut.DonutChartView;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.ptcalc.R;

public final class TaxableIncomeBinding extends DonutSummaryBinding {

    /**
     * Maps eight child ids to slots 1 to 8; slot 0 is not assigned.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vertical_guideline, 1);
        sViewsWithIds.put(R.id.your_employment_donut, 2);
        sViewsWithIds.put(R.id.taxable_income_layout, 3);
        sViewsWithIds.put(R.id.taxable_income_title, 4);
        sViewsWithIds.put(R.id.your_employment_donut_headline, 5);
        sViewsWithIds.put(R.id.your_employment_donut_row_1, 6);
        sViewsWithIds.put(R.id.your_employment_donut_row_2, 7);
        sViewsWithIds.put(R.id.your_employment_donut_row_3, 8);
    }

    /**
     * Starts at 0 because the constructor does not raise it, so m returns false until q runs.
     */
    public long mDirtyFlags;

    public TaxableIncomeBinding(Object bindingComponent, View root, TextView taxableIncomeTitle, DonutChartView yourEmploymentDonut, Heading3 yourEmploymentDonutHeadline, ConstraintLayout yourEmploymentDonutRow1, MultiColumnRowView yourEmploymentDonutRow2, MultiColumnRowView yourEmploymentDonutRow3, MultiColumnRowView yourEmploymentDonutRow4) {
        super(bindingComponent, root, taxableIncomeTitle, yourEmploymentDonut, yourEmploymentDonutHeadline, yourEmploymentDonutRow1, yourEmploymentDonutRow2, yourEmploymentDonutRow3, yourEmploymentDonutRow4);
    }

    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void q() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called after the synchronized block ends, so the lock is not held during G.
        G();
    }

    @Override
    public boolean m() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
