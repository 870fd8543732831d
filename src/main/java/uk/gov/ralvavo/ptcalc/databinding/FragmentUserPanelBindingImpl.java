/*
 * Binds the user panel layout, whose root is a ScrollView, to the container, status view and
 * button fields declared in FragmentUserPanelBinding. The public constructor has mapBindings
 * gather four views into an array, and the private constructor casts each slot into its field. The
 * layout has no variables, so the dirty flag only marks that a rebind is pending, and
 * executeBindings clears it without writing to any view.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.ptcalc.R;

public class FragmentUserPanelBindingImpl extends FragmentUserPanelBinding {

    /**
     * Gives each id-looked-up view its slot in the bindings array (container 1, status view 2,
     * button 3). Slot 0 is left for the root ScrollView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewContainer, 1);
        sViewsWithIds.put(R.id.statusView, 2);
        sViewsWithIds.put(R.id.primaryButton, 3);
    }
    // views
    @NonNull
    public final ScrollView mboundView0;

    public FragmentUserPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the array size, which is the highest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentUserPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PrimaryButton) bindings[3]
            , (StatusView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root's dataBinding tag so the library can find it from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // sets the flag back to 0.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so a rebind amounts to clearing the pending flag under the
        // same lock that hasPendingBindings uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
