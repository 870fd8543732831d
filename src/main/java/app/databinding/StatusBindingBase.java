/*
 * Holds five views of a status screen as public final fields: a root LinearLayout, a primary
 * button, two secondary buttons and a StatusView. They are set once by the constructor, which
 * passes 0, the root and the binding component to its superclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.status.StatusView;

public abstract class StatusBindingBase extends D1.p_2 {
    /**
     * Assigned 0 once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final LinearLayout rootLayout;
    public final PrimaryButton statusPrimaryButton;
    public final SecondaryButton statusSecondaryButton;
    public final StatusView statusView;
    public final SecondaryButton statusCancelButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * statusSecondaryButton and statusCancelButton share a type, so only the argument order keeps
     * them apart.
     */
    public StatusBindingBase(Object bindingComponent, View root, LinearLayout rootLayout, PrimaryButton statusPrimaryButton, SecondaryButton statusSecondaryButton, StatusView statusView, SecondaryButton statusCancelButton) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.statusPrimaryButton = statusPrimaryButton;
        this.statusSecondaryButton = statusSecondaryButton;
        this.statusView = statusView;
        this.statusCancelButton = statusCancelButton;
    }
}
