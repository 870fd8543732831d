/*
 * Binds a screen whose root RelativeLayout holds an included toolbar, a scroll view, a name input
 * and a button, which mapBindings finds in five slots. The constructor maps the views, makes the
 * toolbar a contained child and starts a full rebind. setViewModel, toolbar field changes and
 * invalidateAll each set one dirty bit. executeBindings clears the bits and only runs the
 * toolbar's pending bindings, so no view here reads the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.input.TextInputView;
import app.accesscode2.AccessCodeEditViewModel;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;

public final class AccountNameBinding extends TextInputBinding {
    /**
     * Slot 0, the root, holds the layout_toolbar include, and mapBindings stores that include's
     * binding in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndexes;
    /**
     * Bits are 1 for a toolbar change, 2 for a view model set and 4 for a full rebind; they are
     * read and written under this object's lock.
     */
    public long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        AccountNameBinding.includedLayouts.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 1 }, new int[] { R.layout.layout_toolbar });
        viewIdIndexes = new SparseIntArray();
        AccountNameBinding.viewIdIndexes.put(R.id.account_name_container, 2);
        AccountNameBinding.viewIdIndexes.put(R.id.input_name, 3);
        AccountNameBinding.viewIdIndexes.put(R.id.button, 4);
    }

    public AccountNameBinding(final View view) {
        this(view, mapBindings(null, view, 5, AccountNameBinding.includedLayouts, AccountNameBinding.viewIdIndexes));
    }

    private AccountNameBinding(final View view, final Object[] array) {
        // The casts follow the slot tables: toolbar 1, button 4, name input 3.
        super(null, view, (LayoutToolbarBinding)array[1], (PrimaryButton)array[4], (TextInputView)array[3]);
        this.dirtyFlags = -1L;
        final ScrollView scrollView = (ScrollView)array[2];
        // As a contained binding, the toolbar sends its rebind requests through this parent.
        if (super.includedLayout != null) {
            setContainedBinding(super.includedLayout);
        }
        ((RelativeLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(super.includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar counts here too, since this pass is what runs it.
        if (super.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        super.includedLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        // Only local field 0, the toolbar, is handled; for it, only field id 0 sets bit 1 and
        // reports a change.
        if (n != 0) {
            return false;
        }
        final LayoutToolbarBinding toolbarBinding = (LayoutToolbarBinding)o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(final AccessCodeEditViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // The app has no generated BR table naming the variable; the screen sets it through setViewModel.
        return false;
    }
}
