/*
 * Concrete binding for an unable-to-pay layout with no data variables. The public constructor maps
 * the root ScrollView and ten id'd views into an 11-slot array. Four of these go to
 * IconCardsBinding: two icon cards, the call button and the root. The rest are only cast. It then
 * tags the root and invalidates, so one pass runs that just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;

public final class UnableToPayBinding extends IconCardsBinding {
    /**
     * Slots 1 to 10; slot 0 is the root ScrollView, so mapBindings is asked for 11 slots.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        idMap.put(R.id.unable_to_pay_content, 1);
        idMap.put(R.id.unable_to_pay_card, 2);
        idMap.put(R.id.unable_to_pay_body_1, 3);
        idMap.put(R.id.unable_to_pay_body_2, 4);
        idMap.put(R.id.unable_to_pay_body_3, 5);
        idMap.put(R.id.unable_to_pay_body_4, 6);
        idMap.put(R.id.unable_to_pay_call_button, 7);
        idMap.put(R.id.unable_to_pay_body_5, 8);
        idMap.put(R.id.learn_about_charges_button, 9);
        idMap.put(R.id.outside_uk_button, 10);
    }

    public UnableToPayBinding(View view) {
        // No DataBindingComponent is passed.
        this(view, mapBindings(null, view, 11, null, idMap));
    }

    private UnableToPayBinding(View view, Object[] bindings) {
        // Slot 9 is learn_about_charges_button, slot 10 outside_uk_button, slot 7
        // unable_to_pay_call_button and slot 0 the root scroll view.
        super(null, view, (IconButtonCardView) bindings[9], (IconButtonCardView) bindings[10], (IconButton) bindings[7], (ScrollView) bindings[0]);
        // Views that have ids but no bound field are only type-checked.
        TextView body1 = (TextView) bindings[3];
        TextView body2 = (TextView) bindings[4];
        TextView body3 = (TextView) bindings[5];
        TextView body4 = (TextView) bindings[6];
        TextView body5 = (TextView) bindings[8];
        PrimaryCardView card = (PrimaryCardView) bindings[2];
        LinearLayout content = (LinearLayout) bindings[1];
        this.contentScroll.setTag((Object) null);
        setRootTag(view);
        // Replaces the initial -1 with 1 and requests a rebind, whose pass only resets the flag to
        // 0.
        invalidateAll();
    }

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
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, since no variable is accepted.
        return false;
    }
}
