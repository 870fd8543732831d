/*
 * Binds a layout with eleven mapped ids, and no variables or observed fields, to a base holding a
 * frame and two buttons. Only the confetti container, the later button and the more button reach
 * the base class; slot 0 is the root ScrollView. The flag word is set to 1 by q, which then calls
 * G, is cleared by f and is tested by m, while x returns false for every input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public final class AccountEndBinding extends FrameButtonsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.end_of_account_interrupt, 1);
        sViewsWithIds.put(R.id.guideline_middle, 2);
        sViewsWithIds.put(R.id.scrolling_background, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.confetti_container, 5);
        sViewsWithIds.put(R.id.slide_text, 6);
        sViewsWithIds.put(R.id.header_text, 7);
        sViewsWithIds.put(R.id.sub_header_text, 8);
        sViewsWithIds.put(R.id.buttons, 9);
        sViewsWithIds.put(R.id.more_button, 10);
        sViewsWithIds.put(R.id.later_button, 11);
    }

    public AccountEndBinding(final View root) {
        this(root, s(root, 12, null, sViewsWithIds));
    }

    // Views are mapped from the layout once and handed to the base binding.
    private AccountEndBinding(final View root, final Object[] bindings) {
        // Slot 5 (confetti_container) is cast to FrameLayout, 11 (later_button) to SecondaryButton
        // and 10 (more_button) to PrimaryButton; changing the id table without these indexes would
        // cast the wrong views.
        super(null, root, (FrameLayout) bindings[5],
                (SecondaryButton) bindings[11],
                (PrimaryButton) bindings[10]);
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
