/*
 * Binds an inbox message layout: a ScrollView root around a relative layout that holds an
 * ExtendedBrowser and an error status view. The constructor maps four slots and passes the status
 * view, browser and inner layout to WebBrowserBinding2. Dirty tracking is a single flag that
 * invalidateAll sets and executeBindings clears, and nothing is set on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.molecule.status.StatusView;
import binding.DataBindingUtil;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.ExtendedBrowser;

public final class InboxMessageBinding
        extends WebBrowserBinding2 {
    /**
     * Slot 1 is the error status view, slot 2 the inner layout and slot 3 the browser; slot 0 is
     * the ScrollView root.
     */
    public static final SparseIntArray ID_INDEX;
    public long mDirtyFlags = -1L;

    static {
        ID_INDEX = new SparseIntArray();
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.error_status_view, 1);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.layout_inbox_message, 2);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.inboxMessageBrowser, 3);
    }

    public InboxMessageBinding(View view) {
        this(view, DataBindingUtil.mapBindings(view, 4, null, ID_INDEX));
    }

    private InboxMessageBinding(View __boundView, Object[] object) {
        // Passed as status view (1), browser (3), then layout (2), the order the superclass
        // constructor takes; the root ScrollView is not kept in a field here.
        super(null, __boundView, (StatusView) object[1], (ExtendedBrowser) object[3], (RelativeLayout) object[2]);
        ((ScrollView) object[0]).setTag(null);
        // Stores this binding on the root after the root's own tag has been cleared.
        setRootTag(__boundView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }            return;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }            
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
            requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false, so no field change ever marks this binding dirty.
        return false;
    }
}
