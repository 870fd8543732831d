/*
 * Binds a news list screen's views: a RelativeLayout root, a StatusView, a ScrollView and a
 * SeparatedViewContainer. It binds no data, so executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.ptcalc.R;

public final class NewsListBinding extends NewsListBindingBase {

    public static final SparseIntArray viewIds;
    /**
     * Starts at 0 because no constructor here calls invalidateAll; hasPendingBindings stays false
     * until invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    public NewsListBinding(Object obj, View view, RelativeLayout relativeLayout, SeparatedViewContainer separatedViewContainer, StatusView statusView, ScrollView scrollView) {
        super(obj, view, relativeLayout, separatedViewContainer, statusView, scrollView);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Maps ids to mapBindings slots: 1 is the status view, 2 the list content and 3 the news
        // container; slot 0 is not in the table.
        sparseIntArray.put(R.id.error_status_view, 1);
        sparseIntArray.put(R.id.new_list_content, 2);
        sparseIntArray.put(R.id.container_news_list, 3);
    }
}
