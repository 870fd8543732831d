/*
 * Abstract binding for a layout whose only exposed view is a Toolbar, held in a final field set by
 * the constructor.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutToolbarBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public LayoutToolbarBinding(Object obj, View view, int i, Toolbar toolbar2) {
        super(obj, view, i);
        this.toolbar = toolbar2;
    }
}
