package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import binding.LayoutBinding;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;

/**
 * Base binding for a layout with a content area and one secondary action button. It observes
 * nothing.
 */
public abstract class LinearActionBinding extends LayoutBinding {
    public static final int VERSION_FLAG = 0;

    public final LinearLayout contentLayout;


    public final SecondaryButton actionButton;


    public LinearActionBinding(Object bindingComponent, View root, LinearLayout contentLayout, SecondaryButton secondaryButton) {
        super(0, root, bindingComponent);
        this.contentLayout = contentLayout;
        this.actionButton = secondaryButton;
    }
}
