/*
 * Binds a message inbox screen with a list, an error status view and a no-messages status view.
 * The views arrive as constructor arguments and go straight to the StatusListBaseBinding base.
 * Binding state is one dirty bit that invalidateAll sets and executeBindings clears, since there
 * are no variables or observed fields to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.ptcalc.R;

public final class InboxMessagesBinding extends StatusListBaseBinding
{
    /**
     * Pairs four view ids with slots 1 to 4.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;
    
    static {
        InboxMessagesBinding.VIEWS_WITH_IDS.put(R.id.error_status_view, 1);
        InboxMessagesBinding.VIEWS_WITH_IDS.put(R.id.no_messages_content, 2);
        InboxMessagesBinding.VIEWS_WITH_IDS.put(R.id.no_messages_status_view, 3);
        InboxMessagesBinding.VIEWS_WITH_IDS.put(R.id.inboxMessageListRecyclerView, 4);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step, because no view values depend on data.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit, then asks for a rebind, which runs executeBindings
            // later.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Every field change is reported as unhandled, so it never sets the dirty bit.
        return false;
    }
    
    /**
     * The caller supplies already-found views, so this constructor neither maps ids nor calls
     * invalidateAll.
     */
    public InboxMessagesBinding(final Object o, final View view, final RelativeLayout relativeLayout, final StatusView statusView, final RecyclerView recyclerView, final ScrollView scrollView, final StatusView statusView2) {
        super(o, view, relativeLayout, statusView, recyclerView, scrollView, statusView2);
    }
}
