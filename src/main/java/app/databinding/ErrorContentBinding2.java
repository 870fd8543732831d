package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.ptcalc.R;

/**
 * Error screen binding: it binds no expressions and keeps only its dirty flag.
 */
public final class ErrorContentBinding2 extends ErrorContentBindingBase {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public ErrorContentBinding2(View view, ScrollView scrollView, Object obj, SecondaryButton secondaryButton, StatusView statusView) {
        super(view, scrollView, obj, secondaryButton, statusView);
    }

    @Override
    public final void executeBindings() {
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
            // Bit 1 is the only flag, and it causes a rebind request.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots 1 to 3 are the content, status view and retry button, with the root at slot 0.
        sparseIntArray.put(R.id.error_content, 1);
        sparseIntArray.put(R.id.error_status_view, 2);
        sparseIntArray.put(R.id.error_try_again_button, 3);
    }
}
