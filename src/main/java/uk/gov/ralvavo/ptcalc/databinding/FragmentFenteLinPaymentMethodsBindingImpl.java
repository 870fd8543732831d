/*
 * Creates that binding from an inflated root whose nine id keys in sViewsWithIds fill slots 1 to 9
 * of a ten-slot mapBindings array, with the root scroll view at slot 0. The private constructor
 * casts the slots in the base constructor's order, clears the root's tag and registers the binding
 * on the root. Afterwards the only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class FragmentFenteLinPaymentMethodsBindingImpl extends FragmentFenteLinPaymentMethodsBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296933, 1);
        sViewsWithIds.put(2131296928, 2);
        sViewsWithIds.put(2131296935, 3);
        sViewsWithIds.put(2131296934, 4);
        sViewsWithIds.put(2131296948, 5);
        sViewsWithIds.put(2131296929, 6);
        sViewsWithIds.put(2131296930, 7);
        sViewsWithIds.put(2131296931, 8);
        sViewsWithIds.put(2131296932, 9);
    }

    public FragmentFenteLinPaymentMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one root slot plus one slot per key in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentFenteLinPaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The stored fields trace back to slots: hmrc is slot 4, main is slot 5 and scrollView is
        // slot 0. The four text views come from slots 6 to 9 and the linear layout from slot 1.
        super(bindingComponent, root, 0
            , (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[4]
            , (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[3]
            , (uk.gov.ralvavo.components.atom.button.PrimaryButton) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            );
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so the first pass is scheduled as soon as the
        // binding exists.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
