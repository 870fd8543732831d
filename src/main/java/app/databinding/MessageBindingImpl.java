/*
 * Builds the message binding from an inflated view. mapBindings fills a five-slot array, and the
 * private constructor casts each slot to a base field, tags the root and invalidates. After that,
 * the dirty word alone decides whether work is pending, and a bind pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.ptcalc.R;

/**
 * A binding with one dirty bit and no variables: layout_tax_credits_special_circumstance_message, its root
 * (slot 0) the container.
 */
public final class MessageBindingImpl extends MessageBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at 0; invalidateAll in the view constructor sets it to 1, and executeBindings clears
     * it.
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notice is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // These slot numbers feed the casts in the private constructor: message_title at 1 becomes
        // warningView and message_body at 2 becomes bodyText.
        sparseIntArray.put(R.id.message_title, 1);
        sparseIntArray.put(R.id.message_body, 2);
        sparseIntArray.put(R.id.view_no_action_bottom_spacing, 3);
        sparseIntArray.put(R.id.message_button, 4);
    }

    public MessageBindingImpl(View root) {
        // Five slots: the root at 0 plus ids 1 to 4, with no included layouts.
        this(root, mapBindings(null, root, 5, null, VIEW_IDS));
    }

    private MessageBindingImpl(View root, Object[] bindings) {
        this(null, root, (InsetTextView) bindings[2], (SecondaryButton) bindings[4], (WarningView) bindings[1],
                (LinearLayout) bindings[0], (View) bindings[3]);
        // Clears the root's layout tag before setRootTag claims the root for this binding.
        this.specialCircumstanceContainer.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Passes arguments through unchanged.
     */
    public MessageBindingImpl(Object obj, View view, InsetTextView insetTextView, SecondaryButton secondaryButton, WarningView warningView, LinearLayout linearLayout, View view2) {
        super(obj, view, insetTextView, secondaryButton, warningView, linearLayout, view2);
    }
}
