/*
 * Binds an authenticator manual entry form: an included toolbar layout, two TextInputViews for key
 * and name and a PrimaryButton, under a RelativeLayout root. The toolbar is a nested binding, so
 * invalidation, pending checks, rebinds and the lifecycle owner are passed on to it. dirtyFlags
 * uses bit 1 for a toolbar change, bit 2 for a new view model and bit 4 for invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.input.TextInputView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.manualentry.AuthenticatorManualEntryViewModel;

public final class ManualEntryBinding extends NameFormBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public ManualEntryBinding(View view) {
        this(view, mapBindings(null, view, 6, includes, viewIds));
    }

    private ManualEntryBinding(View view, Object[] objArr) {
        // Slot 1 is the toolbar binding built from the include, 3 and 4 are the key and name
        // inputs, and 5 is the button.
        super(null, view, (LayoutToolbarBinding) objArr[1], (PrimaryButton) objArr[5], (TextInputView) objArr[3], (TextInputView) objArr[4]);
        this.dirtyFlags = -1L;
        LinearLayout content = (LinearLayout) objArr[2];
        // Registers the toolbar as a child binding so that its rebind requests go through this
        // one.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        ((RelativeLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings after this binding's flags are cleared, so one
        // executePendingBindings call also refreshes the included toolbar.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since executeBindings drives it.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        LayoutToolbarBinding bindingBase = (LayoutToolbarBinding) obj;
        // Only local field 0 with field id 0 marks bit 1; any other change is ignored and reports
        // false.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(AuthenticatorManualEntryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks the view model as changed; requestRebind then schedules executeBindings.
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app has no generated BR table naming the variable; the screen sets it through setViewModel.
        return false;
    }

    static {
        // The include inside slot 0 is layout_toolbar, bound at slot 1; slots 2 to 5 come from
        // viewIds.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.manual_entry_content, 2);
        sparseIntArray.put(R.id.input_key, 3);
        sparseIntArray.put(R.id.input_name, 4);
        sparseIntArray.put(R.id.button, 5);
    }
}
