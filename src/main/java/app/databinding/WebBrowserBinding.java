/*
 * Binds a web-browser screen. The root relative layout takes slot 0, the progress toolbar slot 1
 * and the browser view slot 2. The constructor passes the last two to the base class and starts a
 * rebind. A one-bit mask tracks pending work, since the layout has no variables, no observed
 * fields and no included layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarWithProgress;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.ExtendedBrowser;

public final class WebBrowserBinding extends BrowserToolbarBase {
    /**
     * Filled in the static block below, before any constructor can read it, since that block
     * follows this field's initializer.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.web_browser_toolbar, 1);
        viewsWithIds.put(R.id.web_browser, 2);
    }

    public WebBrowserBinding(View root) {
        // Three slots and no includes, so null is passed for the included-layouts table.
        this(root, mapBindings(null, root, 3, null, viewsWithIds));
    }

    private WebBrowserBinding(View root, Object[] views) {
        // Slot 2 becomes the ExtendedBrowser and slot 1 the toolbar; the base class's parameter
        // order puts the browser first.
        super(null, root, (ExtendedBrowser)views[2], (ToolbarWithProgress)views[1]);
        ((RelativeLayout)views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single bit, so hasPendingBindings reports true until executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No fields are observed, so a change notification never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
