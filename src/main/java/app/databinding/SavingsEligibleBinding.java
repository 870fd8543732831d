/*
 * Concrete binding for the savings-eligible layout, with eight slots: root LinearLayout 0 and
 * seven id-only views 1–7. The two buttons in slots 6 and 7 go to ButtonPairBinding; the heading,
 * body texts and inset are only read locally. The layout has no includes or observed fields, so
 * staleFlags simply goes from set to cleared: q sets it, f clears it and m reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading4;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.ptcalc.R$id;
import D1.p_2;

public final class SavingsEligibleBinding extends ButtonPairBinding {

    public static final SparseIntArray SAVINGS_ELIGIBLE_VIEW_IDS = new SparseIntArray();

    /**
     * -1 sets every bit. After construction, q narrows the flags to 1, and only f brings them back
     * to 0.
     */
    public long staleFlags = -1L;

    @Override
    public final void f() {
        // Nothing is bound, so the pass only clears the flags.
        synchronized (this) {
            staleFlags = 0L;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (staleFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized (this) {
            staleFlags = 1L;
        }
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so every change is ignored.
        return false;
    }

    static {
        // Slots 1–7 follow the order the constructor reads them: title, three bodies, inset, then
        // the two buttons.
        SAVINGS_ELIGIBLE_VIEW_IDS.put(R$id.eligible_title, 1);
        SAVINGS_ELIGIBLE_VIEW_IDS.put(R$id.eligible_body1, 2);
        SAVINGS_ELIGIBLE_VIEW_IDS.put(R$id.eligible_body2, 3);
        SAVINGS_ELIGIBLE_VIEW_IDS.put(R$id.eligible_body3, 4);
        SAVINGS_ELIGIBLE_VIEW_IDS.put(R$id.eligible_inset, 5);
        SAVINGS_ELIGIBLE_VIEW_IDS.put(R$id.learn_more_and_apply_button, 6);
        SAVINGS_ELIGIBLE_VIEW_IDS.put(R$id.savings_calc_button, 7);
    }

    public SavingsEligibleBinding(View view) {
        // 8 is the root plus the seven id slots. The null argument means the layout has no
        // includes.
        this(view, p_2.s(view, 8, null, SAVINGS_ELIGIBLE_VIEW_IDS));
    }

    private SavingsEligibleBinding(View view, Object[] bindings) {
        // Slot 6 is the learn-more button and slot 7 the calculator button, in the order
        // ButtonPairBinding takes them.
        super(null, view, (PrimaryButton) bindings[6], (SecondaryButton) bindings[7]);
        TextView eligibleBody1 = (TextView) bindings[2];
        TextView eligibleBody2 = (TextView) bindings[3];
        TextView eligibleBody3 = (TextView) bindings[4];
        InsetTextView eligibleInset = (InsetTextView) bindings[5];
        Heading4 eligibleTitle = (Heading4) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        J(view);
        q();
    }
}
