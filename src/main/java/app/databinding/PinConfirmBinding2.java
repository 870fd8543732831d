/*
 * Binds the PIN confirmation screen: a root ScrollView holding a LinearLayout with an included
 * layout_pin, plus a toolbar. The title given to setToolbarTitle is passed down as the PIN child's
 * heading, and a fixed error string is passed down as its subtitle. The child's own pass runs
 * inside this one. invalidateAll, setToolbarTitle and child field changes each set one dirty bit,
 * and hasPendingBindings also counts the child's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uk.gov.ralvavo.ptcalc.R;

public final class PinConfirmBinding2 extends ToolbarPageBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndexes;
    /**
     * Bits are 1 for a child field change, 2 for a title set and 4 for a full rebind.
     */
    public long dirtyFlags;

    static {
        // Slot 1, the LinearLayout, holds the layout_pin include, and mapBindings stores that
        // include's binding in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        PinConfirmBinding2.includedLayouts.setIncludes(1, new String[] { "layout_pin" }, new int[] { 2 }, new int[] { R.layout.layout_pin });
        viewIdIndexes = new SparseIntArray();
        PinConfirmBinding2.viewIdIndexes.put(R.id.toolbar, 3);
    }

    public PinConfirmBinding2(final View view) {
        this(view, mapBindings(null, view, 4, PinConfirmBinding2.includedLayouts, PinConfirmBinding2.viewIdIndexes));
    }

    private PinConfirmBinding2(final View view, final Object[] array) {
        // The casts follow the slots: PIN binding 2, root ScrollView 0, toolbar 3.
        super(null, view, (PinEntryBinding)array[2], (ScrollView)array[0], (Toolbar)array[3]);
        this.dirtyFlags = -1L;
        ((LinearLayout)array[1]).setTag((Object)null);
        if (super.pinBinding != null) {
            setContainedBinding(super.pinBinding);
        }
        super.scrollView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so setters that run during the pass
            // set bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String mToolbarTitle = super.mToolbarTitle;
        // 0x6 covers a title change (0x2) or a full rebind (0x4). After setToolbarTitle alone the
        // flags are 0x2, so only the heading is pushed and the subtitle is left as it is.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            // Setting the heading marks the child dirty. Its executeBindingsOn call below then
            // applies the change within this same pass.
            super.pinBinding.setHeadingText(mToolbarTitle);
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // The subtitle is a fixed resource string, so it is sent again only on a full rebind.
            super.pinBinding.setSubtitleText(this.getRoot().getResources().getString(uk.gov.ralvavo.ptcalc.common.R.string.confirm_pin_error_message));
        }
        executeBindingsOn(super.pinBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (super.pinBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, so executeBindings rebinds both the heading and the subtitle.
            this.dirtyFlags = 4L;
        }
        super.pinBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.pinBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    @Override
    public final void setToolbarTitle(final String mToolbarTitle) {
        super.mToolbarTitle = mToolbarTitle;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        // Only local field 0, the PIN child, is handled; field id 0 sets bit 1, which makes
        // hasPendingBindings true, and the true result asks for a pass.
        if (n != 0) {
            return false;
        }
        final PinEntryBinding pinEntryBinding = (PinEntryBinding)o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
