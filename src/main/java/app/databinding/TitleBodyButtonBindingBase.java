/*
 * Holds a title-and-body view and two secondary buttons for its binding; super gets 0 since no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.titleBodyView.H5TitleBodyView;

public abstract class TitleBodyButtonBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final SecondaryButton firstButton;
    public final SecondaryButton secondButton;
    public final H5TitleBodyView titleBodyView;

    /**
     * The parameters come as first button, title view, second button, which is not the order the
     * fields are declared in.
     */
    public TitleBodyButtonBindingBase(Object obj, View view, SecondaryButton firstButton, H5TitleBodyView titleBodyView, SecondaryButton secondButton) {
        super(obj, view, 0);
        this.firstButton = firstButton;
        this.titleBodyView = titleBodyView;
        this.secondButton = secondButton;
    }
}
