/*
 * Binds the PIN-confirmation screen: a root scroll view, an inner constraint layout and an
 * included PIN layout whose heading and message it fills. A change in the view model's
 * biometricState LiveData or in the included binding sets a bit in mDirtyFlags through
 * onFieldChange. executeBindings takes and clears those bits under the lock, pushes text into the
 * included binding and then runs that binding's own pass. The constructor calls invalidateAll, so
 * the first pass writes both texts.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

public class FragmentConfirmPinBindingImpl extends FragmentConfirmPinBinding  {

    /**
     * Describes the one include: the view at slot 1 of the three-slot bindings array holds
     * layout_pin, and mapBindings places that layout's binding in slot 2.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"layout_pin"},
            new int[] {2},
            new int[] {uk.gov.ralvavo.ptcalc.R.layout.layout_pin});
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConfirmPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the three-slot array that the
        // private constructor unpacks: slot 0 is the scroll view, slot 1 the constraint layout and
        // slot 2 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private FragmentConfirmPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 observed fields matches the two cases in onFieldChange: 0 for
        // biometricState and 1 for pinBinding.
        super(bindingComponent, root, 2
            , (uk.gov.ralvavo.ptcalc.databinding.LayoutPinBinding) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        setContainedBinding(this.pinBinding);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x8, so the first executeBindings
        // sets both the heading and the message.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        pinBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings also
        // runs that layout's pass.
        if (pinBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBiometricState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePinBinding((uk.gov.ralvavo.ptcalc.databinding.LayoutPinBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBiometricState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBiometricState, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinBinding(uk.gov.ralvavo.ptcalc.databinding.LayoutPinBinding PinBinding, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pinBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means that a change landing during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.pin.ConfirmPinViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBiometricState = null;
        java.lang.String viewModelBiometricStateGetResourcesGetQuantityStringViewModelBiometricStateValue = null;

        // 0xd is 0x1 | 0x4 | 0x8. After invalidateAll the flags are 0x8, and 0x8 & 0xd is nonzero,
        // so the message is rebuilt; a biometricState change alone gives 0x1, which is also
        // nonzero. A pinBinding change alone gives 0x2 & 0xd == 0 and skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.biometricState
                    viewModelBiometricState = viewModel.biometricState;
                }
                // Registering slot 0 with whatever LiveData was read is what routes its later
                // updates to onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelBiometricState);
                java.lang.Integer viewModelBiometricStateValue = null;

                if (viewModelBiometricState != null) {
                    // read viewModel.biometricState.getValue()
                    viewModelBiometricStateValue = viewModelBiometricState.getValue();
                }
            // This runs whenever the mask matches, even with a null view model or a null value. In
            // that case safeUnbox yields 0 for the quantity.
            getRoot().getResources().getQuantityString(2131755009, androidx.databinding.ViewDataBinding.safeUnbox(viewModelBiometricStateValue), viewModelBiometricStateValue);
            viewModelBiometricStateGetResourcesGetQuantityStringViewModelBiometricStateValue = getRoot().getResources().getQuantityString(2131755009, androidx.databinding.ViewDataBinding.safeUnbox(viewModelBiometricStateValue), viewModelBiometricStateValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.pinBinding.setMessageText(viewModelBiometricStateGetResourcesGetQuantityStringViewModelBiometricStateValue);
        }
        // The heading depends on nothing observed, so only a full invalidation (0x8) sets it
        // again; after a biometricState change alone, 0x1 & 0x8 == 0 and the heading is left as it
        // was.
        if ((dirtyFlags & 0x8L) != 0) {

            this.pinBinding.setHeadingText(getRoot().getResources().getString(2131886319));
        }
        // Runs after the setters above, so the included layout shows the new heading and message
        // in this same pass.
        executeBindingsOn(pinBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.biometricState
        flag 1 (0x2L): pinBinding
    flag mapping end*/
}
