/*
 * Base binding for the historical employment section that stores its four views as final fields: a
 * separated container, a primary card, an inset text and a summary button. The 0 passed up means
 * the binding observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;

public abstract class HistoricalEmploymentBinding extends ViewDataBinding {
    public static final int defaultIndex;
    public final PrimaryCardView cardView;
    public final SeparatedViewContainer container;
    public final InsetTextView insetText;
    public final SecondaryButton summaryButton;

    static {
        defaultIndex = 0;
    }

    /**
     * The container comes first and the card second, the same order in which the summary subclass
     * forwards them.
     */
    public HistoricalEmploymentBinding(Object obj, View view, SeparatedViewContainer separatedViewContainer, PrimaryCardView primaryCardView, InsetTextView insetTextView, SecondaryButton secondaryButton) {
        super(obj, view, 0);
        this.container = separatedViewContainer;
        this.cardView = primaryCardView;
        this.insetText = insetTextView;
        this.summaryButton = secondaryButton;
    }
}
