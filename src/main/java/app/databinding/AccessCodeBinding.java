/*
 * Binds a layout whose root is a ScrollView to a heading and two buttons, with no variables or
 * observed fields. Binding state is one flag word: q sets it to 1 and then calls G, f clears it,
 * and m reports whether it is still non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.ptcalc.R;

public final class AccessCodeBinding extends ButtonsHeadingBinding {
    /**
     * Maps three layout ids to slots 1 to 3 of a four-slot array; slot 0 holds the root
     * ScrollView.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selected_access_code_name, 1);
        sViewsWithIds.put(R.id.continue_button, 2);
        sViewsWithIds.put(R.id.close, 3);
    }

    public AccessCodeBinding(final View root) {
        this(root, s(root, 4, null, AccessCodeBinding.sViewsWithIds));
    }

    // Views are mapped from the layout once and handed to the base binding.
    private AccessCodeBinding(final View root, final Object[] bindings) {
        // Slot 3 is cast to SecondaryButton, 2 to PrimaryButton and 1 to Heading5, so the id table
        // above must keep these slot numbers.
        super(null, root, (SecondaryButton) bindings[3], (PrimaryButton) bindings[2], (Heading5) bindings[1]);
        ((ScrollView) bindings[0]).setTag(null);
        this.J(root);
        this.q();
    }

    @Override
    public void f() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean m() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void q() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.G();
    }

    @Override
    public boolean x(final int localFieldId, final int n, final Object o) {
        return false;
    }
}
