/*
 * Binds a force-update layout with no expressions: the constructor casts five array slots from
 * D1.p_2.s to a ScrollView, a logo ImageView, a heading, a body TextView and a PrimaryButton.
 * dirtyFlags is the only state. q() marks it pending and calls G(), f() clears it, m() reports
 * whether it is non-zero, and x() refuses every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.ptcalc.R;

public final class ForceUpdateBinding extends AbstractPrimaryButtonBinding {
    public static final SparseIntArray viewIdKeys = new SparseIntArray();
    /**
     * Starts at -1, so m() already reports pending before q() in the constructor sets 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdKeys.put(R.id.hmrc_logo, 1);
        viewIdKeys.put(R.id.force_update_header, 2);
        viewIdKeys.put(R.id.force_update_body, 3);
        viewIdKeys.put(R.id.force_update_button, 4);
    }

    public ForceUpdateBinding(View view) {
        this(view, D1.p_2.s(view, 5, null, viewIdKeys));
    }

    private ForceUpdateBinding(View view, Object[] mapBindings) {
        // Only the PrimaryButton from slot 4 goes to the superclass.
        super((Object) null, view, (PrimaryButton) mapBindings[4]);
        TextView forceUpdateBody = (TextView) mapBindings[3];
        PrimaryButton forceUpdateButton = (PrimaryButton) mapBindings[4];
        Heading5 forceUpdateHeader = (Heading5) mapBindings[2];
        ImageView hmrcLogo = (ImageView) mapBindings[1];
        ((ScrollView) mapBindings[0]).setTag((Object) null);
        J(view);
        q();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void q() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        G();
    }

    @Override
    public final boolean x(int i, int i2, Object obj) {
        return false;
    }
}
