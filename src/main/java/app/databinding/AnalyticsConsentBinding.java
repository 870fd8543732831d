/*
 * Binds the analytics consent screen: the view-only constructor maps the view tree into ten slots
 * with viewIdIndices, keeps four views in the base class and clears the root scroll view's tag. No
 * values are bound, so the dirty flags only record that a rebind was asked for: invalidateAll sets
 * them and requests one, and executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import binding.BindingBase;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading4;
import uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup;
import uk.gov.ralvavo.ptcalc.R$id;
import uk.gov.ralvavo.ptcalc.presentation.analytics.PrivacyNoticeView;

public final class AnalyticsConsentBinding extends PrivacyConsentBindingBase {

    /**
     * Maps view ids to slots 1 to 9 of the array mapBindings fills; slot 0 is the root, which has
     * no entry.
     */
    public static final SparseIntArray viewIdIndices;
    /**
     * -1 sets every bit, so the binding reads as pending until the constructor's invalidateAll
     * sets 1 and executeBindings clears it.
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

    public AnalyticsConsentBinding(View view) {
        this(view, BindingBase.mapBindings(view, 10, null, viewIdIndices));
    }

    private AnalyticsConsentBinding(View view, Object[] bindings) {
        // Slots 9, 3, 6 and 4 give the continue button, header, select row group and privacy
        // notice; slots 1, 2, 5, 7 and 8 are not kept.
        super(null, view, (PrimaryButton) bindings[9], (Heading4) bindings[3], (SelectRowGroup) bindings[6], (PrivacyNoticeView) bindings[4]);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(R$id.content, 1);
        viewIdIndices.put(R$id.hmrc_logo, 2);
        viewIdIndices.put(R$id.analytics_consent_header, 3);
        viewIdIndices.put(R$id.privacy_notice_view, 4);
        viewIdIndices.put(R$id.analytics_consent_select_row_header, 5);
        viewIdIndices.put(R$id.analytics_consent_select_row_group, 6);
        viewIdIndices.put(R$id.analytics_consent_select_row_yes, 7);
        viewIdIndices.put(R$id.analytics_consent_select_row_no, 8);
        viewIdIndices.put(R$id.analytics_consent_continue_button, 9);
    }
}
