/*
 * Concrete binding for the access codes help layout, using twelve slots, with the included
 * layout_toolbar binding in slot 1 as the only observed field. It keeps its dirty flags under a
 * lock and follows its own work in h, j and e with a call on mToolbar; unlike the access codes
 * binding, it does not override v.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;

public class FragmentAccessCodesHelpBindingImpl extends FragmentAccessCodesHelpBinding {

    /**
     * Sized 12, matching the slot count passed to m.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 0, the root, declares the layout_toolbar include and places it in slot 1.
        sIncludes.a(0, new String[] { "layout_toolbar" }, new int[] { 1 }, new int[] { 2131493069 });
        // Ten ids mapped to slots 2 to 11.
        sViewsWithIds = new SparseIntArray();
        FragmentAccessCodesHelpBindingImpl.sViewsWithIds.put(2131296300, 2);
        FragmentAccessCodesHelpBindingImpl.sViewsWithIds.put(2131297041, 3);
        FragmentAccessCodesHelpBindingImpl.sViewsWithIds.put(2131297423, 4);
        FragmentAccessCodesHelpBindingImpl.sViewsWithIds.put(2131297098, 5);
        FragmentAccessCodesHelpBindingImpl.sViewsWithIds.put(2131297193, 6);
        FragmentAccessCodesHelpBindingImpl.sViewsWithIds.put(2131297422, 7);
        FragmentAccessCodesHelpBindingImpl.sViewsWithIds.put(2131296706, 8);
        FragmentAccessCodesHelpBindingImpl.sViewsWithIds.put(2131297344, 9);
        FragmentAccessCodesHelpBindingImpl.sViewsWithIds.put(2131297424, 10);
        FragmentAccessCodesHelpBindingImpl.sViewsWithIds.put(2131296832, 11);
    }

    public long mDirtyFlags;

    public FragmentAccessCodesHelpBindingImpl(
            final DataBindingComponent bindingComponent, final View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.m(
                        bindingComponent,
                        root,
                        12,
                        FragmentAccessCodesHelpBindingImpl.sIncludes,
                        FragmentAccessCodesHelpBindingImpl.sViewsWithIds));
    }

    private FragmentAccessCodesHelpBindingImpl(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot to field: 8 becomes mSecondaryButton, 11 mSecondaryButton2, 5 (the
        // accessCodesLostIdButton argument) mSecondaryButton5, 6 mSecondaryButton3, 9
        // mSecondaryButton4, 7 mCardView and 10 mCardView2. Slots 2, 3 and 4 are passed but no
        // field keeps them.
        super(
                bindingComponent,
                root,
                1,
                (ScrollView) bindings[2],
                (RelativeLayout) bindings[0],
                (LayoutToolbarBinding) bindings[1],
                (SecondaryButton) bindings[8],
                (SecondaryButton) bindings[11],
                (LinearLayout) bindings[3],
                (SecondaryButton) bindings[5],
                (SecondaryButton) bindings[6],
                (SecondaryButton) bindings[9],
                (PrimaryCardView) bindings[7],
                (PrimaryCardView) bindings[4],
                (PrimaryCardView) bindings[10]);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root RelativeLayout, which the base class stores as mRelativeLayout.
        this.mRelativeLayout.setTag(null);
        // Only a non-null slot 1 has this binding written to its q field.
        final ViewDataBinding toolbarBinding = this.mToolbar;
        if (toolbarBinding != null) {
            toolbarBinding.q = this;
        }
        root.setTag(R.id.dataBinding, this);
        this.j();
    }

    /**
     * Pending when its own flags are nonzero, or when the toolbar's h, called after the lock is
     * released, returns true.
     */
    @Override
    public boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        if (this.mToolbar.h()) {
            return true;
        }
        return false;
    }

    /**
     * Sets 2 on this level, then calls j on the toolbar binding and s on this one.
     */
    @Override
    public void j() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.mToolbar.j();
        this.s();
    }

    /**
     * Clears this level without reading the flags, then calls f on the toolbar binding.
     */
    @Override
    public void e() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.mToolbar.f();
    }

    /**
     * Local field 0 is the toolbar binding; any other id returns false.
     */
    @Override
    public boolean p(final int localFieldId, final Object o, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeToolbar((LayoutToolbarBinding)o, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other id leaves the flags unchanged.
     */
    private boolean onChangeToolbar(final LayoutToolbarBinding layoutToolbarBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
