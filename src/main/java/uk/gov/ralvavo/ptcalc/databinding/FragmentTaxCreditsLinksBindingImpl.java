/*
 * Binds a root linear layout with four keyed icon-button cards, with no variables and no observed
 * fields. The constructor maps five slots, fills the base fields, tags the root and requests a
 * first pass. Every later pass only clears mDirtyFlags.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import uk.gov.ralvavo.components.organism.card.IconButtonCardView;

public class FragmentTaxCreditsLinksBindingImpl extends FragmentTaxCreditsLinksBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each value is a slot in the array mapBindings returns. As the constructor's casts show,
        // slot 1 ends up in cardThree, slot 2 in cardTwo, slot 3 in cardOne and slot 4 in
        // cardFour.
        sparseIntArray.put(2131296614, 1);
        sViewsWithIds.put(2131296612, 2);
        sViewsWithIds.put(2131296471, 3);
        sViewsWithIds.put(2131297054, 4);
    }

    public FragmentTaxCreditsLinksBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private FragmentTaxCreditsLinksBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (IconButtonCardView) objArr[3], (IconButtonCardView) objArr[2], (IconButtonCardView) objArr[1], (LinearLayout) objArr[0], (IconButtonCardView) objArr[4]);
        this.container.setTag((Object) null);
        setRootTag(view);
        // Moves mDirtyFlags from its initial -1 to 1 and asks for a rebind, so hasPendingBindings
        // stays true until the first executeBindings.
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
        // No field of this layout is observed, so no change notification ever schedules a pass
        // here.
        return false;
    }
}
