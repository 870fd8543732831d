/*
 * Holds the views of the access code options menu: a linear layout, a secondary button and three
 * icon buttons, each stored once by the constructor in a public final field.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;

public abstract class FragmentAccessCodeOptionsMenuBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final LinearLayout mLayout;
    public final SecondaryButton mSecondaryButton;
    public final IconButton mIconButton;
    public final IconButton mIconButton2;
    public final IconButton mIconButton3;

    /**
     * localFieldCount goes unchanged to ViewDataBinding; the implementation passes 0 because it
     * observes nothing.
     */
    public FragmentAccessCodeOptionsMenuBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final LinearLayout mLayout,
            final SecondaryButton mSecondaryButton,
            final IconButton mIconButton,
            final IconButton mIconButton2,
            final IconButton mIconButton3) {
        super(bindingComponent, root, localFieldCount);
        this.mLayout = mLayout;
        this.mSecondaryButton = mSecondaryButton;
        this.mIconButton = mIconButton;
        this.mIconButton2 = mIconButton2;
        this.mIconButton3 = mIconButton3;
    }
}
