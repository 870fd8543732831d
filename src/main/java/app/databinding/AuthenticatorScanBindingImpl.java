/*
 * Maps a barcode-scanner screen's views into typed fields and keeps its included toolbar binding
 * in step with this one. mapBindings fills an eight-slot array from the root using the static
 * include and id tables. The private constructor then casts slots 0, 2, 6 and 7 to the parent's
 * fields, clears tags and calls invalidateAll. mDirtyFlags holds pending work under this object's
 * lock: invalidateAll sets it to 2, a toolbar change ORs in 1, and executeBindings clears it
 * before running the toolbar's bindings. Lifecycle owner, invalidation and pending checks are all
 * forwarded to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;

public final class AuthenticatorScanBindingImpl extends ScanBarcodeBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray views;
    public long mDirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 1, the RelativeLayout, is the parent of the layout_toolbar include, whose binding
        // is placed in slot 2.
        includes.setIncludes(1,
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        views = new SparseIntArray();
        // Ids map to slots 3 to 7, and slots 6 and 7 become the enter-key button and the barcode
        // view.
        views.put(R.id.authenticator_scan, 3);
        views.put(R.id.authenticator_scan_card, 4);
        views.put(R.id.scan_info, 5);
        views.put(R.id.enter_key_button, 6);
        views.put(R.id.barcode_scanner, 7);
    }

    public AuthenticatorScanBindingImpl(View root) {
        this(root, mapBindings(null, root, 8, includes, views));
    }

    private AuthenticatorScanBindingImpl(View root, Object[] bindings) {
        super(null, root,
        (LayoutToolbarBinding)bindings[2]
        , (DecoratedBarcodeView)bindings[7]
        , (CoordinatorLayout)bindings[0]
        , (SecondaryButton)bindings[6]
        );

        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.toolbarLayout);
        this.coordinatorLayout.setTag(null);
        ((RelativeLayout)bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbarLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The flags are cleared before this call, so a toolbar change reported while it runs sets
        // bit 0x1 for the next pass.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, kept apart from bit 1, which onChangeIncludedToolbar
            // sets.
            mDirtyFlags = 2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the included toolbar
        switch (localFieldId) {
        case 0: return onChangeIncludedToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(LayoutToolbarBinding IncludedToolbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports the change; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
