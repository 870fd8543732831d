/*
 * Base binding for a layout built around a single status view, which the constructor stores as a
 * final field for callers to reach directly.
 */
package app.databinding;

import android.view.View;

import uk.gov.ralvavo.components.molecule.status.StatusView;

import databinding.ViewDataBinding;

public abstract class AbstractStatusBinding extends ViewDataBinding {

    public static final int NO_INCLUDE = 0;


    public final StatusView statusView;


    public AbstractStatusBinding(Object component, View root, StatusView statusView) {
        super(NO_INCLUDE, root, component);
        this.statusView = statusView;
    }

}
