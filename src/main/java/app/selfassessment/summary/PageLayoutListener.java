package app.selfassessment.summary;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import app.databinding.DashboardBase;
import app.databinding.DashboardBinding;

import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.reflect.KProperty;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.SelfAssessmentSummaryFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.youremployment.PayeYourEmploymentFragment;

/**
 * Defers tab setup until the pager has been laid out. type 0 is the self assessment summary, and
 * any other value is the employment screen.
 */
public final class PageLayoutListener implements View.OnLayoutChangeListener {
    public final int type;
    public final LocalisedFragment fragment;
    public final D1.p_2 tabLayout;
    public final List<String> tabNames;
    public final ViewPager2 viewPager;

    public PageLayoutListener(ViewPager2 viewPager, LocalisedFragment fragment, D1.p_2 binding, List list, int type) {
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
        D1.p_2 binding = this.tabLayout;
        ViewPager2 viewPager = this.viewPager;
        LocalisedFragment localisedFragment = this.fragment;
        switch (type) {
            case 0:
                // The listener removes itself first, so setup runs once despite later layout
                // passes.
                view.removeOnLayoutChangeListener(this);
                SelfAssessmentSummaryFragment selfAssessmentSummaryFragment = (SelfAssessmentSummaryFragment) localisedFragment;
                KProperty[] properties = SelfAssessmentSummaryFragment.propertyReferences;
                // The initial tab is set without animation before the mediator attaches, so the
                // tab bar starts on the chosen page.
                viewPager.setCurrentItem(selfAssessmentSummaryFragment.getViewModel().initialTab, false);
                new TabLayoutMediator(((DashboardBase) binding).tabBar, viewPager, new TabPageConfigurator(localisedFragment, list, 0)).a();
                break;
            default:
                view.removeOnLayoutChangeListener(this);
                // The fragment and binding must match the type, or these casts throw
                // ClassCastException.
                PayeYourEmploymentFragment payeYourEmploymentFragment = (PayeYourEmploymentFragment) localisedFragment;
                KProperty[] employmentProperties = PayeYourEmploymentFragment.propertyReferences;
                viewPager.setCurrentItem(payeYourEmploymentFragment.getViewModel().initialTab, false);
                new TabLayoutMediator(((DashboardBinding) binding).tabBar, viewPager, new TabPageConfigurator(payeYourEmploymentFragment, list, 1)).a();
                break;
        }
    }
}
