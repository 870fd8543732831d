/*
 * Creates that binding from an inflated root whose three id keys fill slots 1 to 3 of a four-slot
 * mapBindings array, with slot 0 being the root linear layout. The constructor passes the slots to
 * the base class, clears the root's tag, registers the binding on it and then marks it dirty. The
 * dirty flag is the only binding state, and executeBindings clears it without writing to any view.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class FragmentFenteLinPaymentTimingsBindingImpl extends FragmentFenteLinPaymentTimingsBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296945, 1);
        sViewsWithIds.put(2131296946, 2);
        sViewsWithIds.put(2131296943, 3);
    }

    public FragmentFenteLinPaymentTimingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentFenteLinPaymentTimingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order: the first row argument is slot 3, the layout
        // is slot 0, and the next two rows are slots 1 and 2.
        super(bindingComponent, root, 0
            , (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[1]
            , (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[2]
            );
        this.layout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves mDirtyFlags at 1, overwriting the all-ones value from the field initializer,
        // which runs after super returns.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
