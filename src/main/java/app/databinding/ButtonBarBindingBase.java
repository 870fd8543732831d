/*
 * Holds typed references for a button bar layout: a secondary button, two constraint layouts, a
 * title and an included toolbar binding, each set once by a subclass constructor. It defines no
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final uk.gov.ralvavo.components.atom.button.SecondaryButton secondaryButton;
    public final androidx.constraintlayout.widget.ConstraintLayout leftLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rightLayout;
    /**
     * An included layout's binding rather than a view, so the owning binding has to drive its
     * rebinds and lifecycle along with its own.
     */
    public final TransparentToolbarBinding transparentToolbar;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonBarBindingBase(Object _bindingComponent, View _root, uk.gov.ralvavo.components.atom.button.SecondaryButton secondaryButton, androidx.constraintlayout.widget.ConstraintLayout leftLayout, androidx.constraintlayout.widget.ConstraintLayout rightLayout, TransparentToolbarBinding transparentToolbar, TextView titleText) {
        // The 1 is the number of local fields this binding can observe; the bases in this document
        // that have no included binding pass 0.
        super(_bindingComponent, _root, 1);
        this.secondaryButton = secondaryButton;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.transparentToolbar = transparentToolbar;
        this.titleText = titleText;
    }
}
