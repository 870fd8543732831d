/*
 * Concrete binding for the settings screen, whose layout includes view_generic_error. The
 * constructor maps eight slots and passes the root, the included error binding, the scroll view
 * and three summary rows to the superclass. It then links the included binding, held in the
 * viewModel field, as a contained binding. Lifecycle, invalidation, pending checks and binding
 * passes are forwarded to it; the layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.ViewGenericErrorBinding;

public final class SettingsBinding2 extends SummaryRowsBinding2 {

    /**
     * The static block places slot 0's view_generic_error include into slot 1.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(8);

    public static final SparseIntArray VIEW_ID_MAP;

    public long mDirtyFlags = -1L;

    public SettingsBinding2(View root) {
        this(root, mapBindings(null, root, 8, INCLUDES, VIEW_ID_MAP));
    }

    private SettingsBinding2(View root, Object[] bindings) {
        // The summary rows go in alphabetical order of their ids, not slot order:
        // settings_manage_account (4), settings_monthly_savings_goal (7),
        // settings_savings_reminders (6).
        super(null, root, (LinearLayout) bindings[0], (ViewGenericErrorBinding) bindings[1], (ScrollView) bindings[2], (SummaryRowView) bindings[4], (SummaryRowView) bindings[7], (SummaryRowView) bindings[6]);
        // The two cards in slots 3 and 5 are cast but held only in locals.
        PrimaryCardView ixraDexAccountSettingsContent = (PrimaryCardView) bindings[3];
        PrimaryCardView ixraDexAppSettingsContent = (PrimaryCardView) bindings[5];
        rowsContainer.setTag((Object) null);
        // Let the included layout report its changes to this binding
        ViewDataBinding includedErrorView = viewModel;
        if (includedErrorView != null) {
            setContainedBinding(includedErrorView);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included error binding must share the owner so that it observes under the same
        // lifecycle.
        viewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Flushes the included binding's pending work in the same pass.
        executeBindingsOn(viewModel);
    }

    /** The layout binds no variables. */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 marks a full invalidation and 1 is set when the included binding changes; either
            // makes hasPendingBindings true.
            mDirtyFlags = 2L;
        }
        viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldID, Object observable, int fieldID) {
        switch (localFieldID) {
            case 0 :
                // Local field 0 is the included view_generic_error binding.
                return onChangeDeleteAccountButton(((ViewGenericErrorBinding) observable), fieldID);
        }
        return false;
    }

    private boolean onChangeDeleteAccountButton(ViewGenericErrorBinding binding, int fieldId) {
        // Only field id 0 marks the binding dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    static {
        INCLUDES.setIncludes(0, new String[] {"view_generic_error"}, new int[] {1}, new int[] {R.layout.view_generic_error});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.hts_settings_scroll_view, 2);
        VIEW_ID_MAP.put(R.id.help_to_save_account_settings_content, 3);
        VIEW_ID_MAP.put(R.id.settings_manage_account, 4);
        VIEW_ID_MAP.put(R.id.help_to_save_app_settings_content, 5);
        VIEW_ID_MAP.put(R.id.settings_savings_reminders, 6);
        VIEW_ID_MAP.put(R.id.settings_monthly_savings_goal, 7);
    }
}
