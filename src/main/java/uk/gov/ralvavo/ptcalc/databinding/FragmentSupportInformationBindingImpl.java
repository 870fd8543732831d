/*
 * Binds a support-information layout to its view model. Each pass reads the ViewState held in
 * viewModel.viewState and writes five text views, two of them formatted through string resources.
 * Changes arrive through p(), where slot 0 is the included toolbar and slot 1 is the viewState
 * LiveData. Each sets a bit that e() later takes and clears. The toolbar binding is chained in:
 * j(), h() and v() forward to it, and e() ends by calling its f().
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.support.v4.media.MediaDescriptionCompatApi21;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo.SupportInformationViewModel;

public class FragmentSupportInformationBindingImpl extends FragmentSupportInformationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdIndexes;
    static {
        // Sized 14 to cover slots 0 to 13. The include at index 6 is the slot the private
        // constructor casts to LayoutToolbarBinding.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes = includes;
        includes.a(0, new String[] {"layout_toolbar"}, new int[] {6}, new int[] {uk.gov.ralvavo.ptcalc.R.layout.layout_toolbar});
        SparseIntArray tempViewIdIndexes;
        tempViewIdIndexes = new SparseIntArray();
        // Views with ids fill slots 7 to 13. Slots 0 to 5 have no entry here.
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.scrollView,7);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.infoText9,8);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.infoText10,9);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.infoText7,10);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.infoText8,11);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.infoText5,12);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.infoText6,13);
        viewIdIndexes = tempViewIdIndexes;
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public FragmentSupportInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 14, sIncludes, viewIdIndexes));
    }
    private FragmentSupportInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 counts the watched slots handled by p(): 0 for the toolbar and 1 for viewState. The
        // casts fill fields by position, so for example infoText9 comes from slot 2 and infoText3
        // from slot 5.
        super(bindingComponent, root, 2
            , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ScrollView) bindings[7]
            , (uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags cleared are those of the root and of the five text views that e() writes to.
        this.infoText1.setTag(null);
        this.infoText3.setTag(null);
        this.infoText5.setTag(null);
        this.infoText7.setTag(null);
        this.infoText9.setTag(null);
        // the included toolbar binding reports its changes to this binding
        ViewDataBinding binding = this.toolbarBinding;
        if (binding != null) {
            binding.q = this;
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 0x8, which lies in mask 0xe, so the first pass fills every bound text.
        j();
    }

    @Override
    public void e() {
        long dirtyFlags = 0;
        // Copying and clearing happen under the lock. A change that arrives during the pass
        // therefore sets bits for the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one reference.
        SupportInformationViewModel viewModel = mViewModel;
        String viewModelViewStateGetValueDeviceId = null;
        String infoText1Text = null;
        String infoText9Text = null;
        String viewModelViewStateGetValueJourneyId = null;
        String viewModelViewStateGetValueDeviceName = null;
        String viewModelViewStateGetValueDateTime = null;

        // Mask 0xe is 0x2 | 0x4 | 0x8: a viewState change, bit 0x4 or a full rebind. A toolbar
        // change sets 0x1 and leaves the texts alone; for example, flags of 0x1 give 0x1 & 0xe =
        // 0.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<SupportInformationViewModel.ViewState> viewModelViewState = (viewModel != null) ? viewModel.viewState : null;
            // Slot 1 matches case 1 in p(), which routes to onChangeViewModelViewState.
            x(1, viewModelViewState);
            SupportInformationViewModel.ViewState viewModelViewStateGetValue = (viewModelViewState != null) ? viewModelViewState.d() : null;
            String viewModelViewStateGetValueAppVersion = null;
            String viewModelViewStateGetValueAppVersionCode = null;
            // With no ViewState all six strings stay null. The two formatted texts are still
            // built, with null arguments.
            if (viewModelViewStateGetValue != null) {
                viewModelViewStateGetValueJourneyId = viewModelViewStateGetValue.journeyId;
                viewModelViewStateGetValueAppVersion = viewModelViewStateGetValue.appVersion;
                viewModelViewStateGetValueDeviceId = viewModelViewStateGetValue.deviceId;
                viewModelViewStateGetValueAppVersionCode = viewModelViewStateGetValue.appVersionCode;
                viewModelViewStateGetValueDeviceName = viewModelViewStateGetValue.deviceName;
                viewModelViewStateGetValueDateTime = viewModelViewStateGetValue.dateTime;
            }
            // infoText9 gets deviceId through a format string, and infoText1 gets appVersion and
            // appVersionCode. The numbers are resource ids, resolved against each view's own
            // Resources.
            infoText9Text = infoText9.getResources().getString(2131889960, viewModelViewStateGetValueDeviceId);
            infoText1Text = infoText1.getResources().getString(2131889961, viewModelViewStateGetValueAppVersion, viewModelViewStateGetValueAppVersionCode);
        }
        // Texts 3, 5 and 7 receive dateTime, deviceName and journeyId unchanged. The even-numbered
        // texts are never written here.
        if ((dirtyFlags & 0xeL) != 0) {
            MediaDescriptionCompatApi21.Builder.c0(this.infoText1, infoText1Text);
            MediaDescriptionCompatApi21.Builder.c0(this.infoText3, viewModelViewStateGetValueDateTime);
            MediaDescriptionCompatApi21.Builder.c0(this.infoText5, viewModelViewStateGetValueDeviceName);
            MediaDescriptionCompatApi21.Builder.c0(this.infoText7, viewModelViewStateGetValueJourneyId);
            MediaDescriptionCompatApi21.Builder.c0(this.infoText9, infoText9Text);
        }
        // Called on every pass, regardless of the flags.
        this.toolbarBinding.f();
    }
    @Override
    public boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.h()) {
            return true;
        }
        return false;
    }

    @Override
    public void j() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        toolbarBinding.j();
        s();
    }

    @Override
    public boolean p(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding) variable, fieldId);
            case 1 :
                return onChangeViewModelViewState((LiveData<SupportInformationViewModel.ViewState>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding ToolbarBinding, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside mask 0xe, so for this change e() skips the text group.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewState(LiveData<SupportInformationViewModel.ViewState> ViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies inside mask 0xe, so the next e() rereads the ViewState and rewrites
                    // all five texts.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void v(LifecycleOwner lifecycleOwner) {
        super.v(lifecycleOwner);
        toolbarBinding.v(lifecycleOwner);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
