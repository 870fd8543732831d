/*
 * Base type for the main activity binding. It holds the bottom navigation, error container, main
 * container, navigation host, splash view and toolbar in final fields, which a subclass fills in
 * through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarWithProgress;

public abstract class MainScaffoldBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout container;
    public final ConstraintLayout mainContainer;
    public final FragmentContainerView navHostFragment;
    public final View splashView;
    public final ToolbarWithProgress toolbar;

    public MainScaffoldBinding(Object object, View __boundView, BottomNavigationView bottomNavigation, FrameLayout container, ConstraintLayout mainContainer, FragmentContainerView navHostFragment, View splashView, ToolbarWithProgress toolbar) {
        // The 0 means ViewDataBinding has no local fields to observe; each argument is stored as
        // given, with no null checks.
        super(object, __boundView, 0);
        this.bottomNavigation = bottomNavigation;
        this.container = container;
        this.mainContainer = mainContainer;
        this.navHostFragment = navHostFragment;
        this.splashView = splashView;
        this.toolbar = toolbar;
    }
}
