/*
 * Binds an in-app web page whose root linear layout holds one web view. The public constructor
 * maps two slots from the root, and the private one stores slot 1 as the web view and requests the
 * first rebind. Rebind state is a single dirtyFlags word guarded by the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import binding.ViewDataBinding;
import uk.gov.ralvavo.ptcalc.R;

public final class InAppWebViewPageBinding extends InAppWebViewBinding2 {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // The web view is the only view found by id and lands in slot 1; slot 0 is the root
        // layout.
        InAppWebViewPageBinding.viewIds.put(R.id.in_app_web_view, 1);
    }

    public InAppWebViewPageBinding(View view) {
        // The views are mapped first so the superclass constructor can receive them
        this(view, ViewDataBinding.mapBindings(view, 2, null, InAppWebViewPageBinding.viewIds));
    }

    private InAppWebViewPageBinding(View view, Object[] bindings) {
        super(null, view, (WebView) bindings[1]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
