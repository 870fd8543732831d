/*
 * Creates the inbox list binding from an inflated root. Six id keys fill slots 1 to 6 of a
 * seven-slot mapBindings array, slot 0 is the root relative layout, and the constructor hands all
 * seven slots to the base class. The root's tag is then cleared, the binding is registered on the
 * root and the dirty flag is set; that flag is the only state later calls read or change.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class FragmentInboxListBindingImpl extends FragmentInboxListBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The error status view is slot 1, and the no-messages box with its status view, icon and title
        // take slots 2 to 5; the recycler view is slot 6.
        sViewsWithIds.put(2131296781, 1);
        sViewsWithIds.put(2131297188, 2);
        sViewsWithIds.put(2131297187, 3);
        sViewsWithIds.put(2131297189, 4);
        sViewsWithIds.put(2131297190, 5);
        sViewsWithIds.put(2131296989, 6);
    }

    public FragmentInboxListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one root slot plus the six keys in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentInboxListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the base constructor, errorStatusView ends up as slot 1,
        // noMessagesContent as slot 2, noMessagesStatusView as slot 3 and
        // inboxMessageListRecyclerView as slot 6.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (uk.gov.ralvavo.components.molecule.status.StatusView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (uk.gov.ralvavo.components.molecule.status.StatusView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (uk.gov.ralvavo.components.atom.heading.Heading5) bindings[5]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag only; no view is written in this pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: nothing is set.
        return false;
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
