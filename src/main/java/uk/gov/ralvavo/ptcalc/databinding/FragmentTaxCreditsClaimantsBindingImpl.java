/*
 * Binds a layout whose root is a material card holding one keyed linear layout, with no variables
 * and no observed fields. The constructor maps two slots, fills the base fields, tags the root and
 * calls invalidateAll. From then on mDirtyFlags only records whether a pass is pending, and
 * executeBindings just clears it.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public class FragmentTaxCreditsClaimantsBindingImpl extends FragmentTaxCreditsClaimantsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // mapBindings puts the view matching this key into slot 1, which becomes contentLayout;
        // slot 0 is always the root card.
        sparseIntArray.put(2131296630, 1);
    }

    public FragmentTaxCreditsClaimantsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    private FragmentTaxCreditsClaimantsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (MaterialCardView) objArr[0], (LinearLayout) objArr[1]);
        // mapBindings found the root by its tag; clearing the tag afterwards leaves it carrying no
        // binding data.
        this.cardView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
