/*
 * Binds a help layout for a missing payment, keeping five bank-detail rows and the root scroll
 * view out of thirteen mapped slots. Its one dirty bit is set by invalidateAll and cleared by
 * executeBindings; it has no variables and observes no fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.ptcalc.R;

public final class PaymentMissingHelpBinding extends MultiRowBaseBinding {
    /**
     * The ids take slots 1 to 12; slot 0 is the root scroll view.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.hts_help_payment_missing_content, 1);
        sparseIntArray.put(R.id.hts_help_payment_missing_text1, 2);
        sparseIntArray.put(R.id.hts_help_payment_missing_text2, 3);
        sparseIntArray.put(R.id.hts_help_payment_missing_text3, 4);
        sparseIntArray.put(R.id.account_name, 5);
        sparseIntArray.put(R.id.sort_code, 6);
        sparseIntArray.put(R.id.account_number, 7);
        sparseIntArray.put(R.id.account_type, 8);
        sparseIntArray.put(R.id.payment_reference, 9);
        sparseIntArray.put(R.id.hts_help_payment_missing_inset_1, 10);
        sparseIntArray.put(R.id.hts_help_payment_missing_inset_2, 11);
        sparseIntArray.put(R.id.hts_help_payment_missing_text5, 12);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; the layout has no expressions to run.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Takes views already found and passes them on unchanged, without tagging the root or setting
     * flags.
     */
    public PaymentMissingHelpBinding(Object _bindingComponent, View _root, MultiColumnRowView btnAnswers, MultiColumnRowView btnNo, MultiColumnRowView btnYes, MultiColumnRowView taxableIncomeContent, ScrollView textView5, MultiColumnRowView titleBodyView) {
        super(_bindingComponent, _root, btnAnswers, btnNo, btnYes, taxableIncomeContent, textView5, titleBodyView);
    }

    /** The layout's binding as the app's mapper makes it: of its thirteen slots the five rows and the root scroll view. */
    public PaymentMissingHelpBinding(View view) {
        this(view, mapBindings(null, view, 13, null, VIEW_IDS));
    }

    private PaymentMissingHelpBinding(View view, Object[] bindings) {
        // The rows map by slot: account_name 5 to btnAnswers, account_number 7 to btnNo,
        // account_type 8 to btnYes, payment_reference 9 to taxableIncomeContent and sort_code 6 to
        // titleBodyView. The root scroll view at slot 0 goes to textView5. Slots 1 to 4 and 10 to
        // 12 are mapped but not kept.
        this(null, view, (MultiColumnRowView) bindings[5], (MultiColumnRowView) bindings[7], (MultiColumnRowView) bindings[8],
                (MultiColumnRowView) bindings[9], (ScrollView) bindings[0], (MultiColumnRowView) bindings[6]);
        // All bits are set during construction; invalidateAll below narrows them to 1.
        this.mDirtyFlags = -1L;
        this.scrollView.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding return this binding for the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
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
}
