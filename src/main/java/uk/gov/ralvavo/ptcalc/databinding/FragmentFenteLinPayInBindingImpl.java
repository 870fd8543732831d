/*
 * Builds the binding for that layout from its inflated root. Six id keys in sViewsWithIds place
 * views in slots 1 to 6 of the mapBindings array, with slot 0 being the root scroll view, and the
 * constructor casts each slot to its view type in the base constructor's argument order. After
 * setup, a single dirty flag is the only binding state: invalidateAll sets it and executeBindings
 * clears it, and no view content is written.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class FragmentFenteLinPayInBindingImpl extends FragmentFenteLinPayInBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296926, 1);
        sViewsWithIds.put(2131296922, 2);
        sViewsWithIds.put(2131296923, 3);
        sViewsWithIds.put(2131296924, 4);
        sViewsWithIds.put(2131296925, 5);
        sViewsWithIds.put(2131297383, 6);
    }

    public FragmentFenteLinPayInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentFenteLinPayInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in argument order: the card comes from slot 1, the four labels from slots
        // 2 to 5 and the button from slot 6. A view of the wrong type at a slot makes its cast
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (uk.gov.ralvavo.components.atom.button.IconButton) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            );
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
