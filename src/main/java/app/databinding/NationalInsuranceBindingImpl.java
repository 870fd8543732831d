/*
 * Concrete binding for the National Insurance number layout that receives its twelve views from
 * the caller and forwards them unchanged to NationalInsuranceBinding. It declares no variables and
 * observes no fields, so setVariable and onFieldChange always report false and executeBindings has
 * no view updates to make. The dirty flag only records whether a rebind is pending: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;

public final class NationalInsuranceBindingImpl extends NationalInsuranceBinding  {

    /**
     * Slot table for twenty id-tagged views. These include the save-number paragraphs, the PDF
     * button, and an error scroll view and status view at slots 18 to 20.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.national_insurance_content_scroll_view, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.national_insurance_number_card, 3);
        sViewsWithIds.put(R.id.national_insurance_number_text, 4);
        sViewsWithIds.put(R.id.copy_button, 5);
        sViewsWithIds.put(R.id.copy_nino_accessibility_view, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.national_insurance_inset, 8);
        sViewsWithIds.put(R.id.national_insurance_contribute_card_view, 9);
        sViewsWithIds.put(R.id.national_insurance_contribution_body_text_view, 10);
        sViewsWithIds.put(R.id.national_insurance_check_contribution_button, 11);
        sViewsWithIds.put(R.id.save_your_national_insurance_number_card_view, 12);
        sViewsWithIds.put(R.id.save_nino_text_para_1, 13);
        sViewsWithIds.put(R.id.save_nino_text_para_2, 14);
        sViewsWithIds.put(R.id.add_to_google_wallet_button, 15);
        sViewsWithIds.put(R.id.national_insurance_number_save_pdf_button, 16);
        sViewsWithIds.put(R.id.icon_button_national_insurance_form, 17);
        sViewsWithIds.put(R.id.full_nino_screen_error_scroll_view, 18);
        sViewsWithIds.put(R.id.error_content, 19);
        sViewsWithIds.put(R.id.error_status_view, 20);
    }

    public NationalInsuranceBindingImpl(Object bindingComponent, View root, ImageButton copyButton,
            LinearLayout contentContainer, View accessibilityView, ScrollView scrollView,
            IconButtonCardView numberCard, SecondaryButton checkContributionButton,
            NestedScrollView contributeScrollView, PrimaryCardView saveNumberCard, FrameLayout insetLayout,
            SecondaryButton savePdfButton, TextView contributionText, TextView saveText) {
        // The constructor only forwards; unlike the root-view constructors elsewhere in this
        // package, it neither clears tags nor calls invalidateAll.
        super(bindingComponent, root, copyButton, contentContainer, accessibilityView, scrollView,
                numberCard, checkContributionButton, contributeScrollView, saveNumberCard, insetLayout,
                savePdfButton, contributionText, saveText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets; any non-zero value makes hasPendingBindings
                // return true.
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
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, which tells the runtime the variable was not
        // handled.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
