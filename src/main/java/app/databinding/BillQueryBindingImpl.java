/*
 * Binds a layout made of a card and body text inside a scroll view. It declares no variables and
 * observes no fields, so its binding cycle only raises one dirty bit and clears it again, and the
 * views keep the content the layout gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;

public final class BillQueryBindingImpl extends TextScrollBindingBase {

    /**
     * Gives each view id its slot in the bindings array: the card gets 1 and the body text 2, and
     * slot 0 goes to the root, which has no id entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.bill_query_card, 1);
        sViewsWithIds.put(R.id.bill_query_body_text, 2);
    }

    public BillQueryBindingImpl(View root) {
        // Three slots are needed, one for the root and one for each of the two id'd views.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private BillQueryBindingImpl(View root, Object[] bindings) {
        // The card (slot 1) is looked up but not passed on; only the text and scroll view are kept.
        super(null, root, (TextView) bindings[2], (ScrollView) bindings[0]);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only resets the flags.
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work from construction until the first executeBindings sets the
            // flags to zero.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
