/*
 * Binds a card-rooted layout with one keyed button and no variables or observed fields.
 * Construction maps two slots, passes them to the base fields, tags the root and requests a first
 * pass. executeBindings only clears mDirtyFlags.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;

public class FragmentTaxCreditsRenewalButtonBindingImpl extends FragmentTaxCreditsRenewalButtonBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The view matching this key goes to slot 1 and is cast to PrimaryButton; slot 0 is the
        // card root.
        sparseIntArray.put(2131296576, 1);
    }

    public FragmentTaxCreditsRenewalButtonBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    private FragmentTaxCreditsRenewalButtonBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (PrimaryButton) objArr[1], (MaterialCardView) objArr[0]);
        this.cardView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing in this layout is bound to data, so clearing the flag under the lock is the
            // whole pass.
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
