package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;
import uk.gov.ralvavo.components.molecule.tabbar.TabBarView;

/**
 * Base binding for a tabbed screen (the tax calculator results overview, fragment_tax_calculator_result_overview)
 * with a tab bar, a view pager, an included toolbar and an error panel.
 */
public abstract class TabbedContentBinding extends ViewDataBinding {
    public static final int defaultIndex;
    public final LinearLayout errorContent;
    public final CoordinatorLayout coordinator;
    public final LayoutToolbarBinding toolbarBinding;
    public final TabBarView tabLayout;
    public final ViewPager viewPager;

    static {
        defaultIndex = 0;
    }

    public TabbedContentBinding(Object obj, View view, LinearLayout linearLayout, TabBarView tabBarView, CoordinatorLayout coordinatorLayout, LayoutToolbarBinding abstractToolbarBinding, ViewPager viewPager) {
        // The value 1 is the observed field count, matching the single included toolbar binding.
        super(obj, view, 1);
        this.errorContent = linearLayout;
        this.tabLayout = tabBarView;
        this.coordinator = coordinatorLayout;
        this.toolbarBinding = abstractToolbarBinding;
        this.viewPager = viewPager;
    }

    /**
     * Inflates fragment_tax_calculator_result_overview and binds it through the app's data-binder mapper.
     */
    public static TabbedContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_calculator_result_overview, root, attachToRoot, null);
    }
}
