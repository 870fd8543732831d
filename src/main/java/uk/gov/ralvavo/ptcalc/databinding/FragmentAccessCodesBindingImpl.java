/*
 * Concrete binding for the access codes layout, which includes a layout_toolbar layout whose
 * binding lands in slot 1 and becomes mToolbar. That included binding is the only observed field,
 * as local field 0. Each override does its own dirty-flag work under the lock, then reaches
 * mToolbar: h checks both levels, j sets 2 and calls j on the toolbar, e clears and calls f on it,
 * and v passes the lifecycle owner on.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.components.atom.bullet.BulletedTextView;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;

public class FragmentAccessCodesBindingImpl extends FragmentAccessCodesBinding {

    /**
     * Sized 15, the same slot count the constructor passes along with it.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 0, the root, declares one include named layout_toolbar and places it in slot 1,
        // which the private constructor casts to LayoutToolbarBinding.
        sIncludes.a(0, new String[] { "layout_toolbar" }, new int[] { 1 }, new int[] { 2131493069 });
        // Thirteen ids mapped to slots 2 to 14, covering every slot except the root and the
        // include.
        sViewsWithIds = new SparseIntArray();
        FragmentAccessCodesBindingImpl.sViewsWithIds.put(2131296298, 2);
        FragmentAccessCodesBindingImpl.sViewsWithIds.put(2131296683, 3);
        FragmentAccessCodesBindingImpl.sViewsWithIds.put(2131296290, 4);
        FragmentAccessCodesBindingImpl.sViewsWithIds.put(2131297337, 5);
        FragmentAccessCodesBindingImpl.sViewsWithIds.put(2131296299, 6);
        FragmentAccessCodesBindingImpl.sViewsWithIds.put(2131296759, 7);
        FragmentAccessCodesBindingImpl.sViewsWithIds.put(2131296754, 8);
        FragmentAccessCodesBindingImpl.sViewsWithIds.put(2131296755, 9);
        FragmentAccessCodesBindingImpl.sViewsWithIds.put(2131296756, 10);
        FragmentAccessCodesBindingImpl.sViewsWithIds.put(2131296757, 11);
        FragmentAccessCodesBindingImpl.sViewsWithIds.put(2131296758, 12);
        FragmentAccessCodesBindingImpl.sViewsWithIds.put(2131296469, 13);
        FragmentAccessCodesBindingImpl.sViewsWithIds.put(2131296891, 14);
    }

    public long mDirtyFlags;
    /**
     * Slot 0, the root LinearLayout, which the base class does not take.
     */
    public final LinearLayout mContainer;

    public FragmentAccessCodesBindingImpl(
            final DataBindingComponent bindingComponent, final View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.m(
                        bindingComponent,
                        root,
                        15,
                        FragmentAccessCodesBindingImpl.sIncludes,
                        FragmentAccessCodesBindingImpl.sViewsWithIds));
    }

    private FragmentAccessCodesBindingImpl(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 passed as the local field count is the toolbar binding, observed as local field 0
        // and routed by p to onChangeToolbar. Slots 7 to 12 go to the heading, the text view and
        // the bulleted views, which the base class does not keep.
        super(
                bindingComponent,
                root,
                1,
                (ProgressBar) bindings[4],
                (ConstraintLayout) bindings[2],
                (ScrollView) bindings[6],
                (PrimaryButton) bindings[13],
                (View) bindings[3],
                (TextView) bindings[8],
                (BulletedTextView) bindings[9],
                (BulletedTextView) bindings[10],
                (BulletedTextView) bindings[11],
                (BulletedTextView) bindings[12],
                (Heading5) bindings[7],
                (SecondaryButton) bindings[14],
                (RecyclerView) bindings[5],
                (LayoutToolbarBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        // Only a non-null slot 1 has this binding written to its q field.
        final ViewDataBinding toolbarBinding = this.mToolbar;
        if (toolbarBinding != null) {
            toolbarBinding.q = this;
        }
        root.setTag(R.id.dataBinding, this);
        // j comes last, once mToolbar and mContainer are set, since j calls into mToolbar.
        this.j();
    }

    /**
     * Reads its own flags under the lock, then calls the toolbar's h after releasing it; a true
     * result from either makes this report pending work.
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
     * Sets this level's value to 2, then calls j on the toolbar binding and s on this one.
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
     * Nothing on this level is bound, so it clears its flags without reading them and calls f on
     * the toolbar binding.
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
     * Only fieldId 0 sets bit 0x1 and returns true; e later clears that bit without reading it.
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

    /**
     * Passes the same owner first to the base implementation, then to the included toolbar
     * binding.
     */
    @Override
    public void v(final LifecycleOwner lifecycleOwner) {
        super.v(lifecycleOwner);
        this.mToolbar.v(lifecycleOwner);
    }
}
