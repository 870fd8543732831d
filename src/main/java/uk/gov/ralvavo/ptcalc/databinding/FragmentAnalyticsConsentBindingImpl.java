/*
 * Binds the analytics consent screen's layout without any data. The constructor maps the inflated
 * view tree once into a ten-slot array, casts each slot to its widget type and hands them to the
 * parent class, then marks everything dirty. No variables are accepted and nothing is observed, so
 * a rebind pass only clears the dirty flags.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import uk.gov.ralvavo.ptcalc.R;

public class FragmentAnalyticsConsentBindingImpl extends FragmentAnalyticsConsentBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
     * ScrollView and is not listed. The array size passed below (10) must stay one more than the
     * highest slot (9), or the mapping would index past the end.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.hmrc_logo, 2);
        sViewsWithIds.put(R.id.analytics_consent_header, 3);
        sViewsWithIds.put(R.id.privacy_notice_view, 4);
        sViewsWithIds.put(R.id.analytics_consent_select_row_header, 5);
        sViewsWithIds.put(R.id.analytics_consent_select_row_group, 6);
        sViewsWithIds.put(R.id.analytics_consent_select_row_yes, 7);
        sViewsWithIds.put(R.id.analytics_consent_select_row_no, 8);
        sViewsWithIds.put(R.id.analytics_consent_continue_button, 9);
    }
    public final android.widget.ScrollView mboundView0;

    public FragmentAnalyticsConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentAnalyticsConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding observes nothing, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (uk.gov.ralvavo.components.atom.button.PrimaryButton) bindings[9]
            , (uk.gov.ralvavo.components.atom.heading.Heading4) bindings[3]
            , (uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup) bindings[6]
            , (uk.gov.ralvavo.components.atom.heading.Heading5) bindings[5]
            , (uk.gov.ralvavo.components.molecule.selectrow.SelectRowView) bindings[8]
            , (uk.gov.ralvavo.components.molecule.selectrow.SelectRowView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (uk.gov.ralvavo.ptcalc.presentation.analytics.PrivacyNoticeView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll call replaces it with 0x1 right
     * after the parent constructor returns.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
