package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.input.TextInputView;
import uk.gov.ralvavo.ptcalc.R;

public final class AccountNameBinding extends TextInputBinding {
    /**
     * Describes the included toolbar layout: root slot 0, bindings slot 1, and 5 slots in total.
     */
    public static final h.f_2 includedLayouts;
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        includedLayouts = new h.f_2(5);
        AccountNameBinding.includedLayouts.Q(0, new String[] { "layout_toolbar" }, new int[] { 1 }, new int[] { R.layout.layout_toolbar });
        viewIdIndexes = new SparseIntArray();
        AccountNameBinding.viewIdIndexes.put(R.id.account_name_container, 2);
        AccountNameBinding.viewIdIndexes.put(R.id.input_name, 3);
        AccountNameBinding.viewIdIndexes.put(R.id.button, 4);
    }

    public AccountNameBinding(final View view) {
        // Collects the views into a 5-slot array. Slot 0 is the root, 1 is the toolbar, 2 the
        // container, 3 the input and 4 the button.
        this(view, D1.p_2.s(view, 5, AccountNameBinding.includedLayouts, AccountNameBinding.viewIdIndexes));
    }

    private AccountNameBinding(final View view, final Object[] array) {
        super(null, view, (AbstractToolbarBinding)array[1], (PrimaryButton)array[4], (TextInputView)array[3]);
        this.dirtyFlags = -1L;
        // This view is cast only to check its type. It is not kept afterwards.
        final ScrollView scrollView = (ScrollView)array[2];
        if (super.includedLayout != null) {
            // Registers this binding as the container of the included toolbar binding.
            super.includedLayout.H = this;
        }
        ((RelativeLayout)array[0]).setTag((Object)null);
        this.J(view);
        // Requests the first full bind once the views are attached.
        this.q();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        super.includedLayout.g();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (super.includedLayout.m()) {
            return true;
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized (this) {
            // Invalidates this binding and the included toolbar together, so both rebind on the
            // next pass.
            this.dirtyFlags = 4L;
        }
        super.includedLayout.q();
        this.G();
    }

    @Override
    public final void I(final androidx.lifecycle.x_2 lifecycleOwner) {
        super.I(lifecycleOwner);
        // Passes the lifecycle owner on so that the included layout observes on the same
        // lifecycle.
        super.includedLayout.I(lifecycleOwner);
    }

    @Override
    public final boolean x(final int n, final int n2, final Object o) {
        boolean changed = false;
        if (n != 0) {
            return false;
        }
        final AbstractToolbarBinding toolbarBinding = (AbstractToolbarBinding)o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
