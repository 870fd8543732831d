/*
 * Concrete header binding: the root TextView is slot 0 and invalidateAll sets dirty bit 2. When
 * bit 1 or bit 2 is set, executeBindings passes headerText and headerView to
 * MediaDescriptionCompatApi21$Builder.c0.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.support.v4.media.MediaDescriptionCompatApi21$Builder;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class LayoutTransactionHeaderBindingImpl extends LayoutTransactionHeaderBinding {
    public long dirtyFlags;

    public LayoutTransactionHeaderBindingImpl(DataBindingComponent component, View view) {
        super(component, view, 0, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.headerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        // Reading and clearing the flags in one locked step means a request made during the pass
        // leaves a fresh bit and triggers another pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.headerText;
        if ((j & 3) != 0) {
            MediaDescriptionCompatApi21$Builder.c0(this.headerView, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
