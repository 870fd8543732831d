/*
 * Concrete privacy notice binding built from an array of root views. All seven slots are found
 * without an id table, their tags are cleared, and setRootTag registers this binding on the roots.
 * The layout binds no data, so a pass only clears the dirty flag.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;

public class ViewPrivacyNoticeBindingImpl extends ViewPrivacyNoticeBinding {
    public long dirtyFlags;

    public ViewPrivacyNoticeBindingImpl(DataBindingComponent component, View[] views) {
        this(component, views, ViewDataBinding.mapBindings(component, views, 7, null, null));
    }

    private ViewPrivacyNoticeBindingImpl(DataBindingComponent component, View[] views, Object[] bindings) {
        // Slots 0 to 3 fill the title and the first three bodies in order. noticeBody4 is taken
        // from slot 5, noticeBody5 from slot 4 and the button from slot 6.
        super(component, views[0], 0, (TextView) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (SecondaryButton) bindings[6]);
        this.dirtyFlags = -1L;
        this.noticeTitle.setTag(null);
        this.noticeBody1.setTag(null);
        this.noticeBody2.setTag(null);
        this.noticeBody3.setTag(null);
        this.noticeBody4.setTag(null);
        this.noticeBody5.setTag(null);
        this.continueButton.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
