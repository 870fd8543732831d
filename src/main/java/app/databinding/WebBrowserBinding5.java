/*
 * Concrete binding for the web browser layout. The constructor maps the views into a 4-slot array
 * and creates a ClickListener that calls back into onClick. The first executeBindings then
 * attaches that listener to the action button. A click posts a one-shot ActionClicked event to the
 * view model held in keyValuesInputList, if one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import actions.ActionClicked;
import app.events2.OneShot;
import binding.ViewDataBinding;
import callback.ClickHandler;
import callback.ClickListener;
import paperless.settings.AboutPaperlessSettingsViewModel;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.ExtendedBrowser;

public final class WebBrowserBinding5 extends AbstractWebBrowserBinding implements ClickHandler {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final ClickListener mCallback2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 2 and 3 come from ids. Slots 0 and 1 are not listed here, and the constructor
        // reads them as the root layout and the action button.
        sparseIntArray.put(R.id.web_browser, 2);
        viewIdMap.put(R.id.web_view_bar, 3);
    }

    public WebBrowserBinding5(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, null, WebBrowserBinding5.viewIdMap));
    }

    private WebBrowserBinding5(View view, Object[] objArr) {
        super(null, view, (RelativeLayout) objArr[0], (SecondaryButton) objArr[1], (ExtendedBrowser) objArr[2]);
        this.dirtyFlags = -1;
        ((RelativeLayout) objArr[0]).setTag(null);
        ((SecondaryButton) objArr[1]).setTag(null);
        setRootTag(view);
        // The listener is created before invalidateAll, so it already exists when the pending
        // rebind attaches it.
        this.mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int i) {
        AboutPaperlessSettingsViewModel aboutPaperlessSettingsViewModel = this.keyValuesInputList;
        if (aboutPaperlessSettingsViewModel != null) {
            // The field is read once into a local, so a concurrent change cannot make it null
            // between the check and the post.
            aboutPaperlessSettingsViewModel.events.post(new OneShot(ActionClicked.INSTANCE));
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2 matters here, and invalidateAll sets exactly 2. For example, j = 2 gives 2 &
        // 2 = 2, which attaches the listener.
        if ((j & 2) != 0) {
            this.actionButton.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
