package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;

/**
 * Base holding a scroll view and a secondary button; note that the root comes first in its
 * constructor's parameters.
 */
public abstract class PenaltiesHelpBindingBaseTwo extends D1.p_2 {
    public static final int DEFAULT_VALUE;
    public final SecondaryButton secondaryButton;
    public final ScrollView scrollView;

    static {
        DEFAULT_VALUE = 0;
    }

    public PenaltiesHelpBindingBaseTwo(View root, ScrollView scrollViewPar1, Object bindingComponent, SecondaryButton secondaryButtonPar1) {
        // Passes 0 local fields, so nothing is observed.
        super(0, root, bindingComponent);
        this.secondaryButton = secondaryButtonPar1;
        this.scrollView = scrollViewPar1;

    }

}
