/*
 * Binds the payment status screen, which has an incomplete-payment card, a success section with
 * tick, title, reference and summary rows, scheduled-payment warnings and insets, and buttons back
 * to the bank, back to the origin and to save a copy. The view-only constructor maps twenty-four
 * slots with viewIdIndices and hands twenty of them to the public constructor, which passes them
 * on to SettingsDetailBinding in the same order. Nothing is bound to data, so the dirty flags only
 * mark a requested rebind that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.components.organism.status.StatusCardView;
import uk.gov.ralvavo.ptcalc.R;

public final class PaymentStatusBinding extends SettingsDetailBinding {

    public static final SparseIntArray viewIdIndices;
    /**
     * Starts at 0; only the mapping constructor's invalidateAll sets it to 1.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, so setting a variable on this binding has no effect.
        return false;
    }

    /** Slot 0 is the root scroll view; the others follow the id table below. */
    public PaymentStatusBinding(View root) {
        this(root, mapBindings(null, root, 24, null, viewIdIndices));
    }

    private PaymentStatusBinding(View root, Object[] bindings) {
        // Reading the casts in order: 23 advert_container, 3 back_to_bank_button, 22
        // back_to_origin_button, 2 the incomplete status card, 11 and 12 the to-be-paid and
        // scheduled date rows, 0 the root, 14 the amount row, 13 the date row, 10 the tax row, 21
        // save_copy_button, 20 the schedule inset, 17 the warning, 8 the reference text, 15 the
        // email text, 16 the success inset, 5 the tick, 6 the title, 4 the success content and 18
        // the what-happens-next card. Slots 1, 7, 9 and 19 are mapped but not kept.
        this(null, root, (FrameLayout) bindings[23], (PrimaryButton) bindings[3], (SecondaryButton) bindings[22],
                (StatusCardView) bindings[2], (MultiColumnRowView) bindings[11], (MultiColumnRowView) bindings[12],
                (NestedScrollView) bindings[0], (MultiColumnRowView) bindings[14], (MultiColumnRowView) bindings[13],
                (MultiColumnRowView) bindings[10], (SecondaryButton) bindings[21], (InsetTextView) bindings[20],
                (WarningView) bindings[17], (TextView) bindings[8], (TextView) bindings[15], (InsetTextView) bindings[16],
                (ImageView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[4], (PrimaryCardView) bindings[18]);
        // Clears the tag on the base's scroll view field before setRootTag records this binding on
        // the root.
        this.paymentStatusScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public PaymentStatusBinding(Object obj, View view, FrameLayout frameLayout, PrimaryButton primaryButton,
            SecondaryButton secondaryButton1, StatusCardView statusCardView, MultiColumnRowView rowView1,
            MultiColumnRowView rowView2, NestedScrollView scrollView, MultiColumnRowView rowView3,
            MultiColumnRowView rowView4, MultiColumnRowView rowView5, SecondaryButton secondaryButton2,
            InsetTextView insetTextView1, WarningView warningView, TextView textView1, TextView textView2,
            InsetTextView insetTextView2, ImageView imageView, TextView textView3, LinearLayout linearLayout,
            PrimaryCardView primaryCardView) {
        // Passes every view straight through in the same order; this path neither maps ids nor
        // calls invalidateAll.
        super(obj, view, frameLayout, primaryButton, secondaryButton1, statusCardView, rowView1, rowView2, scrollView,
                rowView3, rowView4, rowView5, secondaryButton2, insetTextView1, warningView, textView1, textView2,
                insetTextView2, imageView, textView3, linearLayout, primaryCardView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(R.id.payment_status_content, 1);
        viewIdIndices.put(R.id.incomplete_payment_status_card, 2);
        viewIdIndices.put(R.id.back_to_bank_button, 3);
        viewIdIndices.put(R.id.successful_payment_content, 4);
        viewIdIndices.put(R.id.success_tick_icon, 5);
        viewIdIndices.put(R.id.success_title_text, 6);
        viewIdIndices.put(R.id.success_body_text, 7);
        viewIdIndices.put(R.id.success_payment_reference_text, 8);
        viewIdIndices.put(R.id.payment_summary_card, 9);
        viewIdIndices.put(R.id.payment_status_success_payment_summary_tax_row, 10);
        viewIdIndices.put(R.id.payment_status_date_to_be_paid_summary_date_row, 11);
        viewIdIndices.put(R.id.payment_status_scheduled_on_summary_date_row, 12);
        viewIdIndices.put(R.id.payment_status_success_payment_summary_date_row, 13);
        viewIdIndices.put(R.id.payment_status_success_payment_summary_amount_row, 14);
        viewIdIndices.put(R.id.success_status_email_text, 15);
        viewIdIndices.put(R.id.success_status_inset_text, 16);
        viewIdIndices.put(R.id.scheduled_payment_warning_text, 17);
        viewIdIndices.put(R.id.what_happens_next_card, 18);
        viewIdIndices.put(R.id.payments_confirmation_make_changes_text, 19);
        viewIdIndices.put(R.id.schedule_payment_status_inset, 20);
        viewIdIndices.put(R.id.save_copy_button, 21);
        viewIdIndices.put(R.id.back_to_origin_button, 22);
        viewIdIndices.put(R.id.advert_container, 23);
    }
}
