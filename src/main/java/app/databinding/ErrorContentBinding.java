/*
 * Makes the StatusCardBinding base into a concrete binding whose only state is mDirtyFlags. f
 * clears the flag, m reports true while it is non-zero, q sets it to 1 and then calls G, and x
 * returns false for every field. The constructor passes its seven views straight to the base, and
 * the id table gives the error screen's seven view ids slots 1 to 7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.components.organism.status.StatusCardView;

public final class ErrorContentBinding extends StatusCardBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Defaults to 0 and the constructor never writes it, so m returns false until q sets it.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.error_content, 1);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.error_with_call_status_card, 2);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.error_call_button, 3);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.error_call_charges_button, 4);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.error_outside_UK_card, 5);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.error_outside_UK_text, 6);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.error_outside_uk_button, 7);
    }

    public ErrorContentBinding(Object bindingComponent, View root, PrimaryButton primaryButton,
            IconButton iconButton, PrimaryCardView primaryCard, TextView textView, SecondaryButton secondaryButton,
            ScrollView scrollView, StatusCardView statusCard) {
        super(bindingComponent, root, primaryButton, iconButton, primaryCard, textView, secondaryButton, scrollView,
                statusCard);
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Clearing the flag is the whole execution; no view is written.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            // Only an exact 0 counts as nothing pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void q() {
        synchronized (this) {
            // The flag is written under the lock before G is called.
            mDirtyFlags = 1L;
        }
        // Called after the lock is released.
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object observable) {
        // Returns false whatever the ids or the observable.
        return false;
    }
}
