package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;

/**
 * Base pairing one secondary button with its scroll container.
 */
public abstract class ScrollButtonBinding2 extends D1.p_2 {
    public static final int DEFAULT_ID = 0;

    public final SecondaryButton actionButton;

    public final ScrollView scrollContainer;

    public ScrollButtonBinding2(final Object o, final View view, final SecondaryButton actionButton, final ScrollView scrollContainer) {
        // The superclass takes the local field count first, with the component last. Zero fields
        // are observed.
        super(0, view, o);
        this.actionButton = actionButton;
        this.scrollContainer = scrollContainer;
    }
}
