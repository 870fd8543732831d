/*
 * Binds the self-assessment dashboard. The constructor maps the root into 28 slots, with two
 * included layouts and 24 views found by id, passes the typed views to the base class and starts a
 * full rebind. The dirtyFlags mask records what is pending: bit 1 for an error-content change, bit
 * 2 for a latest-payments change and 4 for a full rebind. Lifecycle, execution, invalidation and
 * pending checks are each forwarded to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.tabbar.TabBarView;
import uk.gov.ralvavo.components.molecule.titleBodyView.H4TitleBodyView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.information.InformationMessageCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;

public final class SelfAssessmentBinding extends DashboardBase {

    /**
     * Describes which slot holds each included layout's binding. The constructor reads those slots
     * and casts them to binding types.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1, so every bit is set, and the constructor's invalidateAll then replaces it with
     * 4.
     */
    public long dirtyFlags = -1;

    static {
        includes = new ViewDataBinding.IncludedLayouts(28);
        // The root in slot 0 includes the error layout, and its binding is placed in slot 3.
        includes.setIncludes(0, new String[]{"layout_self_assessment_error"}, new int[]{3}, new int[]{R.layout.layout_self_assessment_error});
        // Slot 1, a LinearLayout, includes the latest-payments layout, and its binding is placed
        // in slot 2.
        includes.setIncludes(1, new String[]{"include_latest_payments"}, new int[]{2}, new int[]{R.layout.include_latest_payments});
        viewsWithIds = new SparseIntArray();
        // Slots 4 to 27 are filled by looking up these ids. For example, the view pager takes slot
        // 14 and the tab bar slot 13.
        viewsWithIds.put(R.id.self_assessment_content_scroll_view, 4);
        viewsWithIds.put(R.id.sa_info_message_fragment, 5);
        viewsWithIds.put(R.id.confirmation_info_message, 6);
        viewsWithIds.put(R.id.card_header, 7);
        viewsWithIds.put(R.id.self_assessment_title_body_view, 8);
        viewsWithIds.put(R.id.card_header_utr, 9);
        viewsWithIds.put(R.id.copy_utr, 10);
        viewsWithIds.put(R.id.copy_utr_accessibility_view, 11);
        viewsWithIds.put(R.id.view_pager_card, 12);
        viewsWithIds.put(R.id.tab_layout, 13);
        viewsWithIds.put(R.id.view_pager, 14);
        viewsWithIds.put(R.id.view_breakdown_divider, 15);
        viewsWithIds.put(R.id.below_tabs_view_breakdown_button, 16);
        viewsWithIds.put(R.id.unable_to_pay_card, 17);
        viewsWithIds.put(R.id.unable_to_pay_text, 18);
        viewsWithIds.put(R.id.unable_to_pay_button, 19);
        viewsWithIds.put(R.id.your_return_card, 20);
        viewsWithIds.put(R.id.your_return_text, 21);
        viewsWithIds.put(R.id.your_return_button_container, 22);
        viewsWithIds.put(R.id.view_payment_history_icon_button, 23);
        viewsWithIds.put(R.id.view_other_years_icon_button, 24);
        viewsWithIds.put(R.id.notification_icon_button, 25);
        viewsWithIds.put(R.id.more_self_assessment_details_icon_button, 26);
        viewsWithIds.put(R.id.help_and_information_icon_button, 27);
    }


    public SelfAssessmentBinding(Object component, View root) {
        // A non-null component must be a DataBindingComponent, or the cast throws
        // ClassCastException before mapping starts.
        this(component, root, mapBindings((androidx.databinding.DataBindingComponent) component, root, 28, includes, viewsWithIds));
    }

    private SelfAssessmentBinding(Object component, View root, Object[] views) {
        // The base class receives the slots in its own parameter order, not slot order: slot 16,
        // then 9, 6, 11, 3, and so on, ending with slot 22.
        super(component, root, (SecondaryButton) views[16], (TextView) views[9], (InformationMessageCardView) views[6], (View) views[11], (ErrorContentBindingBase) views[3], (IconButtonCardView) views[27], (AbstractLatestPaymentsCardBinding) views[2], (IconButtonCardView) views[26], (IconButtonCardView) views[25], (LinearLayout) views[1], (NestedScrollView) views[4], (FrameLayout) views[0], (TabBarView) views[13], (SecondaryButton) views[19], (PrimaryCardView) views[17], (View) views[15], (IconButtonCardView) views[24], (ViewPager2) views[14], (IconButtonCardView) views[23], (LinearLayout) views[22]);
        SecondaryButton belowTabsViewBreakdownButton = (SecondaryButton) views[16];
        MaterialCardView cardHeader = (MaterialCardView) views[7];
        TextView cardHeaderUtr = (TextView) views[9];
        InformationMessageCardView confirmationInfoMessage = (InformationMessageCardView) views[6];
        SecondaryButton copyUtr = (SecondaryButton) views[10];
        View copyUtrAccessibilityView = (View) views[11];
        ErrorContentBindingBase errorBinding = (ErrorContentBindingBase) views[3];
        IconButtonCardView helpAndInformationIconButton = (IconButtonCardView) views[27];
        AbstractLatestPaymentsCardBinding latestPaymentsCard = (AbstractLatestPaymentsCardBinding) views[2];
        IconButtonCardView moreSelfAssessmentDetailsIconButton = (IconButtonCardView) views[26];
        IconButtonCardView notificationIconButton = (IconButtonCardView) views[25];
        FragmentContainerView saInfoMessageFragment = (FragmentContainerView) views[5];
        LinearLayout latestPaymentsContainer = (LinearLayout) views[1];
        NestedScrollView contentScrollView = (NestedScrollView) views[4];
        FrameLayout rootLayout = (FrameLayout) views[0];
        H4TitleBodyView titleBodyView = (H4TitleBodyView) views[8];
        TabBarView tabLayout = (TabBarView) views[13];
        SecondaryButton unableToPayButton = (SecondaryButton) views[19];
        PrimaryCardView unableToPayCard = (PrimaryCardView) views[17];
        TextView unableToPayText = (TextView) views[18];
        View viewBreakdownDivider = (View) views[15];
        IconButtonCardView viewOtherYearsIconButton = (IconButtonCardView) views[24];
        ViewPager2 viewPager = (ViewPager2) views[14];
        MaterialCardView viewPagerCard = (MaterialCardView) views[12];
        IconButtonCardView viewPaymentHistoryIconButton = (IconButtonCardView) views[23];
        LinearLayout yourReturnButtonContainer = (LinearLayout) views[22];
        PrimaryCardView yourReturnCard = (PrimaryCardView) views[20];
        TextView yourReturnText = (TextView) views[21];
        ViewDataBinding summaryBinder = dashboardSummaryErrorContent;
        // Each included binding is registered as contained only if the base class holds a non-null
        // one, so changes in it reach onFieldChange here.
        if (summaryBinder != null) setContainedBinding(summaryBinder);
        ViewDataBinding latestPaymentsBase = dashboardLatestPaymentsForTransparentCard;
        if (latestPaymentsBase != null) setContainedBinding(latestPaymentsBase);
        // Clears the tags that mapping left on these base-class views.
        dashboardSummaryFooterScrollLayout.setTag(null);
        dashboardSummarySingleYearViewPager.setTag(null);
        setRootTag(root);
        // Runs last, after the contained bindings are registered, so both included bindings are
        // invalidated too.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Both included bindings follow the same lifecycle owner as this one.
        dashboardLatestPaymentsForTransparentCard.setLifecycleOwner(owner);
        dashboardSummaryErrorContent.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the mask first means a change that arrives while the included bindings
            // execute sets a new bit and is not lost.
            dirtyFlags = 0;
        }
        // The layout has no expressions of its own, so executing only runs the two included
        // bindings.
        executeBindingsOn(dashboardLatestPaymentsForTransparentCard);
        executeBindingsOn(dashboardSummaryErrorContent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either included binding has some, even when this binding's own
        // mask is 0.
        if (dashboardLatestPaymentsForTransparentCard.hasPendingBindings()) {
            return true;
        }
        if (dashboardSummaryErrorContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit and sits apart from the change bits 1 and 2.
            dirtyFlags = 4;
        }
        // Both included bindings are invalidated as well, so the requested rebind refreshes them
        // completely.
        dashboardLatestPaymentsForTransparentCard.invalidateAll();
        dashboardSummaryErrorContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is the error-content binding and 1 is the latest-payments binding; other
        // ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeErrorBinding((ErrorContentBindingBase) variable, fieldId);
            case 1:
                return onChangeLatestPaymentsBinding((AbstractLatestPaymentsCardBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorBinding(ErrorContentBindingBase binding, int fieldId) {
        // Only field id 0 counts. For example, a field 0 change leaves the mask at 1 when it was
        // 0, or at 5 when it was 4.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLatestPaymentsBinding(AbstractLatestPaymentsCardBinding binding, int fieldId) {
        // Sets bit 2 for the same whole-object change. If both bindings report one, the mask
        // becomes 3.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
