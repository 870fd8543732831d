/*
 * Concrete binding for an employment-row layout that has no variables to bind. The base class
 * holds the title, the row container and six MultiColumnRowView rows, and this class only tracks
 * whether a rebind is pending. invalidateAll sets mDirtyFlags to 1 and asks for a rebind,
 * hasPendingBindings reports any non-zero value, and executeBindings resets the flag to 0 without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.ptcalc.R;

public final class EmploymentRowBinding extends EmploymentRowsBaseBinding {

    /**
     * Maps each child view id to its slot in a mapBindings array, using slots 1 to 7; no id is
     * given slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.employment_title, 1);
        sViewsWithIds.put(R.id.payroll_row, 2);
        sViewsWithIds.put(R.id.start_date_row, 3);
        sViewsWithIds.put(R.id.end_date_row, 4);
        sViewsWithIds.put(R.id.taxable_income_row, 5);
        sViewsWithIds.put(R.id.income_tax_row, 6);
        sViewsWithIds.put(R.id.tax_code_row, 7);
    }

    /**
     * Starts at 0, because no constructor here raises it, so a fresh instance reports no pending
     * bindings until invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    public EmploymentRowBinding(Object bindingComponent, View root, TextView employmentTitle, MultiColumnRowView payrollRow, LinearLayout rowsLayout, MultiColumnRowView startDateRow, MultiColumnRowView endDateRow, MultiColumnRowView taxableIncomeRow, MultiColumnRowView incomeTaxRow, MultiColumnRowView taxCodeRow) {
        super(bindingComponent, root, employmentTitle, payrollRow, rowsLayout, startDateRow, endDateRow, taxableIncomeRow, incomeTaxRow, taxCodeRow);
    }

    @Override
    public void executeBindings() {
        // Resets the flag under the same lock as invalidateAll, so the two writes cannot
        // interleave.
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
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
