/*
 * Binds the PAYE summary screen from a Success view state. It shows or hides the estimated tax,
 * tax-free amount, repayment and next-year cards, fills their headlines and content descriptions,
 * and resolves the tax year and warning texts. The constructor maps 55 view slots, including two
 * included layouts, and forwards the lifecycle owner, invalidation, pending checks and each
 * binding pass to them. Dirty bits 4 and 8, the 0xC mask, rewrite this binding's views in one
 * block. Bits 1 and 2 come from change notices on the two includes and rewrite nothing here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import databinding.BaseDataBinding;
import layouts.IncludedLayouts;
import payestate.AmountViewState;
import app.income.view.NextYearTaxEstimateCardViewState;
import app.income.view.RepaymentViewState;
import app.income.view.Success;
import text.TextResource;
import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.molecule.titleBodyView.H4TitleBodyView;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;
import uk.gov.ralvavo.components.organism.information.InformationMessageCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.RepaymentStatus;

public final class PayeSummaryBinding extends HomeDashboardBinding {
    /**
     * Slot 0, the root, contains layout_paye_error, whose binding lands in slot 15; slot 1
     * contains layout_paye_employment_summary, whose binding lands in slot 14.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Views found by id rather than by tag, each mapped to its slot: 13 and 16 to 54.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public long mDirtyFlags;
    /**
     * These three views are bound here rather than held by the parent class; they are taken from
     * slots 12, 6 and 8.
     */
    public final FrameLayout userPanelContainer;
    public final H4TitleBodyView taxYearBodyView;
    public final WarningView warningView;

    static {
        // 55 slots in total, matching the count passed to mapBindings.
        INCLUDES = new IncludedLayouts(55);
        INCLUDES.setIncludes(0, new String[]{"layout_paye_error"}, new int[]{15}, new int[]{R.layout.layout_paye_error});
        INCLUDES.setIncludes(1, new String[]{"layout_paye_employment_summary"}, new int[]{14}, new int[]{R.layout.layout_paye_employment_summary});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.paye_user_panel_card, 13);
        VIEW_ID_MAP.put(R.id.paye_scroll_view, 16);
        VIEW_ID_MAP.put(R.id.paye_info_message_fragment, 17);
        VIEW_ID_MAP.put(R.id.simple_assessment_payment_confirmation_info_message, 18);
        VIEW_ID_MAP.put(R.id.repayment_button, 19);
        VIEW_ID_MAP.put(R.id.repayment_status_title, 20);
        VIEW_ID_MAP.put(R.id.card_header, 21);
        VIEW_ID_MAP.put(R.id.paye_header, 22);
        VIEW_ID_MAP.put(R.id.icon_button_view_another_tax_year, 23);
        VIEW_ID_MAP.put(R.id.card_new_year_tax_notice, 24);
        VIEW_ID_MAP.put(R.id.new_tax_year_text, 25);
        VIEW_ID_MAP.put(R.id.new_tax_year_notice_text, 26);
        VIEW_ID_MAP.put(R.id.check_previous_year_button, 27);
        VIEW_ID_MAP.put(R.id.card_simple_assessment_underpayment_notice, 28);
        VIEW_ID_MAP.put(R.id.simple_assessment_underpayment_warning_view, 29);
        VIEW_ID_MAP.put(R.id.simple_assessment_underpayment_button, 30);
        VIEW_ID_MAP.put(R.id.info_message_change_tax_code, 31);
        VIEW_ID_MAP.put(R.id.check_tax_estimate_button, 32);
        VIEW_ID_MAP.put(R.id.container_employment_income_payments, 33);
        VIEW_ID_MAP.put(R.id.card_employment_income, 34);
        VIEW_ID_MAP.put(R.id.no_employments, 35);
        VIEW_ID_MAP.put(R.id.container_employment_income, 36);
        VIEW_ID_MAP.put(R.id.card_pension_income, 37);
        VIEW_ID_MAP.put(R.id.container_pension_income, 38);
        VIEW_ID_MAP.put(R.id.card_other_income, 39);
        VIEW_ID_MAP.put(R.id.container_other_income, 40);
        VIEW_ID_MAP.put(R.id.card_previous_employments, 41);
        VIEW_ID_MAP.put(R.id.container_previous_employments, 42);
        VIEW_ID_MAP.put(R.id.card_tax_code_change, 43);
        VIEW_ID_MAP.put(R.id.check_your_tax_code_change_button, 44);
        VIEW_ID_MAP.put(R.id.text_tax_free_amount, 45);
        VIEW_ID_MAP.put(R.id.icon_button_what_is_tax_free, 46);
        VIEW_ID_MAP.put(R.id.text_estimated_tax_amount, 47);
        VIEW_ID_MAP.put(R.id.icon_button_estimated_tax_amount_link, 48);
        VIEW_ID_MAP.put(R.id.icon_button_what_is_paye, 49);
        VIEW_ID_MAP.put(R.id.icon_button_missing_employer, 50);
        VIEW_ID_MAP.put(R.id.icon_button_missing_pension, 51);
        VIEW_ID_MAP.put(R.id.icon_button_missing_income, 52);
        VIEW_ID_MAP.put(R.id.advert_container, 53);
        VIEW_ID_MAP.put(R.id.error_container, 54);
    }

    public PayeSummaryBinding(View root) {
        this(root, BaseDataBinding.mapBindings(root, 55, INCLUDES, VIEW_ID_MAP));
    }

    private PayeSummaryBinding(View root, Object[] bindings) {
        // Argument order must match the parent's constructor, and slot types must match the casts.
        // Slot 13 is passed through m0_2.a only when it is non-null; otherwise null is passed.
        super(null, root, ((FrameLayout) bindings[53]), ((HeadlineCardView) bindings[10]), ((MaterialCardView) bindings[24]), ((PrimaryCardView) bindings[7]), ((PrimaryCardView) bindings[39]), ((PrimaryCardView) bindings[37]), ((PrimaryCardView) bindings[41]), ((HeadlineCardView) bindings[2]), ((MaterialCardView) bindings[3]), ((MaterialCardView) bindings[28]), ((PrimaryCardView) bindings[43]), ((HeadlineCardView) bindings[9]), ((SecondaryButton) bindings[27]), ((PrimaryButton) bindings[32]), ((SecondaryButton) bindings[44]), ((SeparatedViewContainer) bindings[36]), ((LinearLayout) bindings[33]), ((SeparatedViewContainer) bindings[40]), ((SeparatedViewContainer) bindings[38]), ((SeparatedViewContainer) bindings[42]), ((FrameLayout) bindings[54]), ((IconButton) bindings[48]), ((IconButtonCardView) bindings[50]), ((IconButtonCardView) bindings[52]), ((IconButtonCardView) bindings[51]), ((IconButtonCardView) bindings[11]), ((IconButton) bindings[23]), ((IconButtonCardView) bindings[49]), ((IconButton) bindings[46]), ((InformationMessageCardView) bindings[31]), ((TextView) bindings[35]), ((LinearLayout) bindings[1]), ((AbstractPayeErrorBinding) bindings[15]), ((FrameLayout) bindings[0]), ((NestedScrollView) bindings[16]), ((PayeSummaryBaseBinding) bindings[14]), (bindings[13] != null ? com.google.protobuf.m0_2.a((View) bindings[13]) : null), ((PrimaryButton) bindings[19]), ((ImageView) bindings[4]), ((ImageView) bindings[5]), ((TextView) bindings[20]), ((InformationMessageCardView) bindings[18]), ((SecondaryButton) bindings[30]));
        // All bits stay set until invalidateAll at the end narrows them to 8.
        this.mDirtyFlags = -1L;
        // Clears the tags left from mapping on each view this binding writes to.
        this.estimatedTaxCard.setTag(null);
        this.nextYearTaxEstimateCard.setTag(null);
        this.repaymentCard.setTag(null);
        this.repaymentStatusView.setTag(null);
        this.taxFreeAmountCard.setTag(null);
        this.understandTaxCodeLinkView.setTag(null);
        this.userPanelContainer = ((FrameLayout) bindings[12]);
        this.userPanelContainer.setTag(null);
        this.taxYearBodyView = ((H4TitleBodyView) bindings[6]);
        this.taxYearBodyView.setTag(null);
        this.warningView = ((WarningView) bindings[8]);
        this.warningView.setTag(null);
        this.payeHeaderView.setTag(null);
        BaseDataBinding includedBinding = this.payeErrorBinding;
        // The containingBinding link is set only when the include's slot is non-null. Even so,
        // invalidateAll at the end of this constructor, and later setLifecycleOwner,
        // executeBindings and hasPendingBindings, use both includes without a null check, so both
        // must be present.
        if (includedBinding != null) {
            includedBinding.containingBinding = this;
        }
        this.payeFooterView.setTag(null);
        includedBinding = this.employmentSummaryBinding;
        if (includedBinding != null) {
            includedBinding.containingBinding = this;
        }
        this.repaymentDismissView.setTag(null);
        this.repaymentIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Forwarded so the included layouts observe with the same lifecycle owner as this binding.
        super.setLifecycleOwner(owner);
        this.employmentSummaryBinding.setLifecycleOwner(owner);
        this.payeErrorBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Success viewModel = this.viewModel;
        // Bits 4 and 8 form the mask. After invalidateAll, 8 & 0xC = 8, so every view below is
        // rewritten; a change notice from an include gives 1 or 2, and 1 & 0xC = 0 skips the whole
        // block.
        long viewModelFlags = dirtyFlags & 0xcL;
        String estimatedTaxContentDescription;
        int understandTaxCodeLinkVisibility;
        int repaymentStatusVisibility;
        int repaymentCardVisibility;
        int taxFreeAmountCardVisibility;
        String warningText;
        String taxYearBody;
        int nextYearTaxEstimateCardVisibility;
        int repaymentIconResId;
        String repaymentAmount;
        int userPanelVisibility;
        int estimatedTaxCardVisibility;
        String repaymentAmountContentDescription;
        String estimatedTaxAmount;
        String taxFreeAmount;
        int repaymentDismissVisibility;
        String taxFreeAmountContentDescription;
        if (viewModelFlags != 0L) {
            RepaymentViewState repayment;
            TextResource taxYear;
            AmountViewState estimatedTax;
            boolean showUnderstandYourTaxCodeLink;
            AmountViewState taxFreeAmountState;
            boolean showUserPanelSignUp;
            NextYearTaxEstimateCardViewState nextYearTaxEstimate;
            // With no view state, every input falls back to null or false, so each optional card
            // and view is set to 8 and each text to null.
            if (viewModel != null) {
                repayment = viewModel.repayment;
                taxYear = viewModel.taxYear;
                estimatedTax = viewModel.estimatedTaxAmount;
                showUnderstandYourTaxCodeLink = viewModel.showUnderstandYourTaxCodeLink;
                taxFreeAmountState = viewModel.taxFreeAmount;
                showUserPanelSignUp = viewModel.showUserPanelSignUp;
                nextYearTaxEstimate = viewModel.nextYearTaxEstimateCardViewState;
            } else {
                nextYearTaxEstimate = null;
                showUserPanelSignUp = false;
                repayment = null;
                taxYear = null;
                estimatedTax = null;
                showUnderstandYourTaxCodeLink = false;
                taxFreeAmountState = null;
            }
            if (viewModelFlags != 0L) {
                // Each pair of flag bits records which side of a condition was taken, for example
                // 128 when the tax code link shows and 64 when it is hidden; only the 0xC bits are
                // tested afterwards.
                dirtyFlags |= showUnderstandYourTaxCodeLink ? 128L : 64L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= showUserPanelSignUp ? 131072L : 65536L;
            }
            boolean showRepaymentStatusDismiss;
            boolean showRepaymentStatus;
            Integer repaymentIcon;
            boolean isRefund;
            if (repayment != null) {
                showRepaymentStatusDismiss = repayment.showRepaymentStatusDismiss;
                showRepaymentStatus = repayment.showRepaymentStatus;
                repaymentIcon = repayment.repaymentIcon;
                // The repayment card shows only for RepaymentStatus.REFUND; any other status, or
                // no repayment state, hides it.
                isRefund = repayment.repaymentStatus == RepaymentStatus.REFUND;
                repaymentAmountContentDescription = repayment.repaymentAmountContentDescription;
                repaymentAmount = repayment.repaymentAmount;
            } else {
                repaymentIcon = null;
                isRefund = false;
                repaymentAmountContentDescription = null;
                repaymentAmount = null;
                showRepaymentStatusDismiss = false;
                showRepaymentStatus = false;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= showRepaymentStatusDismiss ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= showRepaymentStatus ? 32L : 16L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= isRefund ? 512L : 256L;
            }
            if (taxYear != null) {
                // Resolved with the root view's context.
                taxYearBody = taxYear.resolve(this.root.getContext());
            } else {
                taxYearBody = null;
            }
            if (estimatedTax != null) {
                estimatedTaxContentDescription = estimatedTax.contentDescription;
                estimatedTaxAmount = estimatedTax.amount;
            } else {
                estimatedTaxAmount = null;
                estimatedTaxContentDescription = null;
            }
            // Card visibility follows presence: a null amount state hides the whole card instead
            // of showing empty headlines.
            boolean hasEstimatedTax = estimatedTax != null;
            // 0 and 8 are View.VISIBLE and View.GONE; for example, showUnderstandYourTaxCodeLink
            // false gives 8, which removes the link from the layout.
            understandTaxCodeLinkVisibility = showUnderstandYourTaxCodeLink ? 0 : 8;
            boolean hasTaxFreeAmount = taxFreeAmountState != null;
            userPanelVisibility = showUserPanelSignUp ? 0 : 8;
            boolean hasNextYearTaxEstimate = nextYearTaxEstimate != null;
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= hasEstimatedTax ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= hasTaxFreeAmount ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= hasNextYearTaxEstimate ? 524288L : 262144L;
            }
            // Amount text and content description are taken from the same state object, so a null
            // state clears both together.
            if (taxFreeAmountState != null) {
                taxFreeAmount = taxFreeAmountState.amount;
                taxFreeAmountContentDescription = taxFreeAmountState.contentDescription;
            } else {
                taxFreeAmount = null;
                taxFreeAmountContentDescription = null;
            }
            TextResource warningTextResource;
            if (nextYearTaxEstimate != null) {
                warningTextResource = nextYearTaxEstimate.warningText;
            } else {
                warningTextResource = null;
            }
            // The dismiss view and the status view are shown independently, each from its own flag
            // on the repayment state.
            repaymentDismissVisibility = showRepaymentStatusDismiss ? 0 : 8;
            repaymentStatusVisibility = showRepaymentStatus ? 0 : 8;
            // Converts the nullable icon id to the int that setImageResource takes.
            repaymentIconResId = BaseDataBinding.safeUnbox(repaymentIcon);
            repaymentCardVisibility = isRefund ? 0 : 8;
            estimatedTaxCardVisibility = hasEstimatedTax ? 0 : 8;
            taxFreeAmountCardVisibility = hasTaxFreeAmount ? 0 : 8;
            nextYearTaxEstimateCardVisibility = hasNextYearTaxEstimate ? 0 : 8;
            // The warning text exists only when a next-year card state exists; otherwise the
            // warning view receives null.
            if (warningTextResource != null) {
                warningText = warningTextResource.resolve(this.root.getContext());
            } else {
                warningText = null;
            }
        } else {
            // These defaults never reach a view, because the writes below are guarded by the same
            // mask; they only give each local a definite value.
            nextYearTaxEstimateCardVisibility = 0;
            userPanelVisibility = 0;
            repaymentCardVisibility = 0;
            taxFreeAmount = null;
            estimatedTaxAmount = null;
            taxFreeAmountContentDescription = null;
            estimatedTaxCardVisibility = 0;
            repaymentStatusVisibility = 0;
            repaymentAmount = null;
            estimatedTaxContentDescription = null;
            repaymentAmountContentDescription = null;
            understandTaxCodeLinkVisibility = 0;
            taxFreeAmountCardVisibility = 0;
            repaymentIconResId = 0;
            repaymentDismissVisibility = 0;
            taxYearBody = null;
            warningText = null;
        }
        // All view writes happen together, after every value has been computed from one snapshot
        // of the view state.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.estimatedTaxCard.setVisibility(estimatedTaxCardVisibility);
            this.estimatedTaxCard.setHeadline(estimatedTaxAmount);
            this.estimatedTaxCard.setHeadlineContentDescription(estimatedTaxContentDescription);
            this.nextYearTaxEstimateCard.setVisibility(nextYearTaxEstimateCardVisibility);
            this.repaymentCard.setVisibility(repaymentCardVisibility);
            this.repaymentCard.setHeadline(repaymentAmount);
            this.repaymentCard.setHeadlineContentDescription(repaymentAmountContentDescription);
            this.repaymentStatusView.setVisibility(repaymentStatusVisibility);
            this.taxFreeAmountCard.setVisibility(taxFreeAmountCardVisibility);
            this.taxFreeAmountCard.setHeadline(taxFreeAmount);
            this.taxFreeAmountCard.setHeadlineContentDescription(taxFreeAmountContentDescription);
            this.understandTaxCodeLinkView.setVisibility(understandTaxCodeLinkVisibility);
            this.userPanelContainer.setVisibility(userPanelVisibility);
            this.taxYearBodyView.setBody(taxYearBody);
            this.warningView.setText(warningText);
            this.repaymentDismissView.setVisibility(repaymentDismissVisibility);
            // The icon is set whether or not the status view is visible.
            this.repaymentIconView.setImageResource(repaymentIconResId);
        }
        // The includes are flushed on every pass, whatever this binding's own bits were, so their
        // pending work finishes within the parent's pass.
        this.employmentSummaryBinding.executePendingBindings();
        this.payeErrorBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported if this binding or either include has any; the includes are
            // checked outside the lock.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.employmentSummaryBinding.hasPendingBindings() ||
                this.payeErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, so pending bits 1 or 2 are dropped; bit 8
            // already forces a full rewrite.
            this.mDirtyFlags = 8L;
        }
        // Both includes are marked for a full refresh along with this binding before the rebind is
        // requested.
        this.employmentSummaryBinding.invalidateAll();
        this.payeErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int variableId, Object object) {
        // Local field 0 is the error include and 1 is the employment summary include. For either
        // one, only change id 0 marks a bit (1 or 2) and returns true.
        switch (localFieldId) {
            case 0:
                AbstractPayeErrorBinding payeErrorBinding = (AbstractPayeErrorBinding) object;
                if (variableId != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 1 falls outside the 0xC mask, so the next pass only flushes the
                    // includes.
                    this.mDirtyFlags |= 1L;
                }
                return true;

            case 1:
                PayeSummaryBaseBinding employmentSummaryBinding = (PayeSummaryBaseBinding) object;
                if (variableId != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 2 is likewise outside 0xC and rewrites no view of this binding.
                    this.mDirtyFlags |= 2L;
                }
                return true;

            default:
                // Unknown field ids report no change.
                return false;
        }
    }

}
