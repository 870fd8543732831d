/*
 * Concrete binding for the sign-up panel layout. The constructor maps the views into a 4-slot
 * array, hands the sign-up button and the status view to the parent, tags the root and marks the
 * binding dirty. The other methods only set, clear and test dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import binding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.ptcalc.R;

public final class SignUpPanelBinding extends StatusButtonBinding {
    /**
     * The static block fills this map with slots 1 to 3, and slot 0 is the root ScrollView.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.user_panel_sign_up_content, 1);
        viewIds.put(R.id.status_view, 2);
        viewIds.put(R.id.sign_up_button, 3);
    }

    public SignUpPanelBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, null, SignUpPanelBinding.viewIds));
    }

    private SignUpPanelBinding(View view, Object[] objArr) {
        // Slot 3 is the sign-up button and slot 2 is the status view, as set in viewIds.
        super(null, view, (PrimaryButton) objArr[3], (StatusView) objArr[2]);
        this.dirtyFlags = -1;
        ((ScrollView) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
