/*
 * Holds the views a layout hands to subclasses: a LinearLayout, an included ToolbarBinding kept as
 * settingsPresenter, and a secondary and a primary button. The constructor stores them and passes
 * 1, the root view and o to D1.p_2.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;

public abstract class ButtonsBindingBase extends D1.p_2
{
    public static final int fieldCount = 0;
    public final SecondaryButton button;
    public final PrimaryButton button1;
    public final LinearLayout layout;
    public final ToolbarBinding settingsPresenter;
    
    public ButtonsBindingBase(final Object o, final View view, final LinearLayout layout, final ToolbarBinding settingsPresenter, final SecondaryButton button, final PrimaryButton button2) {
        super(1, view, o);
        this.layout = layout;
        this.settingsPresenter = settingsPresenter;
        this.button = button;
        this.button1 = button2;
    }
}
