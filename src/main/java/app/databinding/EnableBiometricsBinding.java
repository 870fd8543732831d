/*
 * Binds the enable-biometrics screen. The constructor maps the root into seven slots, passes the
 * typed views and the included toolbar binding to the superclass, and starts a full rebind. The
 * dirtyFlags bit mask records pending work: invalidateAll, setViewModel and toolbar change
 * notifications set bits under the object's lock, and executeBindings clears them. Lifecycle,
 * invalidation, pending-binding and execution calls are all forwarded to the included toolbar
 * binding, so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import biometrics.BiometricSignInViewModel;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading4;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.FragmentEnableBiometricsBinding;

public final class EnableBiometricsBinding extends FragmentEnableBiometricsBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit mask of pending rebind reasons, read and written only inside synchronized blocks. The -1
     * set in the constructor is replaced by 4 when invalidateAll runs.
     */
    public long dirtyFlags;

    /**
     * Binds fragment_enable_biometrics: slot 0 the root, 1 the included toolbar, 2 to 6 the views
     * with ids.
     */
    public EnableBiometricsBinding(View root) {
        this(root, mapBindings(null, root, 7, includes, viewsWithIds));
    }

    /**
     * views[0] is the root LinearLayout and views[1] is the toolbar binding made from the include.
     * The rest are found by the ids in viewsWithIds, for example views[5] for the yes button and
     * views[6] for the not-now button.
     */
    private EnableBiometricsBinding(View root, Object[] views) {
        super(null, root, 1, (LinearLayout) views[3], (SecondaryButton) views[6], (PrimaryButton) views[5],
                (ScrollView) views[2], (Heading4) views[4], (TransparentToolbarBinding) views[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // The included binding is registered as contained only when the include produced one, so
        // its rebinds are tied to this binding.
        if (this.toolbarLayout != null) {
            setContainedBinding(this.toolbarLayout);
        }
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Gives the included toolbar the same lifecycle owner, so both bindings observe and stop
        // observing together.
        this.toolbarLayout.setLifecycleOwner(owner);
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before any work is done, so a change that arrives during
            // execution sets a fresh bit rather than being lost. This layout has no expressions of
            // its own, so only the toolbar's bindings run.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work is also pending if the toolbar binding has its own, even when this binding is
        // clean.
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets bit value 4 to force a full rebind; bit 1 marks a toolbar change, bit 2 the view model.
            this.dirtyFlags = 4;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * The layout reads nothing of the view model; it is kept for the screen to read back.
     */
    @Override
    public final void setViewModel(BiometricSignInViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 2 records the view model change. Since no view reads it, the rebind that follows
            // only clears the flags and refreshes the toolbar.
            this.dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the view model can only be supplied through setViewModel.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is the included toolbar binding, and any other id is ignored.
        switch(localFieldId) {
            case 0:
                return onChangeContentBinding((TransparentToolbarBinding)variable, fieldId);
        }
        return false;
    }

    private final boolean onChangeContentBinding(TransparentToolbarBinding variable, int fieldId) {
        // Only a whole-object change, field id 0, marks the toolbar as dirty. Any other field id
        // returns false, so no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    static {
        // Seven slots in all. Slot 0, the root, contains layout_transparent_toolbar, and the
        // binding made from it is placed in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"layout_transparent_toolbar"}, new int[]{1}, new int[]{R.layout.layout_transparent_toolbar});
        viewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are views the mapper finds by id; the constructor casts each one to its
        // widget type.
        viewsWithIds.put(R.id.scroll_view, 2);
        viewsWithIds.put(R.id.enable_biometrics_content, 3);
        viewsWithIds.put(R.id.title, 4);
        viewsWithIds.put(R.id.enable_biometrics_yes, 5);
        viewsWithIds.put(R.id.enable_biometrics_not_now, 6);
    }
}
