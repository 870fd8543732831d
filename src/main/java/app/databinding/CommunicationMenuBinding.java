/*
 * Binds a menu screen whose root is a NestedScrollView: mapBindings fills seven slots, and four of
 * the mapped views, which are menu rows, go to the MenuPanelBinding base. The layout has no
 * included layouts and no observed fields, so dirtyFlags is the only state. invalidateAll sets it,
 * and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import bindingcore.ViewDataBinding;
import layouts.IncludedLayouts;
import uk.gov.ralvavo.components.organism.menu.MenuPanelRowView;
import uk.gov.ralvavo.ptcalc.R;

public final class CommunicationMenuBinding extends MenuPanelBinding
{
    /**
     * Maps six view ids to slots 1 to 6. Slot 0 is the root and needs no entry.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;
    
    static {
        CommunicationMenuBinding.VIEWS_WITH_IDS.put(R.id.communication_linear_layout, 1);
        CommunicationMenuBinding.VIEWS_WITH_IDS.put(R.id.communication_info_message_fragment, 2);
        CommunicationMenuBinding.VIEWS_WITH_IDS.put(R.id.messages_menu_panel_row, 3);
        CommunicationMenuBinding.VIEWS_WITH_IDS.put(R.id.form_tracker_menu_panel_row, 4);
        CommunicationMenuBinding.VIEWS_WITH_IDS.put(R.id.news_menu_panel_row, 5);
        CommunicationMenuBinding.VIEWS_WITH_IDS.put(R.id.contact_menu_panel_row, 6);
    }
    
    /**
     * The null included-layouts argument tells mapBindings there are no includes to place.
     */
    public CommunicationMenuBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(view, 7, (IncludedLayouts)null, CommunicationMenuBinding.VIEWS_WITH_IDS));
    }
    
    private CommunicationMenuBinding(final View view, final Object[] mapBindings) {
        // Rows are passed by constructor position, not slot order: slot 6 becomes firstRow, 4
        // secondRow, 3 thirdRow and 5 fourthRow.
        super((Object)null, view, (MenuPanelRowView)mapBindings[6], (MenuPanelRowView)mapBindings[4], (MenuPanelRowView)mapBindings[3], (MenuPanelRowView)mapBindings[5]);
        final FragmentContainerView infoMessageFragment = (FragmentContainerView)mapBindings[2];
        final LinearLayout communicationLayout = (LinearLayout)mapBindings[1];
        // -1 marks every bit until invalidateAll replaces it with 1 at the end of construction.
        this.dirtyFlags = -1L;
        ((NestedScrollView)mapBindings[0]).setTag((Object)null);
        // Tags the root view with this binding, which must happen before the rebind that
        // invalidateAll requests.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        // With nothing to bind, executing only clears the pending state.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // No fields are observed, so every change notification is reported as unhandled.
        return false;
    }
}
