/*
 * Wires the income-tax history screen's views into DetailsCardBinding's typed fields and keeps the
 * included PAYE error binding in step with this one. A 23-slot array is filled from the root,
 * using the include for slot 0 and the id map for slots 2 to 22. The private constructor casts
 * thirteen of those slots to the parent's fields, links the included binding back to this one,
 * then calls J(root) and q(). mDirtyFlags holds pending work: q() sets it to 2 and forwards to the
 * included binding, a change from that binding ORs in 1, and f() clears it and calls g() on the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R$id;
import uk.gov.ralvavo.ptcalc.R$layout;

public final class IncomeTaxHistoryBindingImpl extends DetailsCardBinding  {

    public static final h.f_2 includes;
    public static final SparseIntArray views;
    public long mDirtyFlags = -1L;

    static {
        // Slot 0, the root FrameLayout, is the parent of the layout_paye_error include, whose
        // binding is stored in slot 1.
        includes = new h.f_2(23);
        includes.Q(0,
            new String[] {"layout_paye_error"},
            new int[] {1},
            new int[] {R$layout.layout_paye_error});
        views = new SparseIntArray();
        // Ids take slots 2 to 22; the root and the include occupy slots 0 and 1.
        views.put(R$id.income_tax_history_content_scroll_view, 2);
        views.put(R$id.income_tax_history_layout, 3);
        views.put(R$id.title_paye_history, 4);
        views.put(R$id.current_year_paye_card, 5);
        views.put(R$id.current_year_paye_button1, 6);
        views.put(R$id.previous_year_paye_history_button1_card, 7);
        views.put(R$id.previous_year_paye_history_button1, 8);
        views.put(R$id.previous_year_paye_history_button1_underpayment, 9);
        views.put(R$id.previous_year_paye_history_button1_underpayment_text, 10);
        views.put(R$id.previous_year_paye_history_button1_underpayment_notification, 11);
        views.put(R$id.previous_year_paye_history_button2_card, 12);
        views.put(R$id.previous_year_paye_history_button2, 13);
        views.put(R$id.previous_year_paye_history_button2_underpayment, 14);
        views.put(R$id.previous_year_paye_history_button2_underpayment_text, 15);
        views.put(R$id.previous_year_paye_history_button2_underpayment_notification, 16);
        views.put(R$id.previous_year_paye_history_button3, 17);
        views.put(R$id.previous_year_paye_history_button4, 18);
        views.put(R$id.previous_year_paye_history_button5, 19);
        views.put(R$id.income_tax_and_employment_history_card, 20);
        views.put(R$id.income_tax_history_title_body, 21);
        views.put(R$id.income_tax_history_chevron, 22);
    }

    public IncomeTaxHistoryBindingImpl(View root) {
        // The slot count 23 matches the size given to includes, so every index used by the tables
        // fits in the array.
        this(root, D1.p_2.s(root,  23,
            includes,
             views));
    }

    private IncomeTaxHistoryBindingImpl(View root, Object[] bindings) {
        super(null, root,
        (SecondaryButton)bindings[6]
        , (MaterialCardView)bindings[20]
        , (NestedScrollView)bindings[2]
        , (AbstractPayeErrorBinding)bindings[1]
        , (SecondaryButton)bindings[8]
        , (LinearLayout)bindings[9]
        , (TextView)bindings[10]
        , (SecondaryButton)bindings[13]
        , (LinearLayout)bindings[14]
        , (TextView)bindings[15]
        , (SecondaryButton)bindings[17]
        , (SecondaryButton)bindings[18]
        , (SecondaryButton)bindings[19]
        );

        ((FrameLayout)bindings[0]).setTag(null);
        // Read back from the parent after super stored slot 1; when present, its H field is
        // pointed at this binding, and nothing happens when slot 1 came back empty.
        D1.p_2 includedDetails = this.includedDetails;
        if (includedDetails != null) {
            includedDetails.H = this;
        }
        J(root);
        q();
    }

    @Override
    public final void I(androidx.lifecycle.x_2 owner) {
        super.I(owner);
        includedDetails.I(owner);
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The flags are cleared first, so a change from the error layout during this call leaves
        // bit 0x1 set for the next pass.
        includedDetails.g();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if either this binding's flags are non-zero or the included binding reports
        // pending work.
        if (includedDetails.m()) {
            return true;
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The included binding is invalidated too, so both are rebound on the next pass.
        includedDetails.q();
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // local field 0 is the included error layout
        switch (localFieldId) {
        case 0: return onChangeDetails((AbstractPayeErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetails(AbstractPayeErrorBinding Details, int fieldId) {
        // Only field id 0 ORs in bit 0x1 and returns true. Because of the OR, a pending 2 from q()
        // is kept: with 2 set and a field-0 change the flags become 3, and m() stays true until
        // f() resets them to 0.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
