/*
 * Holds the included toolbar binding, passed to the parent with a leading 1, the root and the
 * binding component.
 */
package app.databinding;

import android.view.View;

public abstract class ToolbarContainerBinding extends D1.p_2  {

    public final AbstractToolbarBinding toolbar;
    public static final int VERSION;

    static {
        VERSION = 0;
    }

    public ToolbarContainerBinding(Object bindingComponent, View root,
        AbstractToolbarBinding toolbar) {
        super(1, root, bindingComponent);
        this.toolbar = toolbar;
    }
}
