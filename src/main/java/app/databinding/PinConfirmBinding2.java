package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import uk.gov.ralvavo.ptcalc.R;

public final class PinConfirmBinding2 extends ToolbarPageBinding {
    /**
     * A pin layout is included into the LinearLayout at slot 1, and its binding sits in slot 2 of
     * 4.
     */
    public static final h.f_2 includedLayouts;
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        includedLayouts = new h.f_2(4);
        PinConfirmBinding2.includedLayouts.Q(1, new String[] { "layout_pin" }, new int[] { 2 }, new int[] { R.layout.layout_pin });
        viewIdIndexes = new SparseIntArray();
        PinConfirmBinding2.viewIdIndexes.put(R.id.toolbar, 3);
    }

    public PinConfirmBinding2(final View view) {
        this(view, D1.p_2.s(view, 4, PinConfirmBinding2.includedLayouts, PinConfirmBinding2.viewIdIndexes));
    }

    private PinConfirmBinding2(final View view, final Object[] array) {
        // Slot 0, the root, is the ScrollView, and slot 3 is the toolbar.
        super(null, view, (PinEntryBinding)array[2], (ScrollView)array[0], (Toolbar)array[3]);
        this.dirtyFlags = -1L;
        ((LinearLayout)array[1]).setTag((Object)null);
        if (super.pinBinding != null) {
            super.pinBinding.H = this;
        }
        super.scrollView.setTag((Object)null);
        this.J(view);
        this.q();
    }

    @Override
    public final void f() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String mToolbarTitle = super.mToolbarTitle;
        if ((dirtyFlags & 0x6L) != 0x0L) {
            // Setting the heading marks the child dirty. Its g() call then applies the change
            // within this same pass.
            super.pinBinding.setHeadingText(mToolbarTitle);
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // The subtitle always reads the confirmation error string. It is fetched from the root
            // view's resources.
            super.pinBinding.setSubtitleText(this.C.getResources().getString(uk.gov.ralvavo.ptcalc.common.R.string.confirm_pin_error_message));
        }
        super.pinBinding.g();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (super.pinBinding.m()) {
            return true;
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, so f() rebinds both the heading and the subtitle.
            this.dirtyFlags = 4L;
        }
        super.pinBinding.q();
        this.G();
    }

    @Override
    public final void I(final androidx.lifecycle.x_2 lifecycleOwner) {
        super.I(lifecycleOwner);
        super.pinBinding.I(lifecycleOwner);
    }

    @Override
    public final void setToolbarTitle(final String mToolbarTitle) {
        super.mToolbarTitle = mToolbarTitle;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // Bit 0x2 only refreshes the heading of the child pin layout.
        this.e(19);
        this.G();
    }

    @Override
    public final boolean x(final int n, final int n2, final Object o) {
        boolean changed = false;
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
