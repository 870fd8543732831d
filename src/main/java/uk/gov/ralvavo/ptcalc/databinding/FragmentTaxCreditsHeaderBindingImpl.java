/*
 * Binds a card layout that includes another layout, with no variables of its own, and keeps the
 * included binding in step with it. The constructor maps four slots, registers the included
 * binding as contained, tags the root and invalidates both. executeBindings clears this binding's
 * flag and then runs the child's pending bindings, while hasPendingBindings is true if either
 * binding has work. In mDirtyFlags, bit 2 means everything is invalid and bit 1 means the included
 * binding changed.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.heading.Heading4;

public class FragmentTaxCreditsHeaderBindingImpl extends FragmentTaxCreditsHeaderBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final MaterialCardView mboundView0;
    public final LinearLayout mboundView1;
    public long mDirtyFlags = -1;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        sIncludes = includedLayouts;
        // Slot 1, the inner linear layout, includes one layout whose binding fills slot 2. The
        // size 4 covers the root, the inner layout, the include and one keyed view.
        includedLayouts.setIncludes(1, new String[]{"layout_tax_credits_special_circumstance_message"}, new int[]{2}, new int[]{2131493068});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The keyed view fills slot 3 and is cast to Heading4 for the base constructor.
        sparseIntArray.put(2131296876, 3);
    }

    public FragmentTaxCreditsHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private FragmentTaxCreditsHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, 1, (Heading4) mapBindings[3], (LayoutTaxCreditsSpecialCircumstanceMessageBinding) mapBindings[2]);
        MaterialCardView materialCardView = (MaterialCardView) mapBindings[0];
        this.mboundView0 = materialCardView;
        materialCardView.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) mapBindings[1];
        this.mboundView1 = linearLayout;
        linearLayout.setTag((Object) null);
        setContainedBinding(this.includedBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.includedBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked outside the lock, so this binding's monitor is not held while calling
        // into another binding.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        // Local field 0, the included binding, is the only observed field; any other id returns
        // false.
        return onChangeIncludedBinding((LayoutTaxCreditsSpecialCircumstanceMessageBinding) obj, i2);
    }

    private boolean onChangeIncludedBinding(LayoutTaxCreditsSpecialCircumstanceMessageBinding layoutTaxCreditsSpecialCircumstanceMessageBinding, int i) {
        // Only property id 0, a change of the whole included binding, marks bit 1; other property
        // ids are ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
