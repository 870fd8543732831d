/*
 * Binds a scrolling help page with a card, two paragraphs, two bulleted items and a secondary
 * button, which mapBindings finds in seven slots. The base keeps the button from slot 6 and the
 * scroll view from slot 0. The layout has no variables, so the dirty flags only record that a pass
 * is due, and executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.bullet.BulletedTextView;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public final class ActivationCodesHelpBinding extends ScrollPageBinding {
    /**
     * Gives the slot for each view id; slot 0 is the root scroll view, which mapBindings fills
     * without an entry.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Only bit 1 is used, and invalidateAll sets it; the value is -1 until the constructor's
     * invalidateAll replaces it.
     */
    public long dirtyFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        ActivationCodesHelpBinding.viewIdIndexes.put(R.id.sa_payments_help_activation_codes_content, 1);
        ActivationCodesHelpBinding.viewIdIndexes.put(R.id.sa_payments_help_activation_codes_p1_text, 2);
        ActivationCodesHelpBinding.viewIdIndexes.put(R.id.sa_payments_help_activation_codes_bullet1_text, 3);
        ActivationCodesHelpBinding.viewIdIndexes.put(R.id.sa_payments_help_activation_codes_bullet2_text, 4);
        ActivationCodesHelpBinding.viewIdIndexes.put(R.id.sa_payments_help_activation_codes_p2_text, 5);
        ActivationCodesHelpBinding.viewIdIndexes.put(R.id.sa_payments_help_activation_codes_button, 6);
    }

    public ActivationCodesHelpBinding(final View view) {
        this(view, mapBindings(null, view, 7, null, ActivationCodesHelpBinding.viewIdIndexes));
    }

    private ActivationCodesHelpBinding(final View view, final Object[] array) {
        // Slot 6 is the help button and slot 0 is the scroll view; the lines below read the other
        // slots with the same numbering.
        super(null, view, (SecondaryButton)array[6], (ScrollView)array[0]);
        this.dirtyFlags = -1L;
        final BulletedTextView bulletedTextView = (BulletedTextView)array[3];
        final BulletedTextView bulletedTextView2 = (BulletedTextView)array[4];
        final MaterialCardView materialCardView = (MaterialCardView)array[1];
        final TextView textView = (TextView)array[2];
        final TextView textView2 = (TextView)array[5];
        // Clears the root's layout tag once mapBindings has used it, then tags the root with this
        // binding.
        super.scrollView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Always returns false, so no field change marks this binding dirty.
     */
    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
