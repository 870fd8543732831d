package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.lifecycle.LifecycleOwner;

import databinding.ViewDataBinding;
import includes.IncludedLayouts;

import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;
import uk.gov.ralvavo.ptcalc.R$id;
import uk.gov.ralvavo.ptcalc.R$layout;

public final class SettingsBinding2 extends SummaryRowsBinding2 {

    public static final IncludedLayouts INCLUDES = new IncludedLayouts(8);

    public static final SparseIntArray VIEW_ID_MAP;

    public long mDirtyFlags = -1L;

    public SettingsBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(root, 8, INCLUDES, VIEW_ID_MAP));
    }

    private SettingsBinding2(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[0], (RelativeButtonBinding2) bindings[1], (ScrollView) bindings[2], (SummaryRowView) bindings[4], (SummaryRowView) bindings[7], (SummaryRowView) bindings[6]);
        PrimaryCardView ixraDexAccountSettingsContent = (PrimaryCardView) bindings[3];
        PrimaryCardView ixraDexAppSettingsContent = (PrimaryCardView) bindings[5];
        rowsContainer.setTag((Object) null);
        // Let the included layout report its changes to this binding
        ViewDataBinding includedErrorView = deleteAccountButton;
        if (includedErrorView != null) {
            includedErrorView.containingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        deleteAccountButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        deleteAccountButton.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (deleteAccountButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        deleteAccountButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldID, int fieldID, Object observable) {
        switch (localFieldID) {
            case 0 :
                return onChangeDeleteAccountButton(((RelativeButtonBinding2) observable), fieldID);
        }
        return false;
    }

    private boolean onChangeDeleteAccountButton(RelativeButtonBinding2 binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    static {
        INCLUDES.setIncludes(0, new String[] {"view_generic_error"}, new int[] {1}, new int[] {R$layout.view_generic_error});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R$id.hts_settings_scroll_view, 2);
        VIEW_ID_MAP.put(R$id.help_to_save_account_settings_content, 3);
        VIEW_ID_MAP.put(R$id.settings_manage_account, 4);
        VIEW_ID_MAP.put(R$id.help_to_save_app_settings_content, 5);
        VIEW_ID_MAP.put(R$id.settings_savings_reminders, 6);
        VIEW_ID_MAP.put(R$id.settings_monthly_savings_goal, 7);
    }
}
