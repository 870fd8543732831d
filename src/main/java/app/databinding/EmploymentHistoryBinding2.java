/*
 * Concrete binding for an employment history layout that declares no variables. The public
 * constructor maps the root ConstraintLayout and twelve id'd views into a 13-slot array. Six of
 * these views go to SummaryTableBinding, and the rest are only cast. It then tags the root with
 * this binding and invalidates, so one pass runs that just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import uk.gov.ralvavo.ptcalc.R;

public final class EmploymentHistoryBinding2 extends SummaryTableBinding {
    /**
     * Slots 1 to 12; slot 0 is the root ConstraintLayout, hence the 13 passed to mapBindings.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        idMap.put(R.id.logo, 1);
        idMap.put(R.id.name, 2);
        idMap.put(R.id.divider, 3);
        idMap.put(R.id.income_tax_and_employment_history_title, 4);
        idMap.put(R.id.details_subtitle, 5);
        idMap.put(R.id.address_subtitle, 6);
        idMap.put(R.id.address_text, 7);
        idMap.put(R.id.barrier_address_bottom, 8);
        idMap.put(R.id.nino_subtitle, 9);
        idMap.put(R.id.nino_text, 10);
        idMap.put(R.id.page_heading_divider, 11);
        idMap.put(R.id.employment_history_table, 12);
    }

    public EmploymentHistoryBinding2(View view) {
        // No DataBindingComponent is used.
        this(view, mapBindings(null, view, 13, null, idMap));
    }

    private EmploymentHistoryBinding2(View view, Object[] bindings) {
        // Hands on slots 7 (address text), 5 (details subtitle), 12 (history table), 1 (logo), 2
        // (name) and 10 (national insurance number text), in the order SummaryTableBinding's
        // constructor takes.
        super(null, view, (TextView) bindings[7], (TextView) bindings[5], (TableLayout) bindings[12], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[10]);
        // Views that have ids but no bound field are only type-checked.
        TextView addressSubtitle = (TextView) bindings[6];
        Barrier addressBarrier = (Barrier) bindings[8];
        View divider = (View) bindings[3];
        TextView historyTitle = (TextView) bindings[4];
        TextView ninoSubtitle = (TextView) bindings[9];
        View headingDivider = (View) bindings[11];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        // Sets dirtyFlags to 1 and requests a rebind, which replaces the initial -1.
        invalidateAll();
    }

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
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        // Always false: nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
