/*
 * Maps the simple-assessment help layout into a 13-slot array and hands eight of its rows to
 * PelriZoBinding. There are no variables or observables, so mDirtyFlags only tracks whether a
 * rebind is pending: it starts at -1, invalidateAll sets it to 1 and executeBindings clears it to
 * 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.organism.summary.SummaryRowView;
import uk.gov.ralvavo.ptcalc.R;

public final class PelriZoBindingImpl extends PelriZoBinding  {

    public static final SparseIntArray views;
    public long mDirtyFlags = -1L;

    static {
        views = new SparseIntArray();
        // Ids take slots 1 to 12; slot 0 is the root ScrollView.
        views.put(R.id.simple_assessment_help_content, 1);
        views.put(R.id.about_your_tax_bill_card, 2);
        views.put(R.id.why_you_owe_money_button, 3);
        views.put(R.id.think_your_bill_is_wrong_button, 4);
        views.put(R.id.why_tax_cannot_be_taken_button, 5);
        views.put(R.id.unable_to_pay_button, 6);
        views.put(R.id.payments_card, 7);
        views.put(R.id.payment_not_showing_button, 8);
        views.put(R.id.technical_problem_button, 9);
        views.put(R.id.contact_hmrc_card, 10);
        views.put(R.id.ask_hmrc_digital_assistant_button, 11);
        views.put(R.id.general_enquiries_button, 12);
    }

    public PelriZoBindingImpl(View root) {
        // 13 is the slot count, and null means the layout has no includes.
        this(root, mapBindings(null, root, 13, null, views));
    }

    private PelriZoBindingImpl(View root, Object[] bindings) {
        // Argument order maps slots to rows: 11 and 12 become first and second, 8 and 9 third and
        // fourth, 4 fifth, 6 sixth, 5 seventh and 3 eighth.
        super(null, root,
        (SummaryRowView)bindings[11]
        , (SummaryRowView)bindings[12]
        , (SummaryRowView)bindings[8]
        , (SummaryRowView)bindings[9]
        , (SummaryRowView)bindings[4]
        , (SummaryRowView)bindings[6]
        , (SummaryRowView)bindings[5]
        , (SummaryRowView)bindings[3]
        );

        ((ScrollView)bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flags at 1, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
