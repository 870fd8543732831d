/*
 * Binds a settings layout to a SettingsViewModel by looking up its views and then, on each pass,
 * setting visibility from three view-model values. The LiveData signedInLive drives two material
 * cards. The plain booleans ixraDexEligible and biometricEnabled drive a summary row and a switch
 * row. Changes arrive through p(), which sets bits in mDirtyFlags; e() takes and clears those bits
 * and applies only the groups whose bits are set. An included toolbar binding is chained in: j(),
 * h() and v() forward to it, and e() ends by calling its f().
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import uk.gov.ralvavo.components.R;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.SettingsViewModel;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdIndexes;
    static {
        // Sized 17 to cover slots 0 to 16. Slot 16 is the highest index used by viewIdIndexes and
        // by the casts in the private constructor.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes = includes;
        // Index 5 named here is the slot the private constructor casts to LayoutToolbarBinding.
        includes.a(0, new String[] {"layout_toolbar"}, new int[] {5}, new int[] {uk.gov.ralvavo.ptcalc.R.layout.layout_toolbar});
        SparseIntArray tempViewIdIndexes;
        tempViewIdIndexes = new SparseIntArray();
        // Views with ids fill slots 6 to 16. Slots 0 to 4 have no entry here, and they are the
        // views whose tags the constructor clears.
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.scrollView,6);
        tempViewIdIndexes.put(R.id.content,7);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.cardFirst,8);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.heading5,9);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.biometric,10);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.changePinButton,11);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.deleteAll,12);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.cardSecond,13);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.cardThird,14);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.heading5Thirdcard,15);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.cardFourth,16);
        viewIdIndexes = tempViewIdIndexes;
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Card whose visibility e() sets from the signedInLive result, always together with
     * mboundView3.
     */
    public final com.google.android.material.card.MaterialCardView mboundView1;
    public final com.google.android.material.card.MaterialCardView mboundView3;

    public FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 equals the IncludedLayouts size and is one more than the top slot, 16.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 17, sIncludes, viewIdIndexes));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 counts the watched slots that p() handles: slot 0 for signedInLive and slot 1 for the
        // toolbar binding.
        super(bindingComponent, root, 2
            , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[8]
            , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[16]
            , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[13]
            , (uk.gov.ralvavo.components.atom.heading.Heading5) bindings[9]
            , (uk.gov.ralvavo.components.molecule.item.SwitchRowView) bindings[10]
            , (uk.gov.ralvavo.components.molecule.item.SwitchRowView) bindings[2]
            , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[12]
            , (android.widget.ScrollView) bindings[6]
            , (uk.gov.ralvavo.components.organism.summary.SummaryRowView) bindings[4]
            , (uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding) bindings[5]
            , (uk.gov.ralvavo.components.organism.summary.SummaryRowView) bindings[15]
            , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[14]
            );
        // Slots 0 to 4 have no id entry in viewIdIndexes. Each of them has its tag cleared once
        // here: slot 2 on this line, then slots 0, 1, 3 and 4.
        this.switchRowSecond.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        this.summaryRowFirst.setTag(null);
        // the included toolbar binding reports its changes to this binding
        ViewDataBinding binding = this.toolbarBinding;
        if (binding != null) {
            binding.q = this;
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones starting flags with 0x8. Because 0x8 falls in both masks, 0xd and
        // 0xc, the first e() runs every group.
        j();
    }

    @Override
    public void e() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // therefore sets fresh bits for the next pass instead of being cleared with this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one reference even if mViewModel is reassigned
        // meanwhile.
        SettingsViewModel viewModel = mViewModel;
        // viewModel.biometricEnabled ? View.VISIBLE : View.GONE
        int viewModelBiometricEnabledViewVISIBLEViewGONE = 0;
        // viewModel.signedInLive value ? View.VISIBLE : View.GONE
        int viewModelSignedInLiveViewVISIBLEViewGONE = 0;
        // viewModel.ixraDexEligible ? View.VISIBLE : View.GONE
        int viewModelIxraDexEligibleViewVISIBLEViewGONE = 0;

        // Mask 0xd is 0x1 | 0x4 | 0x8. A signedInLive change (0x1), bit 0x4 or a full rebind from
        // j() (0x8) recomputes this group, while a toolbar change (0x2) does not.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Boolean> viewModelSignedInLive = (viewModel != null) ? viewModel.signedInLive : null;
            // Slot 0 here is the same slot that case 0 in p() routes to
            // onChangeViewModelSignedInLive. With no view model, null is passed.
            x(0, viewModelSignedInLive);
            boolean signedInBoolean = ViewDataBinding.u((viewModelSignedInLive != null) ? viewModelSignedInLive.d() : null);
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= signedInBoolean ? 0x200L : 0x100L;
            }
            viewModelSignedInLiveViewVISIBLEViewGONE = signedInBoolean ? View.VISIBLE : View.GONE;

            // Mask 0xc leaves out 0x1, so a signedInLive change on its own does not re-read the
            // two plain fields. For example, flags of 0x1 give 0x1 & 0xc = 0, so only the two
            // cards are updated.
            if ((dirtyFlags & 0xcL) != 0) {
                boolean ixraDexEligible = false;
                boolean biometricEnabled = false;
                // With no view model both values stay false and both rows end up GONE.
                if (viewModel != null) {
                    ixraDexEligible = viewModel.ixraDexEligible;
                    biometricEnabled = viewModel.biometricEnabled;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= ixraDexEligible ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= biometricEnabled ? 0x20L : 0x10L;
                }
                viewModelIxraDexEligibleViewVISIBLEViewGONE = ixraDexEligible ? View.VISIBLE : View.GONE;
                // The starting value 0 already equals View.VISIBLE, so only the false case needs
                // to be written.
                if (!biometricEnabled) {
                    viewModelBiometricEnabledViewVISIBLEViewGONE = View.GONE;
                }
            }
        }

        // This tests the local dirtyFlags, which may have gained bits 0x10 to 0x200 above. None of
        // those bits fall in 0xc or 0xd, so these checks give the same answer as the earlier ones.
        if ((dirtyFlags & 0xcL) != 0) {
            this.switchRowSecond.setVisibility(viewModelBiometricEnabledViewVISIBLEViewGONE);
            this.summaryRowFirst.setVisibility(viewModelIxraDexEligibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(viewModelSignedInLiveViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelSignedInLiveViewVISIBLEViewGONE);
        }
        // Called on every pass, whatever the flags are.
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
        // Routes by slot, 0 or 1, matching the count of 2 given to the parent constructor. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignedInLive((LiveData<Boolean>) variable, fieldId);
            case 1 :
                return onChangeToolbarBinding((uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSignedInLive(LiveData<Boolean> ViewModelSignedInLive, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies in mask 0xd but not in 0xc. So this change refreshes only the
                    // two cards, not the switch row or the summary row.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies in neither mask, so for this change e() does nothing beyond its
                    // final toolbar call.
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
