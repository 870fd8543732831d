/*
 * Creates that binding from an inflated root. One id key puts the web view in slot 1 of a two-slot
 * mapBindings array, and the root linear layout in slot 0 is kept here as mboundView0. The
 * constructor clears the root's tag, registers the binding on the root and sets the dirty flag to
 * 2; executeBindings clears it without touching either view.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class FragmentInAppWebviewBindingImpl extends FragmentInAppWebviewBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are per layout: this key maps to slot 1 here but to slot 2 in the navigator web
        // view binding.
        sViewsWithIds.put(2131296984, 1);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentInAppWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentInAppWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the field initializer has set mDirtyFlags to all ones, so the flag ends
        // at 2.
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
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
