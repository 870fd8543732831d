/*
 * Declares typed references to the views of the fragment_previous_payments layout. These are
 * cards, rows, containers, a close button and heading, plus two included sub-layout bindings. A
 * concrete subclass supplies them through the constructor, and each is kept in a final field so
 * screens read views directly. The static inflate creates the concrete binding from the layout
 * resource.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.molecule.titleBodyView.H4TitleBodyView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;

public abstract class CardBaseBinding extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;
    /**
     * Included sub-layout binding, not a view; its own views are reached through it.
     */
    public final AbstractPayeErrorBinding menu;
    public final MultiColumnRowView firstRow;
    public final SeparatedViewContainer separatedContainer;
    public final MaterialCardView materialCard;
    /**
     * A second included sub-layout binding, held like menu.
     */
    public final HeadlineMultiColumnBaseBinding extraView;
    public final NestedScrollView scrollContainer;
    public final ImageButton closeButton;
    public final TextView bodyText;
    public final LinearLayout linearContainer;
    public final IconButtonCardView iconCard;
    public final Heading5 heading;
    public final HeadlineCardView headlineCard;
    public final MultiColumnRowView secondRow;
    public final FrameLayout frameContainer;
    public final H4TitleBodyView titleBody;

    public CardBaseBinding(Object component, View view, IconButtonCardView iconCard, HeadlineCardView headlineCard, MaterialCardView materialCard, ImageButton closeButton, H4TitleBodyView titleBody, MultiColumnRowView firstRow, MultiColumnRowView secondRow, TextView bodyText, AbstractPayeErrorBinding menu, FrameLayout frameContainer, SeparatedViewContainer separatedContainer, LinearLayout linearContainer, NestedScrollView scrollContainer, Heading5 heading, HeadlineMultiColumnBaseBinding extraView) {
        // The 2 reserves two observable field slots in ViewDataBinding for change tracking.
        super(component, view, 2);
        this.iconCard = iconCard;
        this.headlineCard = headlineCard;
        this.materialCard = materialCard;
        this.closeButton = closeButton;
        this.titleBody = titleBody;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.bodyText = bodyText;
        this.menu = menu;
        this.frameContainer = frameContainer;
        this.separatedContainer = separatedContainer;
        this.linearContainer = linearContainer;
        this.scrollContainer = scrollContainer;
        this.heading = heading;
        this.extraView = extraView;
    }

    /** Inflates fragment_previous_payments (an employment's previous payments) through the app's data-binder mapper. */
    public static CardBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes no DataBindingComponent. The inflated root joins root only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_previous_payments, root, attachToRoot, null);
    }
}
