/*
 * Base splash binding that holds the relative layout hosting fragments and the splash view;
 * passing 0 to the androidx constructor means it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSplashBinding extends ViewDataBinding {

    public final RelativeLayout fragmentContainer;

    public final View splashView;

    public AbstractSplashBinding(Object component, View root, RelativeLayout fragmentContainer, View splashView) {
        super(component, root, 0);
        this.fragmentContainer = fragmentContainer;
        this.splashView = splashView;
    }

}
