/*
 * Looks up the options menu's five views and passes them to the base holder. It then tags the root
 * with itself and starts with a pending refresh that executeBindings clears without writing any
 * view.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;

/**
 * Binding with no variables. executeBindings only clears the dirty flag.
 */
public class FragmentAccessCodeOptionsMenuBindingImpl extends FragmentAccessCodeOptionsMenuBinding {

    /**
     * Maps four resource ids to slots 1 to 4; slot 0, the root LinearLayout, needs no entry.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        FragmentAccessCodeOptionsMenuBindingImpl.sViewsWithIds.put(2131296705, 1);
        FragmentAccessCodeOptionsMenuBindingImpl.sViewsWithIds.put(2131296679, 2);
        FragmentAccessCodeOptionsMenuBindingImpl.sViewsWithIds.put(2131297343, 3);
        FragmentAccessCodeOptionsMenuBindingImpl.sViewsWithIds.put(2131296635, 4);
    }

    public long mDirtyFlags;

    public FragmentAccessCodeOptionsMenuBindingImpl(
            final DataBindingComponent bindingComponent, final View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        5,
                        null,
                        FragmentAccessCodeOptionsMenuBindingImpl.sViewsWithIds));
    }

    /**
     * Slot 0 is the LinearLayout stored as mLayout and slot 4 the secondary button; slots 2, 1 and
     * 3 become mIconButton, mIconButton2 and mIconButton3, in that order.
     */
    private FragmentAccessCodeOptionsMenuBindingImpl(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[0],
                (SecondaryButton) bindings[4],
                (IconButton) bindings[2],
                (IconButton) bindings[1],
                (IconButton) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices since nothing is bound. A nonzero value keeps hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        // Runs after the lock is released, so the rebind request is made without holding the
        // monitor.
        this.requestRebind();
    }

    /**
     * Nothing is written, so a pass only clears the flag that invalidateAll set.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean setVariable(final int variableId, final Object variable) {
        // No variables are declared, so every id is accepted.
        return true;
    }

    /**
     * No local fields are observed, so every change is ignored.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }
}
