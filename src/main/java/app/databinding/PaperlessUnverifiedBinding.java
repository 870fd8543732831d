/*
 * Binds the unverified email notice for paperless: the view-only constructor maps seven slots,
 * keeps the about card, first body text and the two buttons in the base, and clears the root
 * LinearLayout's tag. The layout carries no data, so the flags only note that a rebind was
 * requested and executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.BindingBase;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.ptcalc.R$id;

public final class PaperlessUnverifiedBinding extends UnverifiedEmailBindingBase {

    public static final SparseIntArray viewIdIndices;
    /**
     * -1 until the constructor's invalidateAll sets 1; executeBindings then clears it to 0.
     */
    public long dirtyFlags = -1;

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

    public PaperlessUnverifiedBinding(View view) {
        this(view, BindingBase.mapBindings(view, 7, null, viewIdIndices));
    }

    private PaperlessUnverifiedBinding(View view, Object[] bindings) {
        // Slot 6 (about_button) becomes iconButtonCard, slot 2 (paperless_unverified_body_1)
        // titleText, slot 4 (send_again_button) secondaryButton and slot 5
        // (unverified_change_email_button) cancelButton; slots 1 and 3 are not kept.
        super(null, view, (IconButtonCardView) bindings[6], (TextView) bindings[2], (SecondaryButton) bindings[4], (SecondaryButton) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(R$id.paperless_unverified_title, 1);
        viewIdIndices.put(R$id.paperless_unverified_body_1, 2);
        viewIdIndices.put(R$id.paperless_unverified_body_2, 3);
        viewIdIndices.put(R$id.send_again_button, 4);
        viewIdIndices.put(R$id.unverified_change_email_button, 5);
        viewIdIndices.put(R$id.about_button, 6);
    }
}
