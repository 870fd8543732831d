package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R$id;
import uk.gov.ralvavo.ptcalc.R$layout;
import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;

/**
 * Binding for the authenticator barcode scan screen; the toolbar layout is included under slot 1
 * and stored at slot 2.
 */
public final class AuthenticatorScanBindingImpl extends ScanBarcodeBinding  {

    public static final h.f_2 includes;
    public static final SparseIntArray views;
    public long mDirtyFlags = -1L;

    static {
        // The table size 8 must match the slot count passed to the lookup, covering slots 0 to 7.
        includes = new h.f_2(8);
        includes.Q(1,
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R$layout.layout_toolbar});
        views = new SparseIntArray();
        views.put(R$id.authenticator_scan, 3);
        views.put(R$id.authenticator_scan_card, 4);
        views.put(R$id.scan_info, 5);
        views.put(R$id.enter_key_button, 6);
        views.put(R$id.barcode_scanner, 7);
    }

    public AuthenticatorScanBindingImpl(View root) {
        this(root, D1.p_2.s(root,  8,
            includes,
             views));
    }

    private AuthenticatorScanBindingImpl(View root, Object[] bindings) {
        super(null, root,
        (LayoutToolbarBinding)bindings[2]
        , (DecoratedBarcodeView)bindings[7]
        , (CoordinatorLayout)bindings[0]
        , (SecondaryButton)bindings[6]
        );

        // A missing include would be skipped here but would fail later in I, f and q, which use
        // includedToolbar without a null check.
        D1.p_2 includedToolbar = this.includedToolbar;
        if (includedToolbar != null) {
            includedToolbar.H = this;
        }
        this.coordinatorLayout.setTag(null);
        ((RelativeLayout)bindings[1]).setTag(null);
        J(root);
        // The first full bind is requested only after the parent link and tags are set.
        q();
    }

    @Override
    public final void I(androidx.lifecycle.x_2 owner) {
        super.I(owner);
        includedToolbar.I(owner);
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The included toolbar is executed after this binding's flags are cleared.
        includedToolbar.g();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includedToolbar.m()) {
            return true;
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidate bit; bit 0x1 records changes from the toolbar.
            mDirtyFlags = 2L;
        }
        includedToolbar.q();
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // local field 0 is the included toolbar
        switch (localFieldId) {
        case 0: return onChangeIncludedToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(LayoutToolbarBinding IncludedToolbar, int fieldId) {
        // Only field id 0 from the toolbar marks this binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
