/*
 * Binds the payment status PDF layout. mapBindings walks the inflated tree once and fills a slot
 * array from the id table, then the private constructor copies each slot into a typed final field
 * and marks the binding dirty through DirtyFlagBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.gov.ralvavo.ptcalc.R;

/**
 * Binding of pdf_payment_status (the payment receipt drawn into the shared PDF): the views the payment
 * status screen fills.
 */
public final class PdfPaymentStatusBinding extends DirtyFlagBinding {
    /**
     * Maps each view id to its slot. Slots 1 to 9 are used and slot 0 is the tagged root, which is
     * why ten slots are requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.heading, 2);
        sViewsWithIds.put(R.id.tax_type_title, 3);
        sViewsWithIds.put(R.id.status_title, 4);
        sViewsWithIds.put(R.id.payment_reference, 5);
        sViewsWithIds.put(R.id.summary_table, 6);
        sViewsWithIds.put(R.id.payment_scheduled_status_text, 7);
        sViewsWithIds.put(R.id.payment_scheduled_show_text, 8);
        sViewsWithIds.put(R.id.status_text, 9);
    }

    public final ImageView logo;
    public final TextView heading;
    public final TextView taxTypeTitle;
    public final TextView statusTitle;
    public final TextView paymentReference;
    public final LinearLayout summaryTable;
    public final TextView paymentScheduledStatusText;
    public final TextView paymentScheduledShowText;
    public final TextView statusText;

    public PdfPaymentStatusBinding(View root) {
        // A view whose id is not found stays null in the array, and so in its field.
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private PdfPaymentStatusBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.logo = (ImageView) bindings[1];
        this.heading = (TextView) bindings[2];
        this.taxTypeTitle = (TextView) bindings[3];
        this.statusTitle = (TextView) bindings[4];
        this.paymentReference = (TextView) bindings[5];
        this.summaryTable = (LinearLayout) bindings[6];
        this.paymentScheduledStatusText = (TextView) bindings[7];
        this.paymentScheduledShowText = (TextView) bindings[8];
        this.statusText = (TextView) bindings[9];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
