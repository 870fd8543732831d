/*
 * Base binding for a transparent card list screen that keeps its progress bar, close button, card
 * button and its padding view, card layout, recycler and an included toolbar binding as final
 * fields, set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;

import binding.BindingBase;

public abstract class ProgressListBase extends BindingBase {

    public static final int sDefaultIndex = 0;
    
    public final ProgressBar htsProgressListProgress;
    public final SecondaryButton htsProgressListToolbarCloseButton;
    public final MaterialCardView htsTransparentCardButton;
    public final View htsTransparentCardButtonPadding;
    public final ConstraintLayout htsTransparentCardLayout;
    public final RecyclerView htsTransparentCardRecycler;
    public final AbstractToolbarBinding toolbar;
    
    /**
     * htsTransparentCardButtonPadding accepts any View, so the compiler cannot catch a wrong view
     * passed in that position.
     */
    public ProgressListBase(Object _bindingComponent, View _root, ProgressBar htsProgressListProgress, SecondaryButton htsProgressListToolbarCloseButton, MaterialCardView htsTransparentCardButton, View htsTransparentCardButtonPadding, ConstraintLayout htsTransparentCardLayout, RecyclerView htsTransparentCardRecycler, AbstractToolbarBinding toolbar) {
        // Passes 1 first, as HeadingBase does, the other base here that holds a toolbar binding.
        super(1, _root, _bindingComponent);
        this.htsProgressListProgress = htsProgressListProgress;
        this.htsProgressListToolbarCloseButton = htsProgressListToolbarCloseButton;
        this.htsTransparentCardButton = htsTransparentCardButton;
        this.htsTransparentCardButtonPadding = htsTransparentCardButtonPadding;
        this.htsTransparentCardLayout = htsTransparentCardLayout;
        this.htsTransparentCardRecycler = htsTransparentCardRecycler;
        this.toolbar = toolbar;
    }
}
