/*
 * Binds a layout with no variables and no observable fields, so its work is locating views.
 * mapBindings fills seven slots: the root NestedScrollView in slot 0 and the rest from the id
 * table. The dirty flag lets hasPendingBindings report the first pass, and executeBindings only
 * clears it.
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

public class FragmentCommunicationNavigationMenuBindingImpl extends FragmentCommunicationNavigationMenuBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids for slots 1 to 6; the root in slot 0 needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296655, 1);
        sViewsWithIds.put(2131296654, 2);
        sViewsWithIds.put(2131297089, 3);
        sViewsWithIds.put(2131296846, 4);
        sViewsWithIds.put(2131297173, 5);
        sViewsWithIds.put(2131296814, 6);
    }
    // views
    @NonNull
    public final NestedScrollView mboundView0;

    public FragmentCommunicationNavigationMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentCommunicationNavigationMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to route and always returns false.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[2]
            , (LinearLayout) bindings[1]
            , (MenuPanelRowView) bindings[6]
            , (MenuPanelRowView) bindings[4]
            , (MenuPanelRowView) bindings[3]
            , (MenuPanelRowView) bindings[5]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it marks that a pass is due.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No views depend on data, so the pass consists only of clearing the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
