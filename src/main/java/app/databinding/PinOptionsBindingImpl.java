/*
 * Maps the PIN-menu layout into a five-slot array and stores its four buttons in
 * PinOptionsBinding. It has no variables or observed fields, so mDirtyFlags only records a pending
 * rebind: -1 at creation, 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public final class PinOptionsBindingImpl extends PinOptionsBinding  {

    public static final SparseIntArray views;
    public long mDirtyFlags = -1L;

    static {
        views = new SparseIntArray();
        // Ids take slots 1 to 4; the root LinearLayout is slot 0.
        views.put(R.id.forgot_pin_button, 1);
        views.put(R.id.support_information_button, 2);
        views.put(R.id.sign_out_button, 3);
        views.put(R.id.close, 4);
    }

    public PinOptionsBindingImpl(View root) {
        this(root, mapBindings(null, root, 5, null, views));
    }

    private PinOptionsBindingImpl(View root, Object[] bindings) {
        // Slot 4 is the close button, and slots 1, 3 and 2 fill forgot-PIN, sign-out and
        // support-information in that order.
        super(null, root,
        (SecondaryButton)bindings[4]
        , (IconButton)bindings[1]
        , (IconButton)bindings[3]
        , (IconButton)bindings[2]
        );

        ((LinearLayout)bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected because the layout declares none.
        return false;
    }
}
