/*
 * Base binding for a transparent card screen that keeps its content container, close and continue
 * buttons, continue title and an included toolbar binding as final fields, set once by a subclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading4;

import binding.BindingBase;

public abstract class HeadingBase extends BindingBase {

    public static final int sDefaultIndex = 0;
    
    public final LinearLayout htsTransparentCardContentContainer;
    public final SecondaryButton htsTransparentCardToolbarCloseButton;
    /**
     * An included layout's binding rather than a view.
     */
    public final TransparentToolbarBinding toolbar;
    public final PrimaryButton transparentCardContinueButton;
    public final Heading4 transparentCardContinueTitle;
    
    public HeadingBase(Object _bindingComponent, View _root, LinearLayout htsTransparentCardContentContainer, SecondaryButton htsTransparentCardToolbarCloseButton, TransparentToolbarBinding toolbar, PrimaryButton transparentCardContinueButton, Heading4 transparentCardContinueTitle) {
        // Passes 1 where the bases here without an included binding pass 0; ProgressListBase,
        // which also holds a toolbar binding, passes 1 as well.
        super(1, _root, _bindingComponent);
        this.htsTransparentCardContentContainer = htsTransparentCardContentContainer;
        this.htsTransparentCardToolbarCloseButton = htsTransparentCardToolbarCloseButton;
        this.toolbar = toolbar;
        this.transparentCardContinueButton = transparentCardContinueButton;
        this.transparentCardContinueTitle = transparentCardContinueTitle;
    }
}
