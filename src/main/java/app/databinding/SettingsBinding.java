/*
 * Binds the settings layout, which includes layout_toolbar, to a SettingsViewModel and shows or
 * hides six views from it. setViewModel marks bit 0x4, invalidateAll marks 0x8, a pinSet LiveData
 * change marks 0x1 and a toolbar binding change marks 0x2. executeBindings snapshots and clears
 * the word and touches only views whose bits are set: pinSet drives the tip card, cardView and
 * header card, and the model's three flags drive the biometrics, sign-on details and IxraDex rows.
 * The included binding shares the lifecycle owner and pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.item.SwitchRowView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;
import app.settings2.SettingsViewModel;

public final class SettingsBinding extends CardsBindingBase {
    /**
     * Twenty-six slots; the view in slot 0 includes layout_toolbar, whose binding lands in slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    /**
     * The one view this class keeps itself, from slot 6; it is hidden with the tip and header
     * cards when the pin is not set.
     */
    public final MaterialCardView cardView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{7}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.summary_row_access_codes, 10);
        sViewsWithIds.put(R.id.immediate_app_lock_switch_row, 11);
        sViewsWithIds.put(R.id.summary_row_change_pin, 12);
        sViewsWithIds.put(R.id.summary_row_paperless_communication, 13);
        sViewsWithIds.put(R.id.summary_row_self_assessment, 14);
        sViewsWithIds.put(R.id.language_card, 15);
        sViewsWithIds.put(R.id.welsh_switch_row, 16);
        sViewsWithIds.put(R.id.analytics_card, 17);
        sViewsWithIds.put(R.id.analytics_switch_row, 18);
        sViewsWithIds.put(R.id.how_we_use_data_button, 19);
        sViewsWithIds.put(R.id.about_privacy_notice_button, 20);
        sViewsWithIds.put(R.id.about_terms_button, 21);
        sViewsWithIds.put(R.id.accessibility_statement_button, 22);
        sViewsWithIds.put(R.id.acknowledgements_button, 23);
        sViewsWithIds.put(R.id.support_info_button, 24);
        sViewsWithIds.put(R.id.button_sign_out, 25);
    }

    public SettingsBinding(final View root) {
        this(root, mapBindings(null, root, 26, SettingsBinding.sIncludes, SettingsBinding.sViewsWithIds));
    }

    // Views are mapped from the layout once and handed to the base binding.
    private SettingsBinding(final View root, final Object[] bindings) {
        // Slots 1 to 5 and 7 have no entry in sViewsWithIds; slots 8, 9 and 17 are mapped but not
        // passed on, and slot 6 is kept below as cardView.
        super(null, root, (IconButtonCardView) bindings[20],
                (IconButtonCardView) bindings[21],
                (IconButtonCardView) bindings[22],
                (IconButtonCardView) bindings[23],
                (SwitchRowView) bindings[18],
                (SwitchRowView) bindings[3],
                (SecondaryButton) bindings[25],
                (PrimaryCardView) bindings[4],
                (SummaryRowView) bindings[2],
                (SecondaryButton) bindings[19],
                (SwitchRowView) bindings[11],
                (PrimaryCardView) bindings[15],
                (SummaryRowView) bindings[5],
                (PrimaryCardView) bindings[1],
                (LayoutToolbarBinding) bindings[7],
                (SummaryRowView) bindings[10],
                (SummaryRowView) bindings[12],
                (SummaryRowView) bindings[13],
                (SummaryRowView) bindings[14],
                (IconButtonCardView) bindings[24],
                (SwitchRowView) bindings[16]);
        this.biometricsSwitchRow.setTag(null);
        this.tipCard.setTag(null);
        this.settingsSignOnDetailsRow.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.cardView = (MaterialCardView) bindings[6];
        this.cardView.setTag(null);
        this.ixraDexRow.setTag(null);
        this.headerCard.setTag(null);
        // Parents the included toolbar binding to this one, so its rebind requests go through this
        // binding.
        if (this.warningBinding != null) {
            setContainedBinding(this.warningBinding);
        }
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding so its LiveData observers follow the same
        // lifecycle.
        this.warningBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(final SettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4: the view model changed, so every row's visibility is bound again.
            this.mDirtyFlags |= 0x4L;
        }
        // Uses id 20, the one setVariable accepts, so property listeners on this binding learn of
        // the new model.
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (variableId == 20) {
            setViewModel((SettingsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears under the lock, so a change flagged while views are being
            // updated leaves a fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SettingsViewModel viewModel = this.mViewModel;
        // Bits 0x1 and 0x4: the pin state or the whole view model changed.
        final long pinSetDirty = dirtyFlags & 0xdL;
        int biometricVisibility = 0;
        int pinSetVisibility;
        int manageGovGatewayVisibility;
        int ixraDexVisibility;
        // Mask 0xd also covers 0x8, so invalidateAll runs this block; a lone 0x2 gives 2 & 0xd = 0
        // and skips it, so only the included binding runs.
        if (pinSetDirty != 0L) {
            Boolean pinSetValue = null;
            MutableLiveData pinSet;
            if (viewModel != null) {
                pinSet = viewModel.pinSet;
            }
            else {
                pinSet = null;
            }
            // Registers pinSet as local field 0, so later value changes come back through
            // onFieldChange with id 0 and set 0x1; a null pinSet drops any earlier registration.
            this.updateLiveDataRegistration(0, pinSet);
            if (pinSet != null) {
                pinSetValue = (Boolean) pinSet.getValue();
            }
            // A null model, LiveData or value all count as not set, giving visibility 8
            // (View.GONE).
            final boolean value = pinSetValue != null && pinSetValue;
            if (pinSetDirty != 0L) {
                dirtyFlags |= value ? 2048L : 1024L;
            }
            pinSetVisibility = value ? 0 : 8;
            // Bit 0x4: the view model itself changed.
            final long viewModelDirty = dirtyFlags & 0xcL;
            // With only 0x1 set, 1 & 0xc = 0, so the row flags are not read and the three rows
            // keep their visibility.
            if (viewModelDirty != 0L) {
                boolean showManageGovGateway;
                boolean showIxraDex;
                boolean biometricEnabled;
                if (viewModel != null) {
                    showManageGovGateway = viewModel.showManageGovGateway;
                    showIxraDex = viewModel.showIxraDex;
                    biometricEnabled = viewModel.biometricEnabled;
                }
                else {
                    biometricEnabled = false;
                    showManageGovGateway = false;
                    showIxraDex = false;
                }
                if (viewModelDirty != 0L) {
                    dirtyFlags |= showManageGovGateway ? 512L : 256L;
                }
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= showIxraDex ? 128L : 64L;
                }
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= biometricEnabled ? 32L : 16L;
                }
                manageGovGatewayVisibility = showManageGovGateway ? 0 : 8;
                ixraDexVisibility = showIxraDex ? 0 : 8;
                if (!biometricEnabled) {
                    biometricVisibility = 8;
                }
            }
            else {
                // These zeros are never applied: on this path the 0xc check below is false.
                manageGovGatewayVisibility = 0;
                ixraDexVisibility = 0;
            }
        }
        else {
            pinSetVisibility = 0;
            manageGovGatewayVisibility = 0;
            ixraDexVisibility = 0;
        }
        // Example: a model with showManageGovGateway true, showIxraDex false and biometricEnabled
        // true makes the sign-on details row 0, the IxraDex row 8 and the biometrics switch 0.
        if ((0xcL & dirtyFlags) != 0x0L) {
            this.biometricsSwitchRow.setVisibility(biometricVisibility);
            this.settingsSignOnDetailsRow.setVisibility(manageGovGatewayVisibility);
            this.ixraDexRow.setVisibility(ixraDexVisibility);
        }
        // Example: pinSet changing to true sets only 0x1; 1 & 0xd is non-zero, so the tip card,
        // cardView and header card become visible (0).
        if ((dirtyFlags & 0xdL) != 0x0L) {
            this.tipCard.setVisibility(pinSetVisibility);
            this.cardView.setVisibility(pinSetVisibility);
            this.headerCard.setVisibility(pinSetVisibility);
        }
        executeBindingsOn(this.warningBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.warningBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8, wiping 0x1 to 0x4; 8 is in both masks 0xd and 0xc, so every view is
            // rebound from the current model.
            this.mDirtyFlags = 8L;
        }
        this.warningBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field 0 is the pinSet LiveData registered in executeBindings and 1 is handled as
        // the included toolbar binding; other ids report no change.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onFieldChangeWarningBinding((LayoutToolbarBinding)o, n2);
            }
            case 0: {
                return this.onFieldChangeBackgroundWrapper((LiveData)o, n2);
            }
        }
    }

    private boolean onFieldChangeWarningBinding(final LayoutToolbarBinding warningBinding, final int n) {
        // Only change id 0 marks 0x2, and since neither mask in executeBindings includes 0x2, such
        // a change leads only to the included binding's pass.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onFieldChangeBackgroundWrapper(final LiveData liveData, final int n) {
        // Change id 0 marks 0x1 and returns true, so the library schedules a rebind that refreshes
        // the three pin-driven views.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
