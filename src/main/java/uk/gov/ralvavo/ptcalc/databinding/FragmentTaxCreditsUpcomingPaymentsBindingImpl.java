/*
 * Binds the upcoming payments screen: the payments card is shown only when the view model carries
 * a special-circumstance message, and that message is passed to the nested special-circumstance
 * binding. Change notices from the nested binding (local field 0) and from the model (local field
 * 1) set bits in mDirtyFlags. executeBindings takes and clears these flags and acts on the model
 * bits. The nested binding then runs its own pending work at the end of every pass.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;

public class FragmentTaxCreditsUpcomingPaymentsBindingImpl extends FragmentTaxCreditsUpcomingPaymentsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Eight slots: 0 is the root scroll view, 1 the payments card, 2 the special-circumstance
        // binding included under slot 1, and 3 to 7 the views with ids in viewIdMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(1, new String[] {"layout_tax_credits_special_circumstance_message"}, new int[] {2}, new int[] {R.layout.layout_tax_credits_special_circumstance_message});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.special_circumstance_layout, 3);
        viewIdMap.put(R.id.scroll_view, 4);
        viewIdMap.put(R.id.payments_list, 5);
        viewIdMap.put(R.id.update_account_frame, 6);
        viewIdMap.put(R.id.update_account_card, 7);
    }
    public final androidx.core.widget.NestedScrollView rootScrollView;

    public FragmentTaxCreditsUpcomingPaymentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private FragmentTaxCreditsUpcomingPaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts bind statusFrame to slot 4, whose id is scroll_view, and
        // specialCircumstanceLayout to slot 3, whose id is special_circumstance_layout. This follows the id map as
        // it stands.
        super(bindingComponent, root, 2
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (uk.gov.ralvavo.ptcalc.databinding.LayoutTaxCreditsSpecialCircumstanceMessageBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.fragment.app.FragmentContainerView) bindings[4]
        , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[7]
        , (com.google.android.material.card.MaterialCardView) bindings[6]
        );
        this.paymentsCard.setTag(null);
        // Slot 0 is the root view, which is kept as a field only in this subclass.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Makes this binding the container of the nested binding, so its rebinds are driven from
        // here.
        setContainedBinding(this.specialCircumstanceBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit, and it lies inside the 0x6 mask used by executeBindings.
            mDirtyFlags = 0x4L;
        }
        // The nested binding keeps its own flags, so it is invalidated as well.
        specialCircumstanceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, since every pass ends by running it.
        if (specialCircumstanceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpecialCircumstanceBinding((uk.gov.ralvavo.ptcalc.databinding.LayoutTaxCreditsSpecialCircumstanceMessageBinding) variable, fieldId);
            case 1 :
                return onChangeViewModel((uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.TaxCreditsPaymentsViewModel) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeSpecialCircumstanceBinding(uk.gov.ralvavo.ptcalc.databinding.LayoutTaxCreditsSpecialCircumstanceMessageBinding SpecialCircumstanceBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Model notices with fieldId 0 set bit 1; any other field id is ignored and returns false.
     */
    private boolean onChangeViewModel(uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.TaxCreditsPaymentsViewModel ViewModel, int fieldId) {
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
        // Flags are taken and zeroed under the lock, so notices that arrive mid-pass set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.gov.ralvavo.ptcalc.domain.user.SpecialCircumstanceMessage viewModelSpecialMessage = null;
        boolean viewModelSpecialMessageNull = false;
        int viewModelSpecialMessageNullViewVISIBLEViewGONE = 0;
        uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.TaxCreditsPaymentsViewModel viewModel = mViewModel;

        // 0x6 is bits 1 and 2: the model changed or a full rebind was requested. A change in the
        // nested binding alone (0x1) skips this block and reaches only executePendingBindings
        // below.
        if ((dirtyFlags & 0x6L) != 0) {
            if(viewModel != null) {
                // read viewModel.specialMessage
                viewModelSpecialMessage = viewModel.specialMessage;
            }


                // read viewModel.specialMessage == null
                viewModelSpecialMessageNull = (viewModelSpecialMessage) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelSpecialMessageNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.specialMessage == null ? View.GONE : View.VISIBLE
                viewModelSpecialMessageNullViewVISIBLEViewGONE = ((viewModelSpecialMessageNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, with a message present the null test is false and the card gets
        // View.VISIBLE. With no model or a null message, the card gets View.GONE and the nested
        // binding receives null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.paymentsCard.setVisibility(viewModelSpecialMessageNullViewVISIBLEViewGONE);
            this.specialCircumstanceBinding.setMessage(viewModelSpecialMessage);
        }
        // Executes the nested binding's pending work now, within this pass, whatever flags were
        // set here.
        this.specialCircumstanceBinding.executePendingBindings();
    }
    // bit 0: special circumstance binding, bit 1: view model, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
