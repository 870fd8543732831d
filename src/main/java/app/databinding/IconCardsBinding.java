/*
 * Abstract binding that holds two icon-button cards, a help button and a scroll view, stored as
 * passed in. inflate leaves creating the layout to the framework's inflateInternal, with no
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;

public abstract class IconCardsBinding extends ViewDataBinding {
    public static final int BINDING_FLAG = 0;

    public final IconButtonCardView regularPaymentsCard;


    public final IconButtonCardView oneOffPaymentsCard;


    public final IconButton helpButton;


    public final ScrollView contentScroll;


    public IconCardsBinding(Object bindingComponent, View root, IconButtonCardView iconButtonCardView, IconButtonCardView iconButtonCardView2, IconButton iconButton, ScrollView scrollView) {
        // 0 is the number of observed local fields: this binding watches nothing, so only explicit
        // invalidation can make it rebind.
        super(bindingComponent, root, 0);
        this.regularPaymentsCard = iconButtonCardView;
        this.oneOffPaymentsCard = iconButtonCardView2;
        this.helpButton = iconButton;
        this.contentScroll = scrollView;
    }

    /** Inflates fragment_simple_assessment_help_unable_to_pay through the app's data-binder mapper. */
    public static IconCardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the view is added to root; either way root supplies the layout
        // params for the inflated view.
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_simple_assessment_help_unable_to_pay, root, attachToRoot, null);
    }
}
