/*
 * Concrete binding for the about-paperless-settings layout, which has no variables and no observed
 * fields. The constructor maps six slots, stores the root ScrollView, tags the root with itself
 * and calls invalidateAll. executeBindings then only clears the dirty value, so the flags serve
 * only to tell hasPendingBindings that a pass is still due.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.status.StatusView;

public class FragmentAboutPaperlessSettingsBindingImpl extends FragmentAboutPaperlessSettingsBinding {

    /**
     * Maps five resource ids to slots 1 to 5; slot 0, the root ScrollView, has no entry.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        FragmentAboutPaperlessSettingsBindingImpl.sViewsWithIds.put(2131297493, 1);
        FragmentAboutPaperlessSettingsBindingImpl.sViewsWithIds.put(2131296851, 2);
        FragmentAboutPaperlessSettingsBindingImpl.sViewsWithIds.put(2131297582, 3);
        FragmentAboutPaperlessSettingsBindingImpl.sViewsWithIds.put(2131297210, 4);
        FragmentAboutPaperlessSettingsBindingImpl.sViewsWithIds.put(2131297309, 5);
    }

    public long mDirtyFlags;
    public final ScrollView mScrollView;

    public FragmentAboutPaperlessSettingsBindingImpl(
            final DataBindingComponent bindingComponent, final View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        6,
                        null,
                        FragmentAboutPaperlessSettingsBindingImpl.sViewsWithIds));
    }

    /**
     * Slots reach the base constructor as 2 for the LinearLayout, 4 for the primary button, 5 and
     * 3 for the secondary buttons and 1 for the status view; slot 3 becomes mSecondaryButtonAlt.
     */
    private FragmentAboutPaperlessSettingsBindingImpl(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[2],
                (PrimaryButton) bindings[4],
                (SecondaryButton) bindings[5],
                (StatusView) bindings[1],
                (SecondaryButton) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mScrollView = (ScrollView) bindings[0];
        this.mScrollView.setTag(null);
        // Stores this binding under R.id.dataBinding on the root, the tag
        // DataBindingUtil.getBinding reads to return the binding for that view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nothing is bound, so any nonzero value would do; 2 keeps hasPendingBindings true
            // until executeBindings runs.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // With a local field count of 0 nothing is observed, so every change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns false for every id, reporting any variable as not accepted.
        return false;
    }
}
