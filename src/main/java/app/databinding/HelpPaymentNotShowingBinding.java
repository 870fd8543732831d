/*
 * Binds a help page about a payment not showing: a ScrollView root with a card of three
 * paragraphs, two bulleted lines and a contact SecondaryButton. The constructor maps eight slots
 * with the id table, passes the button and ScrollView to the superclass and marks the binding
 * dirty. Nothing is bound from data, so a rebind only clears dirtyFlags.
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

public final class HelpPaymentNotShowingBinding extends ScrollButtonBinding2 {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public HelpPaymentNotShowingBinding(View view) {
        this(view, mapBindings(null, view, 8, null, viewIds));
    }

    private HelpPaymentNotShowingBinding(View view, Object[] objArr) {
        // Slot 7 is the contact button and slot 0 the root ScrollView; slots 1 to 6 are the card,
        // paragraphs and bullets listed in viewIds.
        super(null, view, (SecondaryButton) objArr[7], (ScrollView) objArr[0]);
        // Starts with all bits set; invalidateAll below replaces it with 1 before the constructor
        // returns.
        this.dirtyFlags = -1;
        // Each cast checks that its slot holds the expected view type, so a layout change that
        // gives one of these ids another type fails here with ClassCastException.
        BulletedTextView bullet2Text = (BulletedTextView) objArr[6];
        MaterialCardView card = (MaterialCardView) objArr[1];
        TextView p1Text = (TextView) objArr[2];
        TextView p2Text = (TextView) objArr[3];
        TextView p3Text = (TextView) objArr[4];
        BulletedTextView bullet1Text = (BulletedTextView) objArr[5];
        this.scrollContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.sa_payments_help_payment_not_showing_card, 1);
        viewIds.put(R.id.sa_payments_help_payment_not_showing_p1_text, 2);
        viewIds.put(R.id.sa_payments_help_payment_not_showing_p2_text, 3);
        viewIds.put(R.id.sa_payments_help_payment_not_showing_p3_text, 4);
        viewIds.put(R.id.sa_payments_help_payment_not_showings_bullet1_text, 5);
        viewIds.put(R.id.sa_payments_help_payment_not_showing_bullet2_text, 6);
        viewIds.put(R.id.sa_payments_help_payment_not_showing_contact_button, 7);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
