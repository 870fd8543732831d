package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;

/**
 * Base binding of a frame layout with two buttons, and no observable fields.
 */
public abstract class FrameButtonsBinding extends D1.p_2 {
    public static final int ZERO;

    public final FrameLayout frameLayout;

    public final PrimaryButton primaryButton;

    public final SecondaryButton secondaryButton;

    static {
        ZERO = 0;
    }

    /**
     * The secondary button comes before the primary in the arguments; callers must keep this
     * order.
     */
    public FrameButtonsBinding(Object obj, View view, FrameLayout frameLayout, SecondaryButton secondaryButton, PrimaryButton primaryButton) {
        super(0, view, obj);
        this.frameLayout = frameLayout;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
    }
}
