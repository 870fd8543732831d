/*
 * Concrete footer binding. It finds the one card view by its tag and registers itself on the root.
 * It keeps a dirty flag that each binding pass simply clears, because nothing else is bound.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R$id;

import uk.gov.ralvavo.components.organism.card.IconButtonCardView;

public class LayoutBelraVelFooterBindingImpl extends LayoutBelraVelFooterBinding {

    public long mDirtyFlags = -1L;

    public LayoutBelraVelFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a one-slot array, and slot 0 is the root card view found by its tag.
        super(bindingComponent, root, 0, (IconButtonCardView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the tag that mapBindings used to locate the card.
        footerCardView.setTag(null);
        root.setTag(R$id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A pass sets no view. It only marks the binding as clean, so hasPendingBindings then
            // reports false.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
