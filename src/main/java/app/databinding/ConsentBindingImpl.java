/*
 * Concrete binding for a screen with terms, privacy and opt-out buttons and a status view, built
 * on StatusBindingBase. The constructor collects the tagged views into a seven-slot array and
 * passes the full view, the three buttons and the status view to the base class. It then clears
 * the root ScrollView's tag and requests a first rebind. With no variables, executing a binding
 * only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import uk.gov.ralvavo.ptcalc.R;

public final class ConsentBindingImpl extends StatusBindingBase  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.status_view, 2);
        sViewsWithIds.put(R.id.full_view, 3);
        sViewsWithIds.put(R.id.terms_button, 4);
        sViewsWithIds.put(R.id.opt_out_button, 5);
        sViewsWithIds.put(R.id.privacy_button, 6);
    }

    public ConsentBindingImpl(View root) {
        this(root, mapBindings(root, 7, null, sViewsWithIds));
    }
    private ConsentBindingImpl(View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: 3 full view, 5 opt-out, 6
        // privacy, 2 status, 4 terms.
        super(null, root
            , (android.widget.LinearLayout) bindings[3]
            , (uk.gov.ralvavo.components.atom.button.PrimaryButton) bindings[5]
            , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[6]
            , (uk.gov.ralvavo.components.molecule.status.StatusView) bindings[2]
            , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[4]
            );
        final android.widget.ScrollView view = (android.widget.ScrollView) bindings[0];
        view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks work as pending; hasPendingBindings stays true until
                // executeBindings resets the flag to zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
