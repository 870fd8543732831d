/*
 * Binds the tax credit shuttered layout: a ScrollView root with a status view, message texts, a
 * help card and four secondary buttons. The view constructor maps ten slots and chains through the
 * private constructor to the public one that takes found views, so ScrollButtonsBinding receives
 * the four buttons and the root. Dirty tracking is one flag: mDirtyFlags starts at 0, the mapping
 * path sets it to 1 through invalidateAll, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;

public final class TaxCreditShutteringBinding
        extends ScrollButtonsBinding {
    /**
     * Slots 1 to 9 are the views with ids; slot 0 is the ScrollView root.
     */
    public static final SparseIntArray ID_INDEX;
    /**
     * With no initializer it starts at 0, so a binding built through the found-views constructor
     * reports no pending bindings until invalidateAll is called.
     */
    public long mDirtyFlags;

    static {
        ID_INDEX = new SparseIntArray();
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.status_view_shuttering, 1);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.tax_credit_shuttering_screen_post_message, 2);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.tax_credit_screen_shuttering_message_p2, 3);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.universal_credit_button, 4);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.pension_credit_button, 5);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.help_previous_tax_credit_card, 6);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.help_previous_text, 7);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.view_tax_credit_button, 8);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.contact_tax_credit_button, 9);
    }

    /**
     * Takes already found views.
     */
    public TaxCreditShutteringBinding(Object object, View __boundView, SecondaryButton secondaryButton, SecondaryButton secondaryButton2, ScrollView scrollView, SecondaryButton secondaryButton3, SecondaryButton secondaryButton4) {
        // Stores nothing itself and calls neither invalidateAll nor setRootTag; the view
        // constructor's path does both after chaining here.
        super(object, __boundView, secondaryButton, secondaryButton2, scrollView, secondaryButton3, secondaryButton4);
    }

    /** Looks the views up in an inflated fragment_tax_credit_shuttered, in the order the app's mapper passes them. */
    public TaxCreditShutteringBinding(View view) {
        this(view, mapBindings(null, view, 10, null, ID_INDEX));
    }

    private TaxCreditShutteringBinding(View view, Object[] bindings) {
        // Passes the contact button (9), pension credit button (5), root (0), universal credit
        // button (4) and view button (8), in the parameter order of the constructor above.
        this(null, view, (SecondaryButton) bindings[9], (SecondaryButton) bindings[5], (ScrollView) bindings[0],
                (SecondaryButton) bindings[4], (SecondaryButton) bindings[8]);
        // Clears the root's tag once mapping is done, so setRootTag can then store this binding on
        // the view.
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
            requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so a caller setting a variable is told it was not
        // accepted.
        return false;
    }
}
