/*
 * Binds the report-profit screen, which has no variables or observed data. mapBindings finds the
 * card as the root (slot 0), and the warning view and primary button by id (slots 1 and 2). After
 * that, the binding only tracks whether its first pass has run: invalidateAll sets a single flag,
 * hasPendingBindings reports it, and executeBindings just clears it.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;

public class FragmentTaxCreditsReportProfitBindingImpl extends FragmentTaxCreditsReportProfitBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.warning_view, 1);
        viewIdMap.put(R.id.primary_button, 2);
    }

    public FragmentTaxCreditsReportProfitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots and no included layouts; only slots 1 and 2 come from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private FragmentTaxCreditsReportProfitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, and onFieldChange returns false.
        super(bindingComponent, root, 0
        , (uk.gov.ralvavo.components.atom.button.PrimaryButton) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (uk.gov.ralvavo.components.molecule.warning.WarningView) bindings[1]
        );
        // Only the card needs its layout tag cleared, since the other two views are found by id.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flag, so hasPendingBindings turns false
            // after it.
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
