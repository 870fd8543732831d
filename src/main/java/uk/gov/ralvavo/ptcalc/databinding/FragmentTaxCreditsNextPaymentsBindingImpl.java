/*
 * Binds a root linear layout and seven keyed views, with no variables and no observed fields. The
 * constructor maps eight slots, hands slots 1 to 7 to the base fields, keeps the root as
 * mboundView0, tags it and calls invalidateAll. After that, executeBindings only clears
 * mDirtyFlags, and hasPendingBindings reports whether the flags are non-zero.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;

public class FragmentTaxCreditsNextPaymentsBindingImpl extends FragmentTaxCreditsNextPaymentsBinding {
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Values are slots in the array mapBindings returns. Slot 1 becomes cardOne, 2
        // headlineOne, 3 textOne, 4 headlineTwo, 5 textTwo, 6 cardTwo and 7 button.
        sparseIntArray.put(2131297191, 1);
        sViewsWithIds.put(2131296618, 2);
        sViewsWithIds.put(2131296619, 3);
        sViewsWithIds.put(2131297726, 4);
        sViewsWithIds.put(2131297727, 5);
        sViewsWithIds.put(2131297700, 6);
        sViewsWithIds.put(2131297699, 7);
    }

    public FragmentTaxCreditsNextPaymentsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private FragmentTaxCreditsNextPaymentsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (HeadlineCardView) objArr[2], (TextView) objArr[3], (MaterialCardView) objArr[1], (SecondaryButton) objArr[7], (MaterialCardView) objArr[6], (HeadlineCardView) objArr[4], (TextView) objArr[5]);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        // Clears the tag mapBindings read on the root, so the tag carries no binding data
        // afterwards.
        linearLayout.setTag((Object) null);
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
            // Zero means no pass is pending; -1 is seen only before the constructor's
            // invalidateAll runs.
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
