/*
 * Binding for a card layout with one looked-up list. The public View constructor runs mapBindings
 * over the inflated view, casts slot 0 to the MaterialCardView card and slot 1 (claimants_list,
 * per sViewsWithIds) to the LinearLayout, and then marks itself dirty. The only state is
 * mDirtyFlags, read and written under the object's lock: invalidateAll sets it to 1,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. The layout has
 * no variables and no observed fields, so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.ptcalc.R;

public final class ClaimantsBinding extends AbstractCardBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ClaimantsBinding(Object parent, View root, MaterialCardView cardView, LinearLayout claimantsList) {
        super(parent, root, cardView, claimantsList);
    }

    /** Looks the views up in an inflated fragment_tax_credits_claimants, as the app's mapper does. */
    public ClaimantsBinding(View view) {
        // The array size 2 covers slot 0, which holds the card, and slot 1, which holds the list.
        this(view, mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private ClaimantsBinding(View view, Object[] bindings) {
        this(null, view, (MaterialCardView) bindings[0], (LinearLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.card.setTag(null);
        setRootTag(view);
        // This replaces the -1 set above with 1, so the binding reports pending work until
        // executeBindings runs.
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
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.claimants_list, 1);
    }
}
