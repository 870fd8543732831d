/*
 * Binds a static page of one card and four paragraphs under a root ScrollView, which mapBindings
 * finds in six slots. Nothing is bound from data: invalidateAll sets one dirty bit,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.ptcalc.R;

public final class HowLongPaymentsBinding extends ParagraphBaseBinding {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with one pending bit. requestRebind() then schedules the pass.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    static {
        viewIdIndexes.put(R.id.how_long_payments_take_card, 1);
        viewIdIndexes.put(R.id.paragraph_1, 2);
        viewIdIndexes.put(R.id.paragraph_2, 3);
        viewIdIndexes.put(R.id.paragraph_3, 4);
        viewIdIndexes.put(R.id.paragraph_4, 5);
    }

    public HowLongPaymentsBinding(View root) {
        this(root, mapBindings(null, root, 6, null, viewIdIndexes));
    }

    private HowLongPaymentsBinding(View root, Object[] bindings) {
        // ParagraphBaseBinding takes the field count first: 0 observed fields, then the root, then
        // a null binding component.
        super(0, root, null);
        dirtyFlags = -1L;
        MaterialCardView card = (MaterialCardView) bindings[1];
        TextView paragraph1 = (TextView) bindings[2];
        TextView paragraph2 = (TextView) bindings[3];
        TextView paragraph3 = (TextView) bindings[4];
        TextView paragraph4 = (TextView) bindings[5];
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
