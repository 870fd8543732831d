package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.ptcalc.R$id;

/**
 * This binding has no expressions; executeBindings only clears the flags, and views are reached
 * through the base class fields.
 */
public final class PaymentDetailsBinding extends MultiColumnRowsBinding {

    public static final SparseIntArray viewIdIndices;
    /**
     * This field starts at 0, unlike the view-inflating bindings, so nothing is pending until
     * invalidateAll is called.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public PaymentDetailsBinding(Object obj, View view, MultiColumnRowView rowView1, MultiColumnRowView rowView2,
            MultiColumnRowView rowView3, IconButtonCardView cardView1, MultiColumnRowView rowView4,
            IconButtonCardView cardView2, ScrollView scrollView, PrimaryButton primaryButton,
            MultiColumnRowView rowView5) {
        super(obj, view, rowView1, rowView2, rowView3, cardView1, rowView4, cardView2, scrollView, primaryButton,
                rowView5);
    }

    static {
        // Ids for the help sections, card rows and share action map to slots 1–17; the root keeps
        // slot 0.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(R$id.hts_help_payment_details_content, 1);
        viewIdIndices.put(R$id.payments_card, 2);
        viewIdIndices.put(R$id.payments_body1_text, 3);
        viewIdIndices.put(R$id.payments_body2_text, 4);
        viewIdIndices.put(R$id.payments_body3_text, 5);
        viewIdIndices.put(R$id.payment_dates_card, 6);
        viewIdIndices.put(R$id.payment_dates_body_text, 7);
        viewIdIndices.put(R$id.payment_details, 8);
        viewIdIndices.put(R$id.account_name, 9);
        viewIdIndices.put(R$id.sort_code, 10);
        viewIdIndices.put(R$id.account_number, 11);
        viewIdIndices.put(R$id.account_type, 12);
        viewIdIndices.put(R$id.payment_reference, 13);
        viewIdIndices.put(R$id.information, 14);
        viewIdIndices.put(R$id.share_payment_details, 15);
        viewIdIndices.put(R$id.amount_you_can_pay_in, 16);
        viewIdIndices.put(R$id.payment_timings, 17);
    }
}
