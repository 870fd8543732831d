/*
 * Pushes the reminders view model onto the screen. The start-of-month flag checks switchRowView,
 * the end-of-month flag checks reminderSwitch, and the onboarding flag shows or hides the primary
 * button, whose text also comes from the view model. The view model is observed as local field 0;
 * onFieldChange turns its notices into dirty bits, and executeBindings reads only the properties
 * whose bits are set. Bits: 0x1 whole view model, 0x2 field id 57, 0x4 field id 17, 0x8 full
 * invalidation.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.support.v4.media.MediaDescriptionCompatApi21$Builder;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import uk.gov.ralvavo.ptcalc.BR;
import uk.gov.ralvavo.ptcalc.R;

/**
 * Binds the two reminder switches and the onboarding button from IxraDexRemindersViewModel.
 */
public class FragmentIxraDexRemindersSettingsBindingImpl extends FragmentIxraDexRemindersSettingsBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 are views found by id that bind nothing; slots 0 to 3 are the tagged root,
        // the switch rows and the button.
        sViewsWithIds.put(R.id.primary_card_view, 4);
        sViewsWithIds.put(R.id.textView_Heading, 5);
    }

    public FragmentIxraDexRemindersSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentIxraDexRemindersSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes switchRowView and bindings[2] reminderSwitch; the count 1 is the
        // single observed object, the view model.
        super(bindingComponent, root, 1
            , (uk.gov.ralvavo.components.atom.button.PrimaryButton) bindings[3]
            , (uk.gov.ralvavo.components.molecule.item.SwitchRowView) bindings[2]
            , (uk.gov.ralvavo.components.organism.primary.PrimaryCardView) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (uk.gov.ralvavo.components.molecule.item.SwitchRowView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.primaryButton.setTag(null);
        this.reminderSwitch.setTag(null);
        this.scrollView.setTag(null);
        this.switchRowView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask of executeBindings, so the next pass refreshes all three
                // views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.IxraDexRemindersViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.IxraDexRemindersViewModel ViewModel, int fieldId) {
        // A BR._all notice sets 0x1, which every inner mask includes, so every view-model-derived
        // value is reread.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // property driving the start-of-month switch
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // property driving the end-of-month switch
        else if (fieldId == 17) {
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
        // Copy and clear under the lock, so a notice that arrives during the pass leaves a bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsOnboarding = false;
        boolean viewModelEndOfMonthEnabled = false;
        java.lang.String viewModelButtonText = null;
        int viewModelIsOnboardingViewVISIBLEViewGONE = 0;
        boolean viewModelStartOfMonthEnabled = false;
        uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.IxraDexRemindersViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits. Each inner mask adds its property bit to 0x9 (view
        // model plus full invalidation): 0xb for start-of-month, 0xd for end-of-month, and 0x9
        // alone for onboarding and button text. Example: a notice for field id 17 sets only 0x4,
        // so only endOfMonthEnabled is read and only reminderSwitch is updated.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.startOfMonthEnabled
                            viewModelStartOfMonthEnabled = viewModel.startOfMonthEnabled;
                        }
                }
                if ((dirtyFlags & 0x9L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isOnboarding
                            viewModelIsOnboarding = viewModel.isOnboarding;
                            // read viewModel.buttonText
                            viewModelButtonText = viewModel.buttonText;
                        }
                    // Records the onboarding choice as 0x20 or 0x10, in the local copy only.
                    if((dirtyFlags & 0x9L) != 0) {
                        if(viewModelIsOnboarding) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                            // read viewModel.isOnboarding ? View.VISIBLE : View.GONE
                            viewModelIsOnboardingViewVISIBLEViewGONE = ((viewModelIsOnboarding) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.endOfMonthEnabled
                            viewModelEndOfMonthEnabled = viewModel.endOfMonthEnabled;
                        }
                }
        }
        // With a null view model, the button is GONE and its text is passed on as null.
        if ((dirtyFlags & 0x9L) != 0) {
            this.primaryButton.setVisibility(viewModelIsOnboardingViewVISIBLEViewGONE);
            MediaDescriptionCompatApi21$Builder.c0(this.primaryButton, viewModelButtonText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.reminderSwitch.setChecked(viewModelEndOfMonthEnabled);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.switchRowView.setChecked(viewModelStartOfMonthEnabled);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
