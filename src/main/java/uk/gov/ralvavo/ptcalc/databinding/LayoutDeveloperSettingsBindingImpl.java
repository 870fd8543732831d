/*
 * Concrete developer-settings binding. The button is the root, found by tag in a one-slot array,
 * and the binding registers itself on it. Each pass only clears mDirtyFlags, so nothing is bound
 * to the button.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R$id;

public class LayoutDeveloperSettingsBindingImpl extends LayoutDeveloperSettingsBinding {

    public long mDirtyFlags = -1L;

    public LayoutDeveloperSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (Button) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the tag that mapBindings used to find the button.
        settingsButton.setTag(null);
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
            // This is the single flag bit. Setting it here schedules the first pass right after
            // construction.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
