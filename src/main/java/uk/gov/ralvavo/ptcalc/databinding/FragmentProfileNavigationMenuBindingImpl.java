/*
 * Concrete binding for the profile navigation menu. It maps six views from the inflated tree,
 * passes five to the base class and keeps the root scroll view itself. It has no variables or
 * expressions, so binding only clears its dirty flag.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import uk.gov.ralvavo.components.organism.menu.MenuPanelRowView;

public class FragmentProfileNavigationMenuBindingImpl extends FragmentProfileNavigationMenuBinding  {

    /**
     * Slots 1 to 5 are found by these view ids. Slot 0, the root, is not in this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297313, 1);
        sViewsWithIds.put(2131297312, 2);
        sViewsWithIds.put(2131297274, 3);
        sViewsWithIds.put(2131296305, 4);
        sViewsWithIds.put(2131297437, 5);
    }
    // views
    @NonNull
    public final NestedScrollView mboundView0;
    // variables
    public long mDirtyFlags = -1L;

    /**
     * Six slots and no included layouts.
     */
    public FragmentProfileNavigationMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentProfileNavigationMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes finalMenuRowItem, slot 3 becomes toolbarMenuPanelRowItem and slot 5
        // becomes logoutMenuItem. No local fields are observed.
        super(bindingComponent, root, 0
            , (MenuPanelRowView) bindings[4]
            , (MenuPanelRowView) bindings[3]
            , (FragmentContainerView) bindings[2]
            , (LinearLayout) bindings[1]
            , (MenuPanelRowView) bindings[5]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only flag bit, so hasPendingBindings stays true until the scheduled executeBindings
     * clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is written to the views. Clearing the flag is the only effect, and it makes
     * hasPendingBindings return false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
