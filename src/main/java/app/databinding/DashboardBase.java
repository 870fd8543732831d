/*
 * Holds the views of the Self Assessment summary screen as final fields: the toolbar title,
 * separator and empty-view button, the tab bar with its year switcher and year pager, the
 * scrolling content with its info card and five custom content cards, and two included bindings
 * for the error content and latest payments. A subclass constructor fills every field once from
 * mapped views, and the static inflate builds the view tree and its binding together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.tabbar.TabBarView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.information.InformationMessageCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.ptcalc.R;

public abstract class DashboardBase extends ViewDataBinding {

    public static final int sDefaultIndex = 0;
    
    public final SecondaryButton dashboardSummaryEmptyViewButton;
    public final TextView dashboardSummaryToolbarTitle;
    public final InformationMessageCardView infoCard;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View dashboardSummarySeparator;
    /**
     * An included layout's binding rather than a view; its views are reached through its own
     * fields.
     */
    public final ErrorContentBindingBase dashboardSummaryErrorContent;
    /**
     * customContent1 to customContent5 are not adjacent: the constructor takes them at positions
     * 6, 8, 9, 17 and 19, matching field order.
     */
    public final IconButtonCardView customContent1;
    public final AbstractLatestPaymentsCardBinding dashboardLatestPaymentsForTransparentCard;
    public final IconButtonCardView customContent2;
    public final IconButtonCardView customContent3;
    public final LinearLayout dashboardSummaryFooterScrollLayout;
    public final NestedScrollView tabbedSummaryLayoutSummaryContainerScrollContent;
    public final FrameLayout dashboardSummarySingleYearViewPager;
    public final TabBarView tabBar;
    public final SecondaryButton tabbedSummaryTabScrollLayoutYearSwitcher;
    public final PrimaryCardView tabbedSummaryTabScrollLayoutYearTabLayout;
    public final View tabbedSummaryTabScrollLayoutYearTabLayoutBottomSpacer;
    public final IconButtonCardView customContent4;
    public final ViewPager2 viewPager;
    public final IconButtonCardView customContent5;
    public final LinearLayout dashboardSummaryLayout;
    
    /**
     * Arguments are stored by position, so a subclass must pass views in exactly this order; the
     * types cannot catch swapping two IconButtonCardView, two SecondaryButton, two LinearLayout or
     * two plain View arguments.
     */
    public DashboardBase(Object _bindingComponent, View _root, SecondaryButton dashboardSummaryEmptyViewButton, TextView dashboardSummaryToolbarTitle, InformationMessageCardView infoCard, View dashboardSummarySeparator, ErrorContentBindingBase dashboardSummaryErrorContent, IconButtonCardView customContent1, AbstractLatestPaymentsCardBinding dashboardLatestPaymentsForTransparentCard, IconButtonCardView customContent2, IconButtonCardView customContent3, LinearLayout dashboardSummaryFooterScrollLayout, NestedScrollView tabbedSummaryLayoutSummaryContainerScrollContent, FrameLayout dashboardSummarySingleYearViewPager, TabBarView tabBar, SecondaryButton tabbedSummaryTabScrollLayoutYearSwitcher, PrimaryCardView tabbedSummaryTabScrollLayoutYearTabLayout, View tabbedSummaryTabScrollLayoutYearTabLayoutBottomSpacer, IconButtonCardView customContent4, ViewPager2 viewPager, IconButtonCardView customContent5, LinearLayout dashboardSummaryLayout) {
        // Registers two observed local fields, the same as the number of included binding fields
        // here.
        super(_bindingComponent, _root, 2);
        this.dashboardSummaryEmptyViewButton = dashboardSummaryEmptyViewButton;
        this.dashboardSummaryToolbarTitle = dashboardSummaryToolbarTitle;
        this.infoCard = infoCard;
        this.dashboardSummarySeparator = dashboardSummarySeparator;
        this.dashboardSummaryErrorContent = dashboardSummaryErrorContent;
        this.customContent1 = customContent1;
        this.dashboardLatestPaymentsForTransparentCard = dashboardLatestPaymentsForTransparentCard;
        this.customContent2 = customContent2;
        this.customContent3 = customContent3;
        this.dashboardSummaryFooterScrollLayout = dashboardSummaryFooterScrollLayout;
        this.tabbedSummaryLayoutSummaryContainerScrollContent = tabbedSummaryLayoutSummaryContainerScrollContent;
        this.dashboardSummarySingleYearViewPager = dashboardSummarySingleYearViewPager;
        this.tabBar = tabBar;
        this.tabbedSummaryTabScrollLayoutYearSwitcher = tabbedSummaryTabScrollLayoutYearSwitcher;
        this.tabbedSummaryTabScrollLayoutYearTabLayout = tabbedSummaryTabScrollLayoutYearTabLayout;
        this.tabbedSummaryTabScrollLayoutYearTabLayoutBottomSpacer = tabbedSummaryTabScrollLayoutYearTabLayoutBottomSpacer;
        this.customContent4 = customContent4;
        this.viewPager = viewPager;
        this.customContent5 = customContent5;
        this.dashboardSummaryLayout = dashboardSummaryLayout;
    }

    /** Inflates fragment_self_assessment_summary (the Self Assessment summary) through the app's data-binder mapper. */
    public static DashboardBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal's generic result is cast to DashboardBase at the call site, so the
        // generated binding for this layout must extend this class; the null argument supplies no
        // binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_self_assessment_summary, root, attachToRoot, null);
    }
}
