/*
 * Abstract binding that exposes five IconButtonCardView cards and their LinearLayout container as
 * final fields. Because the class is abstract, a subclass must pass the views in through the
 * constructor. The static inflate method builds the binding from the fragment_tax_credits_links
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.ptcalc.R;

/**
 * Container for a set of IconButtonCard
 */
public abstract class IconButtonCardsBinding extends ViewDataBinding {
    public final IconButtonCardView cardOne;
    public final IconButtonCardView cardTwo;
    public final IconButtonCardView cardThree;
    public final IconButtonCardView cardFour;
    public final LinearLayout cardContainer;
    public final IconButtonCardView cardFive;
    public static final int NO_ID = 0;

    public IconButtonCardsBinding(Object bindingComponent, View root, IconButtonCardView cardOne,
            IconButtonCardView cardTwo, IconButtonCardView cardThree, IconButtonCardView cardFour,
            LinearLayout cardContainer, IconButtonCardView cardFive) {
        // NO_ID (0) is passed as the base class's local field count, so this binding observes no
        // fields of its own.
        super(bindingComponent, root, NO_ID);
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardContainer = cardContainer;
        this.cardFive = cardFive;
    }

    /**
     * Inflates fragment_tax_credits_links (the tax credits summary's links) through the app's data-binder mapper.
     */
    public static IconButtonCardsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The trailing null means no explicit binding component is used. attachToParent decides
        // whether the inflated root is added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_credits_links, parent, attachToParent, null);
    }
}
