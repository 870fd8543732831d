/*
 * Holds typed references for the result overview layout: a tab bar, a coordinator layout, a view
 * pager and the included toolbar's own binding. FragmentTaxCalculatorResultOverviewBindingImpl
 * maps and casts these views and hands them to the constructor, which stores them in final fields.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import uk.gov.ralvavo.components.molecule.tabbar.TabBarView;

public abstract class FragmentTaxCalculatorResultOverviewBinding extends ViewDataBinding {
  public static final int ZERO;

  @NonNull
  public final TabBarView tabBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final ViewPager viewPager;

  static {
    ZERO = 0;
  }

  public FragmentTaxCalculatorResultOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabBarView tabBar, CoordinatorLayout coordinatorLayout0,
      LayoutToolbarBinding toolbarLayout, ViewPager viewPager0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBar = tabBar;
    this.coordinatorLayout = coordinatorLayout0;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager0;
  }
}
