/*
 * Binding for an included toolbar layout. Its one field is the Toolbar, set by the constructor,
 * and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public AbstractToolbarBinding(Object obj, View view, Toolbar toolbar2) {
        super(obj, view, 0);
        this.toolbar = toolbar2;
    }
}
