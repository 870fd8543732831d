/*
 * Base binding that exposes three views of one layout as final fields: a linear container, a
 * constraint layout and a title text. They are set once in the constructor, so subclasses and
 * callers reach them without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ViewDataBinding;

public abstract class AbstractConstraintBinding extends ViewDataBinding {

    public static final int NO_INCLUDE = 0;


    public final LinearLayout container;

    public final ConstraintLayout constraintContainer;

    public final TextView title;

    public AbstractConstraintBinding(Object component, View root, LinearLayout container, ConstraintLayout constraintContainer, TextView title) {
        super(NO_INCLUDE, root, component);
        this.container = container;
        this.constraintContainer = constraintContainer;
        this.title = title;
    }

}
