/*
 * Concrete binding for the tax credits dashboard layout. The public constructor looks up 28 view
 * slots with mapBindings and VIEW_ID_MAP; the private one casts each slot to its view type, hands
 * the views to the superclass and then marks itself fully dirty. The layout has no variables or
 * observed fields, so a binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import uk.gov.ralvavo.ptcalc.databinding.LayoutUserPanelCardBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.components.organism.information.InformationMessageCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.components.organism.status.StatusCardView;
import uk.gov.ralvavo.ptcalc.R;

public final class DashboardBinding2 extends LargeLayoutBinding {

    /**
     * Maps each view id to its slot in the bindings array. The static block fills slots 2 to 27;
     * slots 0 and 1 get no entry here.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public long mDirtyFlags;

    public DashboardBinding2(Object component, View root, FrameLayout alertContainer, FragmentContainerView alertLayout, StatusCardView cannotPayCard, SecondaryButton cannotPayLearnMoreButton, FragmentContainerView cannotPayLearnMoreLayouts, FrameLayout cannotRenewContainer, FragmentContainerView cannotRenewIncomeLayout, FragmentContainerView cannotRenewLayout, StatusCardView cannotRenewPayCard, SecondaryButton cannotRenewPayLearnMoreButton, StatusCardView renewedCard, StatusCardView renewsClosedCard, SecondaryButton renewsClosedCardMessageButton, FragmentContainerView footerLayout, FragmentContainerView headerLayout, NestedScrollView htsDashboardScrollView, StatusView htsFooterBanner, InformationMessageCardView informationMessageCardMigration, InformationMessageCardView informationMessageCardViewNew, FrameLayout recyclerBitList, LayoutUserPanelCardBinding reminder, PrimaryCardView reminderContainer, SecondaryButton reminderPrimaryButton, FrameLayout reminderSwitch2) {
        super(component, root, alertContainer, alertLayout, cannotPayCard, cannotPayLearnMoreButton, cannotPayLearnMoreLayouts, cannotRenewContainer, cannotRenewIncomeLayout, cannotRenewLayout, cannotRenewPayCard, cannotRenewPayLearnMoreButton, renewedCard, renewsClosedCard, renewsClosedCardMessageButton, footerLayout, headerLayout, htsDashboardScrollView, htsFooterBanner, informationMessageCardMigration, informationMessageCardViewNew, recyclerBitList, reminder, reminderContainer, reminderPrimaryButton, reminderSwitch2);
    }

    /** Looks the views up in an inflated fragment_tax_credits, in the order the app's mapper passes them. */
    public DashboardBinding2(View view) {
        // 28 is the array size, so slots run from 0 to 27; adding a view to the layout means
        // growing this count and VIEW_ID_MAP together.
        this(view, mapBindings(null, view, 28, null, VIEW_ID_MAP));
    }

    private DashboardBinding2(View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, and parameter names
        // differ from the ids they receive: slot 27 (advert_container) becomes alertContainer and
        // slot 25 (claimants_fragment) becomes alertLayout. Slot 2 is wrapped with
        // LayoutUserPanelCardBinding.bind, so reminder is null when that slot is empty. Slots 4,
        // 9, 17 and 21 are looked up but not passed on.
        this(null, view, (FrameLayout) bindings[27], (FragmentContainerView) bindings[25], (StatusCardView) bindings[12],
                (SecondaryButton) bindings[13], (FragmentContainerView) bindings[18], (FrameLayout) bindings[8],
                (FragmentContainerView) bindings[26], (FragmentContainerView) bindings[19], (StatusCardView) bindings[14],
                (SecondaryButton) bindings[15], (StatusCardView) bindings[16], (StatusCardView) bindings[10],
                (SecondaryButton) bindings[11], (FragmentContainerView) bindings[23], (FragmentContainerView) bindings[24],
                (NestedScrollView) bindings[3], (StatusView) bindings[7], (InformationMessageCardView) bindings[5],
                (InformationMessageCardView) bindings[6], (FrameLayout) bindings[0],
                bindings[2] != null ? LayoutUserPanelCardBinding.bind((View) bindings[2]) : null, (PrimaryCardView) bindings[20],
                (SecondaryButton) bindings[22], (FrameLayout) bindings[1]);
        // This is set here rather than at declaration; invalidateAll below then replaces it with
        // 1.
        this.mDirtyFlags = -1L;
        this.frameThree.setTag(null);
        this.frameFour.setTag(null);
        setRootTag(view);
        // Schedules the first binding pass through requestRebind.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // There is nothing to bind, so the pass only clears the flag, under the same lock that
        // invalidateAll uses.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero flag means a pass is still due, including the 1 left by construction.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldID, Object observable, int fieldID) {
        // No observables are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables; returning false tells the caller the id was not
        // handled.
        return false;
    }

    static {
        VIEW_ID_MAP.put(R.id.tax_credits_user_panel_card, 2);
        VIEW_ID_MAP.put(R.id.scroll_view, 3);
        VIEW_ID_MAP.put(R.id.container, 4);
        VIEW_ID_MAP.put(R.id.tax_credit_end_banner, 5);
        VIEW_ID_MAP.put(R.id.tax_credit_post_shuttering_banner, 6);
        VIEW_ID_MAP.put(R.id.shuttered_view, 7);
        VIEW_ID_MAP.put(R.id.info_messages, 8);
        VIEW_ID_MAP.put(R.id.tax_credits_info_message_fragment, 9);
        VIEW_ID_MAP.put(R.id.recoverable_error_card, 10);
        VIEW_ID_MAP.put(R.id.recoverable_error_card_button, 11);
        VIEW_ID_MAP.put(R.id.excluded_card, 12);
        VIEW_ID_MAP.put(R.id.excluded_card_button, 13);
        VIEW_ID_MAP.put(R.id.no_access_card, 14);
        VIEW_ID_MAP.put(R.id.no_access_card_button, 15);
        VIEW_ID_MAP.put(R.id.no_access_post_shuttering_card, 16);
        VIEW_ID_MAP.put(R.id.dynamic_cards, 17);
        VIEW_ID_MAP.put(R.id.header_fragment, 18);
        VIEW_ID_MAP.put(R.id.next_payments_fragment, 19);
        VIEW_ID_MAP.put(R.id.universal_credit_card, 20);
        VIEW_ID_MAP.put(R.id.universal_credit_card_body, 21);
        VIEW_ID_MAP.put(R.id.universal_credit_learn_more_button, 22);
        VIEW_ID_MAP.put(R.id.renewal_button_fragment, 23);
        VIEW_ID_MAP.put(R.id.report_profit_fragment, 24);
        VIEW_ID_MAP.put(R.id.claimants_fragment, 25);
        VIEW_ID_MAP.put(R.id.links_fragment, 26);
        VIEW_ID_MAP.put(R.id.advert_container, 27);
    }
}
