/*
 * Binds the payment details help screen, whose rows show the account name, sort code, account
 * number, account type and payment reference. The view-only constructor maps eighteen slots with
 * viewIdIndices, picks out five rows, two cards, the share button and the root scroll view, and
 * passes them to the explicit constructor, which forwards them to MultiColumnRowsBinding. No data
 * is bound, so the flags only record that a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.ptcalc.R;

public final class PaymentDetailsBinding extends MultiColumnRowsBinding {

    public static final SparseIntArray viewIdIndices;
    /**
     * Starts at 0; only the mapping constructor sets -1 and then 1, so a binding made from
     * explicit views has nothing pending until invalidateAll.
     */
    public long dirtyFlags;

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PaymentDetailsBinding(Object obj, View view, MultiColumnRowView rowView1, MultiColumnRowView rowView2,
            MultiColumnRowView rowView3, IconButtonCardView cardView1, MultiColumnRowView rowView4,
            IconButtonCardView cardView2, ScrollView scrollView, PrimaryButton primaryButton,
            MultiColumnRowView rowView5) {
        super(obj, view, rowView1, rowView2, rowView3, cardView1, rowView4, cardView2, scrollView, primaryButton,
                rowView5);
    }

    /** The layout's binding as the app's mapper makes it (its eighteen slots; the rows, cards, button and root kept). */
    public PaymentDetailsBinding(View view) {
        this(view, mapBindings(null, view, 18, null, viewIdIndices));
    }

    private PaymentDetailsBinding(View view, Object[] b) {
        // Slots follow the table: 9 account_name, 11 account_number, 12 account_type, 16
        // amount_you_can_pay_in, 13 payment_reference, 17 payment_timings, 0 the root, 15
        // share_payment_details, 10 sort_code; the others are dropped.
        this(null, view, (MultiColumnRowView) b[9], (MultiColumnRowView) b[11], (MultiColumnRowView) b[12], (IconButtonCardView) b[16],
                (MultiColumnRowView) b[13], (IconButtonCardView) b[17], (ScrollView) b[0], (PrimaryButton) b[15], (MultiColumnRowView) b[10]);
        // invalidateAll overwrites this with 1 a few lines later, so 1 is the value left pending.
        this.dirtyFlags = -1L;
        // Clears the tag on the base's scroll view before setRootTag records this binding on the
        // root.
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(R.id.hts_help_payment_details_content, 1);
        viewIdIndices.put(R.id.payments_card, 2);
        viewIdIndices.put(R.id.payments_body1_text, 3);
        viewIdIndices.put(R.id.payments_body2_text, 4);
        viewIdIndices.put(R.id.payments_body3_text, 5);
        viewIdIndices.put(R.id.payment_dates_card, 6);
        viewIdIndices.put(R.id.payment_dates_body_text, 7);
        viewIdIndices.put(R.id.payment_details, 8);
        viewIdIndices.put(R.id.account_name, 9);
        viewIdIndices.put(R.id.sort_code, 10);
        viewIdIndices.put(R.id.account_number, 11);
        viewIdIndices.put(R.id.account_type, 12);
        viewIdIndices.put(R.id.payment_reference, 13);
        viewIdIndices.put(R.id.information, 14);
        viewIdIndices.put(R.id.share_payment_details, 15);
        viewIdIndices.put(R.id.amount_you_can_pay_in, 16);
        viewIdIndices.put(R.id.payment_timings, 17);
    }
}
