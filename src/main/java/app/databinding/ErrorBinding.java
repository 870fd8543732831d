/*
 * Binding for a layout whose ids include error_image and error_description. The public constructor
 * runs mapBindings into a 6-slot array and passes slot 1 (journeyId) as a TextView and slot 5
 * (primary_button) to AbstractTextButtonBinding. It casts the remaining slots locally, clears slot
 * 0's tag, calls setRootTag and invalidates. The only state is mDirtyFlags, held under the
 * object's lock: invalidateAll sets it to 1, executeBindings resets it to 0, and
 * hasPendingBindings tests it for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.ptcalc.R;

public final class ErrorBinding extends AbstractTextButtonBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ErrorBinding(View root) {
        // The size 6 is the root at slot 0 plus the five ids in sViewsWithIds.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ErrorBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (PrimaryButton) bindings[5]);
        // The invalidateAll call at the end of this constructor overwrites this -1 with 1.
        this.mDirtyFlags = -1L;
        TextView textView = (TextView) bindings[4];
        ImageView imageView = (ImageView) bindings[3];
        ScrollView scrollView = (ScrollView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // No variables are bound, so every id is rejected with false.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.journeyId, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.error_image, 3);
        sViewsWithIds.put(R.id.error_description, 4);
        sViewsWithIds.put(R.id.primary_button, 5);
    }
}
