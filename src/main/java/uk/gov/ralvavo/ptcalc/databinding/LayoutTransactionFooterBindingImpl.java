/*
 * Concrete footer binding: it takes the root TextView from a one-slot mapping and tags the root
 * with itself. On each pass it hands footerText and that view to
 * MediaDescriptionCompatApi21$Builder.c0.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.support.v4.media.MediaDescriptionCompatApi21$Builder;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class LayoutTransactionFooterBindingImpl extends LayoutTransactionFooterBinding {

    public final TextView footerView;
    public long dirtyFlags;

    public LayoutTransactionFooterBindingImpl(DataBindingComponent component, View view) {
        super(component, view, 0);
        this.dirtyFlags = -1L;
        TextView textView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        this.footerView = textView;
        textView.setTag(null);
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
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.footerText;
        // Mask 3 accepts bit 2 from invalidateAll and bit 1. The field is read before the check,
        // but the view is touched only when one of those bits was set, so the pass scheduled by
        // the constructor always applies the current text.
        if ((j & 3) != 0) {
            MediaDescriptionCompatApi21$Builder.c0(this.footerView, str);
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
