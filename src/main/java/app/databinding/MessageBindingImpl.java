package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.ptcalc.R;

/**
 * A binding with one dirty bit and no variables, built only from caller-supplied views.
 */
public final class MessageBindingImpl extends MessageBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void q() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        G();
    }

    @Override
    public final boolean x(int i, int i2, Object obj) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // These slot numbers are not used by any constructor in this class.
        sparseIntArray.put(R.id.message_title, 1);
        sparseIntArray.put(R.id.message_body, 2);
        sparseIntArray.put(R.id.view_no_action_bottom_spacing, 3);
        sparseIntArray.put(R.id.message_button, 4);
    }

    /**
     * Passes arguments through unchanged. dirtyFlags stays 0 until q() is called.
     */
    public MessageBindingImpl(Object obj, View view, InsetTextView insetTextView, SecondaryButton secondaryButton, WarningView warningView, LinearLayout linearLayout, View view2) {
        super(obj, view, insetTextView, secondaryButton, warningView, linearLayout, view2);
    }
}
