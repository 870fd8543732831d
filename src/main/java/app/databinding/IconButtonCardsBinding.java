package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import D1.p_2;

/**
 * Container for a set of IconButtonCard
 */
public abstract class IconButtonCardsBinding extends p_2 {
    /**
     * Holds five fixed cards and their container; cardFive comes after the container in the
     * constructor arguments.
     */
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
        // With no observed fields, nothing here triggers a rebind.
        super(NO_ID, root, bindingComponent);
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardContainer = cardContainer;
        this.cardFive = cardFive;
    }
}
