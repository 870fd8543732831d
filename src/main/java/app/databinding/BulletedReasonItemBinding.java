/*
 * Binds a reason item layout whose LinearLayout root holds a title-body view, a heading and two
 * LinearLayout lists, all handed to the superclass. The layout has no variables or observed
 * fields, so setVariable and onFieldChange return false. Its only state is dirtyFlags:
 * invalidateAll sets it to 1 and calls requestRebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.atom.heading.Heading;
import uk.gov.ralvavo.components.molecule.titleBodyView.BoldTitleBodyView;
import uk.gov.ralvavo.ptcalc.R;

public final class BulletedReasonItemBinding extends HeadingSectionBinding  {

    // Slot of each view id in the mapped bindings array.
    public static final SparseIntArray viewIndexes;
    /**
     * Starts at -1 so the binding counts as dirty until invalidateAll() replaces it with 1.
     */
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.reason_item_title_body, 1);
        viewIndexes.put(R.id.bulleted_reason_item_title, 2);
        viewIndexes.put(R.id.bulleted_reason_item_body_list, 3);
        viewIndexes.put(R.id.bulleted_reason_item_bullet_list, 4);
    }

    public BulletedReasonItemBinding(View root) {
        // Five slots: the root at 0 and the four ids of viewIndexes at 1 to 4.
        this(root, mapBindings(null, root, 5, null, viewIndexes));
    }

    private BulletedReasonItemBinding(View root, Object[] bindings) {
        // Slots reach the superclass in the order 3, 4, 2, 1, which follows its parameter order
        // rather than slot order.
        super(null, root, (LinearLayout) bindings[3], (LinearLayout) bindings[4], (Heading) bindings[2], (BoldTitleBodyView) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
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
