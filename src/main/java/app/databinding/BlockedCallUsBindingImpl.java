/*
 * Concrete binding for the call-us layout with no variables and no observed fields, so its single
 * dirty flag only records whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.status.StatusCardView;
import uk.gov.ralvavo.ptcalc.R$id;

public final class BlockedCallUsBindingImpl extends BlockedCallUsBinding  {

    public static final SparseIntArray views;
    /**
     * Starts at 0; q() sets it to 1 before calling G(), and f() resets it to 0, so m() returns
     * true only between those two calls.
     */
    public long mDirtyFlags;

    static {
        views = new SparseIntArray();
        views.put(R$id.blocked_call_us_button, 1);
    }

    public BlockedCallUsBindingImpl(Object bindingComponent, View root,
        SecondaryButton call_us_button, StatusCardView status_card) {
        super(bindingComponent, root,
        call_us_button
        , status_card
        );
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            // Read under the same lock that q() and f() use, so the check never sees a
            // half-written long.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // No local field is observed, so every change notification is declined.
        return false;
    }
}
