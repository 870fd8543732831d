/*
 * Binds the shuttered screen: the status view shows the title and message of the ShutteredState
 * held in the view model's state LiveData, and the toolbar layout is nested as a child binding.
 * setViewModel stores the model and flags bit 2. executeBindings then reads viewModel.state,
 * registers it as local field 0, and copies the title and message into the status view. Later
 * LiveData updates come back through onFieldChange as bit 0 and trigger the same read. The
 * lifecycle owner is passed on to the toolbar binding as well.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;

public class FragmentTaxCreditsRenewalShutteredBindingImpl extends FragmentTaxCreditsRenewalShutteredBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Three slots: 0 is the root layout, 1 the status view, and 2 the toolbar binding included
        // under slot 0.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
    }

    public FragmentTaxCreditsRenewalShutteredBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There is no id map, so all three views are found by the tags the layout puts on them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, null));
    }
    private FragmentTaxCreditsRenewalShutteredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the state LiveData and local field 1 is the toolbar binding.
        super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[0]
        , (uk.gov.ralvavo.components.molecule.status.StatusView) bindings[1]
        , (uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.statusView.setTag(null);
        // Makes this binding the toolbar binding's container, so the toolbar's rebinds are driven
        // from here.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit; it is part of the 0xd mask, so the status view is
            // refreshed on the next pass.
            mDirtyFlags = 0x8L;
        }
        // The toolbar binding keeps its own flags, so it is invalidated separately.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState>) variable, fieldId);
            case 1 :
                return onChangeToolbarBinding((uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStateBody = null;
        java.lang.String viewModelStateTitle = null;
        uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.shuttered.TaxCreditsRenewalShutteredViewModel viewModel = mViewModel;
        uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState viewModelState = null;
        androidx.lifecycle.LiveData<uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState> viewModelStateLiveData = null;

        // 0xd is bits 0, 2 and 3: the state changed, the model was replaced, or a full rebind was
        // requested. A toolbar-only change (0x2) misses the mask and leaves the status view alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelStateLiveData = viewModel.state;
                }
                // Re-registering on every pass keeps slot 0 observing the current model's
                // LiveData; with no model, null is passed and the old observation is dropped.
                updateLiveDataRegistration(0, viewModelStateLiveData);


                // If the model, its LiveData or the current value is null, the title and body stay
                // null and are set as null on the status view.
                if (viewModelStateLiveData != null) {
                    // read viewModel.state.getValue()
                    viewModelState = viewModelStateLiveData.getValue();
                }


                if (viewModelState != null) {
                    // read viewModel.state.getValue().message
                    viewModelStateBody = viewModelState.message;
                    // read viewModel.state.getValue().title
                    viewModelStateTitle = viewModelState.title;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.statusView.setTitle(viewModelStateTitle);
            this.statusView.setBody(viewModelStateBody);
        }
        // The toolbar's pending changes run in the same pass, whatever the flags are.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so it can observe LiveData as this binding
        // does.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    // bit 0: view model state, bit 1: toolbar binding, bit 2: view model, bit 3: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    /** The screen's one variable: its state is observed from the next binding pass. */
    @Override
    public void setViewModel(uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.shuttered.TaxCreditsRenewalShutteredViewModel viewModel) {
        // The model itself is not registered for notices; replacing it is picked up only through
        // bit 2 and the rebind below.
        mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; setViewModel is the way to set the model.
        return false;
    }
}
