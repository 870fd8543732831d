/*
 * Concrete binding for the login browser layout. The public constructor maps four slots: root
 * RelativeLayout 0, included toolbar 1, browser 2 and overlay container 3. It hands the last three
 * to WebBrowserBinding3. One staleFlags word records pending work: invalidateAll sets it,
 * onFieldChange adds a bit and executeBindings clears it. executeBindings, hasPendingBindings and
 * invalidateAll also drive or consult the toolbar binding, so the included layout follows this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.ExtendedBrowser;

public final class LoginWebBrowserBinding extends WebBrowserBinding3 {

    /**
     * Sized to the four binding slots. The static block registers layout_toolbar under parent
     * index 0, so the toolbar lands in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts LOGIN_WEB_BROWSER_INCLUDES = new ViewDataBinding.IncludedLayouts(4);

    /**
     * Maps view ids to binding-array slots for views that have an id but no include.
     */
    public static final SparseIntArray LOGIN_WEB_BROWSER_VIEW_IDS;

    /**
     * Every bit is set, so the binding is dirty until the first executeBindings().
     */
    public long staleFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the toolbar pass runs, so a change reported during that
            // pass sets a fresh bit instead of being wiped.
            staleFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (staleFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clean, so pending work in the toolbar
        // still counts as pending.
        return toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is distinct from the bit 1 that onFieldChange sets, so both kinds of pending
            // work show in the same word.
            staleFlags = 2L;
        }
        toolbar.invalidateAll();
        // Requested after both this binding and the toolbar are marked, so one scheduled pass
        // covers both.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            // Only field id 0 of local field 0 sets bit 1 and returns true. Any other id or local
            // field reports no change.
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        staleFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is accepted; every variable id yields false.
        return false;
    }

    static {
        LOGIN_WEB_BROWSER_INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1},
                new int[]{R.layout.layout_toolbar});
        LOGIN_WEB_BROWSER_VIEW_IDS = new SparseIntArray();
        LOGIN_WEB_BROWSER_VIEW_IDS.put(R.id.login_web_browser, 2);
        LOGIN_WEB_BROWSER_VIEW_IDS.put(R.id.access_codes_overlay_fragment_container, 3);
    }

    public LoginWebBrowserBinding(View view) {
        this(view, mapBindings((DataBindingComponent) null, view, 4, LOGIN_WEB_BROWSER_INCLUDES, LOGIN_WEB_BROWSER_VIEW_IDS));
    }

    private LoginWebBrowserBinding(View view, Object[] bindings) {
        // Slot 3 is passed as the container, slot 2 as the browser and slot 1 as the toolbar
        // binding.
        super(null, view, (FragmentContainerView) bindings[3], (ExtendedBrowser) bindings[2],
                (LayoutToolbarBinding) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // The null check allows the include slot to be empty. When it is present,
        // setContainedBinding registers this binding as the toolbar's container.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }
}
