/*
 * A single-use layout-change listener that finishes setting up a tabbed pager once its view has
 * been laid out. On the first callback it unregisters itself. For type 0 it then moves the pager
 * to the view model's initial tab and links the binding's tab bar to the pager through a
 * TabLayoutMediator, whose TabPageConfigurator labels each tab. Any other type only unregisters.
 */
package app.selfassessment.summary;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import app.databinding.DashboardBase;

import com.google.android.material.tabs.TabLayoutMediator;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.SelfAssessmentSummaryFragment;

public final class PageLayoutListener implements View.OnLayoutChangeListener {
    public final int type;
    public final LocalisedFragment fragment;
    /**
     * Holds the data binding, not a TabLayout; the tab bar is read from it when the mediator is
     * built.
     */
    public final ViewDataBinding tabLayout;
    /**
     * Declared as strings but passed unchanged to TabPageConfigurator, which for type 0 casts each
     * item to TabContent.
     */
    public final List<String> tabNames;
    public final ViewPager2 viewPager;

    public PageLayoutListener(ViewPager2 viewPager, LocalisedFragment fragment, ViewDataBinding binding, List list, int type) {
        this.type = type;
        this.viewPager = viewPager;
        this.fragment = fragment;
        this.tabLayout = binding;
        this.tabNames = list;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int type = this.type;
        List<String> list = this.tabNames;
        ViewDataBinding binding = this.tabLayout;
        ViewPager2 viewPager = this.viewPager;
        LocalisedFragment localisedFragment = this.fragment;
        switch (type) {
            case 0:
                // Removing the listener first makes the set-up run once per registration, so later
                // layout passes neither reset the chosen tab nor build another mediator.
                view.removeOnLayoutChangeListener(this);
                SelfAssessmentSummaryFragment selfAssessmentSummaryFragment = (SelfAssessmentSummaryFragment) localisedFragment;
                // Passing false jumps straight to the tab without a scroll animation.
                viewPager.setCurrentItem(selfAssessmentSummaryFragment.getViewModel().getInitialTab(), false);
                new TabLayoutMediator(((DashboardBase) binding).tabBar, viewPager, new TabPageConfigurator(localisedFragment, list, 0)).attach();
                break;
            default:
                view.removeOnLayoutChangeListener(this);
                // The fragment and binding must match the type, or these casts throw
                // ClassCastException.
                // (The employment screen, type 1, is not built: its binding DashboardBinding needs the
                // editable list view, which is out; its tabs get no mediator here until it comes in.)
                break;
        }
    }
}
