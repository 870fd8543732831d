/*
 * Holds typed references to the enter-PIN menu's three icon buttons and one secondary button, set
 * once by the constructor; no view-model field is declared.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;

public abstract class FragmentEnterPinMenuBinding extends ViewDataBinding {

    public final IconButton iconButton;
    public final SecondaryButton secondaryButton;
    public final IconButton iconButtonTwo;
    public final IconButton iconButtonThree;

    public static final int emptyIndex = 0;

    /**
     * The subclass fills these from its bindings array: iconButton from slot 1, iconButtonTwo slot
     * 2, iconButtonThree slot 3 and secondaryButton slot 4.
     */
    public FragmentEnterPinMenuBinding(final Object DataBindingComponent, final View view, final int n, final IconButton iconButton, final SecondaryButton secondaryButton, final IconButton iconButtonTwo, final IconButton iconButtonThree) {
        super(DataBindingComponent, view, n);
        this.iconButton = iconButton;
        this.secondaryButton = secondaryButton;
        this.iconButtonTwo = iconButtonTwo;
        this.iconButtonThree = iconButtonThree;
    }
}
