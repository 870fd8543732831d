/*
 * Concrete binding for the header layout. The public constructor lets the data-binding runtime
 * find the tagged views under root and hands slot 7 to the base class as the button. It then
 * clears the root's tag and schedules a first rebind. The layout has no variables or observed
 * fields, so the dirty flag only tracks whether that first pass is still pending.
 */
package app.databinding;

import android.view.View;

import uk.gov.ralvavo.ptcalc.R;

public final class BelraVelHeaderBindingImpl extends BelraVelHeaderBinding  {

    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root, so seven entries here give
     * an array of eight.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.form_tracker_header_title, 1);
        sViewsWithIds.put(R.id.form_tracker_header_body_1, 2);
        sViewsWithIds.put(R.id.form_tracker_header_body_bullet_1, 3);
        sViewsWithIds.put(R.id.form_tracker_header_body_bullet_2, 4);
        sViewsWithIds.put(R.id.form_tracker_header_body_bullet_3, 5);
        sViewsWithIds.put(R.id.form_tracker_track_your_forms_header_body_2, 6);
        sViewsWithIds.put(R.id.form_tracker_check_expected_reply_button, 7);
    }

    public BelraVelHeaderBindingImpl(View root) {
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }
    private BelraVelHeaderBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[7]
            );
        // Slot 0 holds the root card, whose tag is cleared before setRootTag marks root with this
        // binding.
        final com.google.android.material.card.MaterialCardView view = (com.google.android.material.card.MaterialCardView) bindings[0];
        view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so executing only clears the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
