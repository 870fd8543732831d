/*
 * Makes the TextInputFormBinding base into a concrete binding with no variables and no observed
 * fields, and tracks only whether a rebind is pending. Its constructor passes the views straight
 * to the base, and the id table gives eight view ids slots 1 to 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.molecule.input.TextInputView;

public final class ContactFormBinding extends TextInputFormBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Defaults to 0 and the constructor never calls invalidateAll, so a new instance reports no
     * pending bindings until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.linear_layout, 1);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.form_title, 2);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.form_body_one, 3);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.form_indent_message, 4);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.form_message_input_view, 5);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.form_name_input_view, 6);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.form_email_input_view, 7);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.form_send_button, 8);
    }

    public ContactFormBinding(Object bindingComponent, View root, TextView textView, TextInputView firstInput,
            TextInputView secondInput, ScrollView scrollView, PrimaryButton primaryButton, Heading5 heading) {
        // The views go to the base in the order given; nothing here clears tags or tags the root.
        super(bindingComponent, root, textView, firstInput, secondInput, scrollView, primaryButton, heading);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any non-zero flag value.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, and requestRebind runs after the lock is released.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No fields are observed, so every change report is declined.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The binding has no variables, so every id is rejected.
        return false;
    }
}
