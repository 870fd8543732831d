/*
 * Binding for the report-a-problem form, built on WarningFormBindingBase. It takes its card,
 * buttons, text, warning, four text inputs and scroll view straight from the caller rather than
 * looking them up itself. The static inflate method goes through DataBindingUtil, which resolves
 * the layout id to a binding. The layout binds no variables or observed fields, so invalidating
 * only sets a flag and executing only clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.input.TextInputView;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;

public final class ContactFormBindingImpl extends WarningFormBindingBase  {

    /**
     * Slot numbers for the form's tagged views, from the title at 1 to the send button at 9.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contact_form_title, 1);
        sViewsWithIds.put(R.id.form_body_one, 2);
        sViewsWithIds.put(R.id.different_problem_button, 3);
        sViewsWithIds.put(R.id.form_body_two, 4);
        sViewsWithIds.put(R.id.form_message_what_doing_view, 5);
        sViewsWithIds.put(R.id.form_message_what_wrong_view, 6);
        sViewsWithIds.put(R.id.form_name_input_view, 7);
        sViewsWithIds.put(R.id.form_email_input_view, 8);
        sViewsWithIds.put(R.id.form_send_button, 9);
    }

    public ContactFormBindingImpl(Object bindingComponent, View root, PrimaryCardView contactCard,
            SecondaryButton differentProblemButton, TextView bodyText, WarningView warningView,
            TextInputView emailInput, TextInputView nameInput, TextInputView whatDoingInput,
            TextInputView whatWrongInput, ScrollView scrollView, PrimaryButton sendButton) {
        // Arguments pass straight to the base class in the same order; nothing in this constructor
        // clears view tags or calls invalidateAll.
        super(bindingComponent, root, contactCard, differentProblemButton, bodyText, warningView,
                emailInput, nameInput, whatDoingInput, whatWrongInput, scrollView, sendButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because hasPendingBindings only tests for non-zero and
                // executeBindings resets the flag to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** The report-a-problem form (fragment_contact_form_sa_hts), as its screen inflates it. */
    public static ContactFormBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_contact_form_sa_hts, root, attachToRoot);
    }
}
