/*
 * Binds the paperless re-opt-in layout to PaperlessSettingsViewModel. It formats the done text
 * from the fullAddress LiveData, passes the view model to an included information binding, and
 * wires four callbacks. Three click listeners share _internalCallbackOnClick, which switches on
 * source id: 1 calls clearAll, 2 calls turnPaperlessOff, and 3 sends a ConfirmOptOut dialog event.
 * The card's Function0 calls turnPaperlessOnUserDialogue. Bit 0x1 records an address change and
 * bit 0x4 a full rebind; executeBindings takes the bits under the lock and then runs the child's
 * pending work.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.support.v4.media.MediaDescriptionCompatApi21;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import uk.gov.ralvavo.ptcalc.BR;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel;

public class LayoutPaperlessSettingsReOptInBindingImpl extends uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsReOptInBinding implements uk.gov.ralvavo.ptcalc.generated.callback.OnClickListener.Listener, uk.gov.ralvavo.ptcalc.generated.callback.Function0.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 (mboundView3) includes the information layout, whose binding lands at slot 7 of
        // the ten slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"layout_paperless_settings_info"},
            new int[] {7},
            new int[] {R.layout.layout_paperless_settings_info});
        // Id-only headings at slots 8 and 9, never bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paperlessReoptInContent, 8);
        sViewsWithIds.put(R.id.paperlessReoptInDoneHeading, 9);
    }
    /**
     * Bit 0x1 marks a fullAddress change, bit 0x4 a full rebind, and -1 holds until the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout mboundView3;
    /**
     * The included information binding, which receives the view model during executeBindings.
     */
    public final uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsInfoBinding mboundView31;
    /**
     * The card view, taken from slot 6, that receives the Function0 callback.
     */
    public final uk.gov.ralvavo.components.organism.card.IconButtonCardView mboundView5;
    // listeners
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Source id 4, attached to the card mboundView5.
     */
    public final kotlin.jvm.functions.Function0 mCallback7;
    /**
     * Source id 2, attached to paperlessTurnOffSecondaryButton.
     */
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Source id 1, attached to the cancel button.
     */
    public final android.view.View.OnClickListener mCallback5;

    public LayoutPaperlessSettingsReOptInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutPaperlessSettingsReOptInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, reserved for the fullAddress LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (uk.gov.ralvavo.components.atom.heading.Heading5) bindings[8]
            , (uk.gov.ralvavo.components.atom.button.PrimaryButton) bindings[4]
            , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsInfoBinding) bindings[7];
        // Registers the child as contained, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView31);
        this.mboundView5 = (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[6];
        this.mboundView5.setTag(null);
        this.paperlessReOptInDoneCancelSecondaryButton.setTag(null);
        this.paperlessReOptInDoneTextview.setTag(null);
        this.paperlessTurnOffSecondaryButton.setTag(null);
        this.paperlessTurnOffStayPrimaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new uk.gov.ralvavo.ptcalc.generated.callback.OnClickListener(this, 3);
        mCallback7 = new uk.gov.ralvavo.ptcalc.generated.callback.Function0(this, 4);
        mCallback4 = new uk.gov.ralvavo.ptcalc.generated.callback.OnClickListener(this, 2);
        mCallback5 = new uk.gov.ralvavo.ptcalc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Also invalidates the child, because its pass runs inside this binding's pass.
                mDirtyFlags = 0x4L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the fullAddress LiveData registered in executeBindings.
                return onChangeViewModelFullAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFullAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelFullAddress, int fieldId) {
        // Only a whole-value change marks the binding dirty; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Clears the flags while still under the lock, so changes that arrive during the pass
            // set fresh bits for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFullAddressGetValue = null;
        PaperlessSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFullAddress = null;
        android.content.res.Resources paperlessReOptInDoneTextviewAndroidResourcesGetResources = null;
        java.lang.String paperlessReOptInDoneTextviewAndroidResourcesGetStringViewModelFullAddressGetValue = null;

        // Runs on an address change or a full rebind. Without a view model, the address stays null
        // and the text is formatted with a null argument.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.fullAddress
                            viewModelFullAddress = viewModel.fullAddress;
                        }
                        // Registered before the value is read, so later changes reach
                        // onFieldChange; passing null drops the earlier registration.
                        updateLiveDataRegistration(0, viewModelFullAddress);


                        if ((dirtyFlags & 0x7L) != 0) {
                            if (viewModelFullAddress != null) {
                                // read viewModel.fullAddress.value
                                viewModelFullAddressGetValue = viewModelFullAddress.getValue();
                            }
                        }
            }
            if ((dirtyFlags & 0x7L) != 0) {


                    paperlessReOptInDoneTextviewAndroidResourcesGetResources = paperlessReOptInDoneTextview.getResources();
                    // Resolved from the done text view's own resources, with the current address
                    // as the format argument.
                    paperlessReOptInDoneTextviewAndroidResourcesGetStringViewModelFullAddressGetValue = paperlessReOptInDoneTextviewAndroidResourcesGetResources.getString(2131889822, viewModelFullAddressGetValue);
            }
        }
        // Mask 0x6 leaves out the address bit 0x1, so an address change alone does not pass the
        // view model to the child again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView31.setViewModel(viewModel);
        }
        // Callbacks are attached only on a full rebind; the four callback objects are fixed at
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView5.setOnClickListener(mCallback7);
            this.paperlessReOptInDoneCancelSecondaryButton.setOnClickListener(mCallback5);
            this.paperlessTurnOffSecondaryButton.setOnClickListener(mCallback4);
            this.paperlessTurnOffStayPrimaryButton.setOnClickListener(mCallback6);
        }
        // Uses the same mask as the compute block, so the text local has been set before it is
        // written to the view.
        if ((dirtyFlags & 0x7L) != 0) {

            MediaDescriptionCompatApi21.Builder.c0(this.paperlessReOptInDoneTextview, paperlessReOptInDoneTextviewAndroidResourcesGetStringViewModelFullAddressGetValue);
        }
        // Runs the child's pending work after it has received the view model in this same pass.
        executeBindingsOn(mboundView31);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // The only Function0 callback is mCallback7 on the card, so the source id is not checked.
        PaperlessSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.turnPaperlessOnUserDialogue();
        }
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor; for example, a tap on
        // paperlessTurnOffSecondaryButton goes through mCallback4 with id 2 to turnPaperlessOff.
        // Any other id does nothing.
        switch(sourceId) {
            case 1: {
                PaperlessSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clearAll();
                }
                break;
            }
            case 2: {
                PaperlessSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.turnPaperlessOff();
                }
                break;
            }
            case 3: {
                PaperlessSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 3, the stay button, hands a UiEvent carrying the ConfirmOptOut
                    // singleton to dialogEvent instead of changing settings directly.
                    viewModel.dialogEvent.g(new UiEvent<>(PaperlessSettingsViewModel.Dialog.ConfirmOptOut.INSTANCE));
                }
                break;
            }
        }
    }

}
