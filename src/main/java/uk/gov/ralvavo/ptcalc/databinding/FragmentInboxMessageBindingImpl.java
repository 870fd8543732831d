/*
 * Creates the inbox message binding from an inflated root. Three id keys fill slots 1 to 3 of a
 * four-slot mapBindings array, and the root scroll view in slot 0 is kept here as mboundView0
 * rather than passed to the base class. The constructor then clears that view's tag, registers the
 * binding on the root and sets the dirty flag, which executeBindings clears.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class FragmentInboxMessageBindingImpl extends FragmentInboxMessageBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296781, 1);
        sViewsWithIds.put(2131297020, 2);
        sViewsWithIds.put(2131296987, 3);
    }
    @androidx.annotation.NonNull
    public final android.widget.ScrollView mboundView0;

    public FragmentInboxMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentInboxMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the status view, slot 3 the body and slot 2 the relative layout. The base
        // class stores rootLayout from slot 2, so rootLayout is not the scroll view held in slot
        // 0.
        super(bindingComponent, root, 0
            , (uk.gov.ralvavo.components.molecule.status.StatusView) bindings[1]
            , (uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.ExtendedBrowser) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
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
                // Because the flag is set before requestRebind, both the scheduled pass and
                // hasPendingBindings in the meantime see work pending.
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
