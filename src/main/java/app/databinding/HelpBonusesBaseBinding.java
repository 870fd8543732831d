/*
 * Holds the views of a help screen about bonuses: two title-and-body blocks, two icon buttons and
 * the scroll view that contains them, all assigned once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.molecule.titleBodyView.BoldTitleBodyView;

public abstract class HelpBonusesBaseBinding extends D1.p_2 {
    public static final int ZERO;
    public final ScrollView contentScrollView;
    public final IconButton firstButton;
    public final IconButton secondButton;
    public final BoldTitleBodyView titleBodyBottom;
    public final BoldTitleBodyView titleBodyTop;

    static {
        ZERO = 0;
    }

    /**
     * Forwards 0, the root and the binding component to the superclass. The argument order differs
     * from the field order, so callers must pass the top block, bottom block, first button, second
     * button and scroll view in that order.
     */
    public HelpBonusesBaseBinding(Object bindingComponent, View root, BoldTitleBodyView titleBodyTop, BoldTitleBodyView titleBodyBottom, IconButton firstButton, IconButton secondButton, ScrollView contentScrollView) {
        super(0, root, bindingComponent);
        this.titleBodyTop = titleBodyTop;
        this.titleBodyBottom = titleBodyBottom;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.contentScrollView = contentScrollView;
    }
}
