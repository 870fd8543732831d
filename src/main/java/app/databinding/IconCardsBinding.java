package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import binding.LayoutBinding;
import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;

/**
 * Base binding holding the payment cards, the help button and the scroll container. It observes
 * nothing, so the 0 is passed to super.
 */
public abstract class IconCardsBinding extends LayoutBinding {
    public static final int BINDING_FLAG = 0;

    public final IconButtonCardView regularPaymentsCard;


    public final IconButtonCardView oneOffPaymentsCard;


    public final IconButton helpButton;


    public final ScrollView contentScroll;


    public IconCardsBinding(Object bindingComponent, View root, IconButtonCardView iconButtonCardView, IconButtonCardView iconButtonCardView2, IconButton iconButton, ScrollView scrollView) {
        super(0, root, bindingComponent);
        this.regularPaymentsCard = iconButtonCardView;
        this.oneOffPaymentsCard = iconButtonCardView2;
        this.helpButton = iconButton;
        this.contentScroll = scrollView;
    }
}
