/*
 * Binds a help layout whose ScrollView root is the only view kept, through ScrollCardBinding's
 * scrollView; the card and two body texts mapped at slots 1 to 3 get no field. With no variables
 * or observed fields, setVariable and onFieldChange return false. dirtyFlags alone tracks pending
 * work: invalidateAll sets it to 1, executeBindings sets it to 0 and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.ptcalc.R;

public final class PaymentNotShowingBinding extends ScrollCardBinding  {

    // Slot of each view id in the mapped bindings array.
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.payment_not_showing_card, 1);
        viewIndexes.put(R.id.payment_not_showing_body_1, 2);
        viewIndexes.put(R.id.payment_not_showing_body_2, 3);
    }

    public PaymentNotShowingBinding(View root) {
        // The slot array is built inside the super call, and only element 0 is read from it.
        super(null, root, (ScrollView) mapBindings(null, root, 4, null, viewIndexes)[0]);
        // Starts fully dirty until invalidateAll() sets the single initial-bind bit.
        this.dirtyFlags = -1L;
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
