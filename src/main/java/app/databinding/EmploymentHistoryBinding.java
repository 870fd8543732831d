/*
 * Binds the employment history screen: the view-only constructor lets ViewDataBinding.mapBindings
 * fill four slots from the view tree using viewIdIndices, keeps the subtitle and table in the base
 * class and clears the root's tag. No values are bound, so the dirty flags only track whether a
 * rebind was asked for, and executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.ptcalc.R;

public final class EmploymentHistoryBinding extends EmploymentHistoryBindingBase {

    public static final SparseIntArray viewIdIndices;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public EmploymentHistoryBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdIndices));
    }

    private EmploymentHistoryBinding(View view, Object[] bindings) {
        // Slot 1 is the subtitle and slot 3 the table; slot 2, the heading divider, is mapped but
        // not kept, and slot 0 is the root ConstraintLayout.
        super(null, view, (TextView) bindings[1], (TableLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(R.id.details_subtitle, 1);
        viewIdIndices.put(R.id.page_heading_divider, 2);
        viewIdIndices.put(R.id.employment_history_table, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
