/*
 * Binds a help page on penalties and charges inside a ScrollView, keeping only the scroll view and
 * a secondary button through ButtonScrollBindingBase. The constructor maps three ids into four
 * slots, clears the scroll view's tag, tags the root and calls invalidateAll. executeBindings
 * clears the flag, and setVariable and onFieldChange return false for any input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public final class PenaltiesHelpBinding extends ButtonScrollBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.sa_payments_help_penalties_charges_content, 1);
        sViewsWithIds.put(R.id.sa_payments_help_penalties_charges_p1_text, 2);
        sViewsWithIds.put(R.id.sa_payments_help_penalties_charges_button1, 3);
    }

    public PenaltiesHelpBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private PenaltiesHelpBinding(View root, Object[] bindings) {
        // Slot 0, the root, is passed as the scroll view and slot 3 as the button, with a null
        // component. Slots 1 (content) and 2 (first paragraph) are found but not stored.
        super(root, (ScrollView) bindings[0], null, (SecondaryButton) bindings[3]);
        this.scrollView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
        mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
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
        return false;
    }
}
