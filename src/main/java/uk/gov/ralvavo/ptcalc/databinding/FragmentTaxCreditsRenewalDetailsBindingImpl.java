/*
 * Binds the tax-credits renewal details screen. It resolves the screen's views into the base
 * class's typed fields, nests the toolbar layout's binding, and keeps one button's enabled state
 * in step with the view model's isNotExcludedReference(). Change notices arrive through
 * onFieldChange, which sets bits in mDirtyFlags, and requestRebind leads to executeBindings.
 * executeBindings takes and clears the flags under the lock and updates only what the set bits
 * cover. setViewModel stores the model and also registers it as local field 1, so its later
 * notices reach onChangeViewModel.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;

public class FragmentTaxCreditsRenewalDetailsBindingImpl extends FragmentTaxCreditsRenewalDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Nine binding slots: 0 is the root layout, 1 the button, 2 the included toolbar binding,
        // and 3 to 8 the views found by id through viewIdMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar layout is included under slot 0 and its binding lands in slot 2, which the
        // constructor casts to LayoutToolbarBinding.
        includedLayouts.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.root_scrollView, 3);
        viewIdMap.put(R.id.nino_title, 4);
        viewIdMap.put(R.id.nino_body, 5);
        viewIdMap.put(R.id.nino_error, 6);
        viewIdMap.put(R.id.postcode_error, 7);
        viewIdMap.put(R.id.postcode_body, 8);
    }
    public final RelativeLayout rootLayout;

    public FragmentTaxCreditsRenewalDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 9-element array indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private FragmentTaxCreditsRenewalDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observed sources: slot 0 is the toolbar binding
        // and slot 1 is the view model.
        super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (uk.gov.ralvavo.components.molecule.input.TextInputView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ScrollView) bindings[3]
        , (uk.gov.ralvavo.components.atom.button.PrimaryButton) bindings[1]
        , (uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout placed on these views for mapBindings to find them.
        this.rootLayout.setTag(null);
        this.button.setTag(null);
        // Links the toolbar binding to this one as its container, so its rebinds are driven from
        // this binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // The all-ones initialiser of mDirtyFlags runs before this constructor body, so this call
        // replaces it with 0x8 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 3 on its own stands for a full rebind; the 0xe mask in executeBindings includes
            // it, so the button is refreshed on the next pass.
            mDirtyFlags = 0x8L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the toolbar binding also counts, because executeBindings runs that
        // binding too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot given at registration; fieldId 0 is the whole-object change id.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding) variable, fieldId);
            case 1 :
                return onChangeViewModel((uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.TaxCreditsRenewalDetailsViewModel) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.TaxCreditsRenewalDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means that changes arriving during the pass
        // set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.TaxCreditsRenewalDetailsViewModel viewModel = mViewModel;
        boolean viewModelIsNotExcludedReferenceIsNotExcludedReferenceEnabled = false;

        // 0xe covers bits 1, 2 and 3. For example, a field-50 notice sets 0x4, and 0x4 & 0xe is
        // nonzero, so the model is re-read. A toolbar-only change sets 0x1, and 0x1 & 0xe is 0, so
        // the button is left as it is.
        if ((dirtyFlags & 0xeL) != 0) {
            // With no model set, the flag stays false and the button is disabled.
            if(viewModel != null) {
                // read viewModel.isNotExcludedReference
                viewModelIsNotExcludedReferenceIsNotExcludedReferenceEnabled = viewModel.isNotExcludedReference();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.button.setEnabled(viewModelIsNotExcludedReferenceIsNotExcludedReferenceEnabled);
        }
        // Runs on every pass, so the toolbar binding applies its own pending changes in the same
        // pass.
        executeBindingsOn(this.toolbarBinding);
    }
    // bit 0: toolbar binding, bit 1: view model, bit 2: view model field 50, bit 3: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    /** The screen's model: the button follows it (its reference's changes, field 50) from the next binding pass. */
    @Override
    public void setViewModel(uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.TaxCreditsRenewalDetailsViewModel viewModel) {
        // Moves the observation in local field 1 from the old model onto the new one.
        updateRegistration(1, viewModel);
        mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; setViewModel is the way to set the model.
        return false;
    }
}
