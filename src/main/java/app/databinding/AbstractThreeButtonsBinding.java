package app.databinding;

import android.view.View;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;

/**
 * Holds three secondary buttons in the order they are passed in.
 */
public abstract class AbstractThreeButtonsBinding extends D1.p_2 {
    public final SecondaryButton firstButton;
    public final SecondaryButton secondButton;
    public final SecondaryButton thirdButton;
    public static final int DEFAULT_ID = 0;

    /**
     * Each button is stored in the matching positional field.
     */
    public AbstractThreeButtonsBinding(Object _bindingComponent, View _root, SecondaryButton firstButton, SecondaryButton secondButton, SecondaryButton thirdButton) {
        super(0, _root, _bindingComponent);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
