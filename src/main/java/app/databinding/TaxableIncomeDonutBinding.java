/*
 * Concrete DonutSummaryBinding for a layout with a DonutChartView, a title TextView, a Heading3
 * and three MultiColumnRowView rows under a ConstraintLayout root, with no variables to bind. The
 * public constructor runs mapBindings with 7 slots. The private one routes the slots into the full
 * constructor, sets the flag to all ones, clears a tag, tags the root and calls invalidateAll.
 * executeBindings only resets the flag to 0.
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

public final class TaxableIncomeDonutBinding extends DonutSummaryBinding {

    /**
     * Slots 1 to 6 come from these ids; slot 0, which is unmapped, holds the ConstraintLayout
     * root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.your_employment_donut, 1);
        sViewsWithIds.put(R.id.taxable_income_title, 2);
        sViewsWithIds.put(R.id.your_employment_donut_headline, 3);
        sViewsWithIds.put(R.id.your_employment_donut_row_1, 4);
        sViewsWithIds.put(R.id.your_employment_donut_row_2, 5);
        sViewsWithIds.put(R.id.your_employment_donut_row_3, 6);
    }

    public long mDirtyFlags;

    /** Slot 0 is the root layout; the others follow the id table above (the first commit's mapper case). */
    public TaxableIncomeDonutBinding(View root) {
        // 7 slots hold the root in slot 0 and the six mapped ids in slots 1 to 6.
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private TaxableIncomeDonutBinding(View root, Object[] bindings) {
        // Slot order differs from parameter order. The title is slot 2, the donut slot 1 and the
        // heading slot 3, and the root ConstraintLayout in slot 0 fills the
        // yourEmploymentDonutRow1 parameter.
        this(null, root, (TextView) bindings[2], (DonutChartView) bindings[1], (Heading3) bindings[3], (ConstraintLayout) bindings[0],
                (MultiColumnRowView) bindings[4], (MultiColumnRowView) bindings[5], (MultiColumnRowView) bindings[6]);
        // Set after the delegated constructor, because Java allows no statement before this(...).
        // It keeps the binding pending until invalidateAll sets the flag to 1.
        this.mDirtyFlags = -1L;
        this.summaryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This path leaves mDirtyFlags at 0 and does not tag the root; those steps happen in the
     * view-based constructor path.
     */
    public TaxableIncomeDonutBinding(Object bindingComponent, View root, TextView taxableIncomeTitle, DonutChartView yourEmploymentDonut, Heading3 yourEmploymentDonutHeadline, ConstraintLayout yourEmploymentDonutRow1, MultiColumnRowView yourEmploymentDonutRow2, MultiColumnRowView yourEmploymentDonutRow3, MultiColumnRowView yourEmploymentDonutRow4) {
        super(bindingComponent, root, taxableIncomeTitle, yourEmploymentDonut, yourEmploymentDonutHeadline, yourEmploymentDonutRow1, yourEmploymentDonutRow2, yourEmploymentDonutRow3, yourEmploymentDonutRow4);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
