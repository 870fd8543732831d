/*
 * Binding for the paperless email layout with no variables and no observed fields. Its only state
 * is dirtyFlags: invalidateAll sets it to 1, hasPendingBindings reads it and executeBindings
 * clears it. The views come in through the constructor, which hands them to the base without
 * further work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.input.TextInputView;
import uk.gov.ralvavo.ptcalc.R;

public final class EmailEntryBindingImpl extends EmailEntryBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at 0 as a field default. Every read and write is under the instance lock, so a bind
     * pass and an invalidation on different threads see one value.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so clearing the flag is the whole bind pass.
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
        // Schedules a pass, and that pass only resets the flag to 0.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No local fields are observed, so every change is ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Slots are numbered from 1 upward because slot 0 is kept for the root view.
        sparseIntArray.put(R.id.content, 1);
        sparseIntArray.put(R.id.paperless_email_header, 2);
        sparseIntArray.put(R.id.paperless_email_body_1, 3);
        sparseIntArray.put(R.id.paperless_email_body_2, 4);
        sparseIntArray.put(R.id.email_input, 5);
        sparseIntArray.put(R.id.submit_email, 6);
    }

    public EmailEntryBindingImpl(Object obj, View view, TextInputView textInputView, ScrollView scrollView, PrimaryButton primaryButton) {
        super(obj, view, textInputView, scrollView, primaryButton);
    }
}
