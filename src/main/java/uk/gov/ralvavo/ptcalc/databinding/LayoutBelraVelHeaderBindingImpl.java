/*
 * Concrete header binding. mapBindings locates a MaterialCardView root by tag and two child views
 * by id. The children go to the base constructor and the root is kept as mboundView0. Binding
 * passes set no view and only clear mDirtyFlags.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R$id;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.heading.Heading4;

public class LayoutBelraVelHeaderBindingImpl extends LayoutBelraVelHeaderBinding {

    /**
     * Maps each child view id to its slot in the bindings array. The root, slot 0, is absent
     * because it is found by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296845, 1);
        sViewsWithIds.put(2131296844, 2);
    }

    public long mDirtyFlags = -1L;
    public final MaterialCardView mboundView0;

    public LayoutBelraVelHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root card, and 1 and 2 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the super constructor
    private LayoutBelraVelHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the TextView parameter and slot 1 to the Heading4, following the id map
        // above.
        super(bindingComponent, root, 0, (TextView) bindings[2], (Heading4) bindings[1]);
        this.mboundView0 = (MaterialCardView) bindings[0];
        // Only the root carried a binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        root.setTag(R$id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag here, and executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
