/*
 * Concrete binding for a layout with no bound expressions. It fetches four views by slot, tags the
 * root with itself and keeps a flag word. The constructor ends with invalidateAll(), so a pass is
 * pending right after creation. executeBindings() then clears the flags without touching any view.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentServiceUnavailableErrorBindingImpl extends FragmentServiceUnavailableErrorBinding  {

    /**
     * Pairs view ids with slots 1 to 3 of the bindings array. Slot 0 is left for the root, which
     * the private constructor casts to ScrollView.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        SparseIntArray tempViewIdIndexes;
        tempViewIdIndexes = new SparseIntArray();
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.contentLayout,1);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.statusView,2);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.btnSupport,3);
        viewIdIndexes = tempViewIdIndexes;
    }

    public FragmentServiceUnavailableErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size mapBindings fills, covering slot 0 for the root and slots 1 to 3
        // from viewIdIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
    }
    private FragmentServiceUnavailableErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here means no observed fields are counted. This matches onFieldChange(), which
        // returns false for every input.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (uk.gov.ralvavo.components.molecule.status.StatusView) bindings[2]
            , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[3]
            );
        this.scrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // This binding marks a full rebind with bit 0x2 instead of 0x1; hasPendingBindings() only checks for a
            // non-zero value, so either bit makes it report pending work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable is ever set through this path.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
