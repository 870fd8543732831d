package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

import D1.p_2;
import h.f_2;
import uk.gov.ralvavo.components.atom.heading.Heading4;
import uk.gov.ralvavo.ptcalc.R$id;
import uk.gov.ralvavo.ptcalc.R$layout;

public final class TaxCreditsSpecialCircumstanceBinding extends ViewModelBaseBinding {

    /**
     * Slot table sized to the four entries the constructor reads from the bindings array; the
     * count passed to p_2.s in the constructor must match it.
     */
    public static final f_2 TAX_CREDITS_INCLUDES = new f_2(4);

    public static final SparseIntArray TAX_CREDITS_VIEW_IDS_2;

    /**
     * Starts with every bit set so the binding is dirty until the first f() clears it.
     */
    public long staleFlags = -1L;

    @Override
    public final void f() {
        synchronized (this) {
            staleFlags = 0L;
        }
        // The included message binding is flushed together with this one, so a pending change in
        // either gets applied.
        viewModel.g();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (staleFlags != 0L) {
                return true;
            }
        }
        // Dirty if this binding still has set bits or the included message binding reports pending
        // work.
        return viewModel.m();
    }

    @Override
    public final void q() {
        synchronized (this) {
            // Bit 2 is the whole-layout invalidation bit; bit 1 is reserved for changes reported
            // by the include.
            staleFlags = 2L;
        }
        viewModel.q();
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                MessageBinding messageBinding = (MessageBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Only field id 0 from the included binding marks this binding dirty; any
                        // other id returns false.
                        staleFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    static {
        // Include slot 2 lives under view slot 1, the LinearLayout; the constructor reads the
        // included binding from bindings[2].
        TAX_CREDITS_INCLUDES.Q(1, new String[]{"layout_tax_credits_special_circumstance_message"}, new int[]{2},
                new int[]{R$layout.layout_tax_credits_special_circumstance_message});
        TAX_CREDITS_VIEW_IDS_2 = new SparseIntArray();
        TAX_CREDITS_VIEW_IDS_2.put(R$id.header, 3);
    }

    public TaxCreditsSpecialCircumstanceBinding(View view) {
        // The include is resolved before the super call because the super constructor takes the
        // included binding.
        Object[] bindings = p_2.s(view, 4, TAX_CREDITS_INCLUDES, TAX_CREDITS_VIEW_IDS_2);
        Heading4 header = (Heading4) bindings[3];
        super(null, view, (MessageBinding) bindings[2]);
        ((MaterialCardView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        p_2 messageBinding = viewModel;
        if (messageBinding != null) {
            // Lets the include report its changes back to this parent binding.
            messageBinding.H = this;
        }
        J(view);
        // Schedules the first binding pass after the root view is registered by J.
        q();
    }
}
