package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import binding.ViewDataBinding;
import uk.gov.ralvavo.components.molecule.tabbar.TabBarView;

/**
 * Base binding for a tabbed screen with a tab bar, a view pager, an included toolbar and an error
 * panel.
 */
public abstract class TabbedContentBinding extends ViewDataBinding {
    public static final int defaultIndex;
    public final LinearLayout errorContent;
    public final CoordinatorLayout coordinator;
    public final AbstractToolbarBinding toolbarBinding;
    public final TabBarView tabBar;
    public final ViewPager viewPager;

    static {
        defaultIndex = 0;
    }

    public TabbedContentBinding(Object obj, View view, LinearLayout linearLayout, TabBarView tabBarView, CoordinatorLayout coordinatorLayout, AbstractToolbarBinding abstractToolbarBinding, ViewPager viewPager) {
        // The value 1 is the observed field count, matching the single included toolbar binding.
        super(1, view, obj);
        this.errorContent = linearLayout;
        this.tabBar = tabBarView;
        this.coordinator = coordinatorLayout;
        this.toolbarBinding = abstractToolbarBinding;
        this.viewPager = viewPager;
    }
}
