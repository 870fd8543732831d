/*
 * Declares typed fields for the views of fragment_paye_your_employment (two scroll views, a pager
 * with a tab bar, cards, a heading, texts and three icon buttons) plus a static inflate entry
 * point. The constructor stores each view in argument order and passes 0 to ViewDataBinding as the
 * count of observable local fields. inflate hands the layout id to
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the binding class
 * registered for it, typed here as DashboardBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.molecule.tabbar.TabBarView;
import uk.gov.ralvavo.components.molecule.titleBodyView.H4TitleBodyView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.editable.EditableListView;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;

public abstract class DashboardBinding extends ViewDataBinding  {

    public final HeadlineCardView headlineCard;
    public final IconButtonCardView firstCard;
    public final IconButtonCardView secondCard;
    public final ScrollView scrollView;
    public final ScrollView contentScroll;
    public final TabBarView tabBar;
    public final ViewPager2 pager;
    public final EditableListView editableList;
    public final H4TitleBodyView titleBody;
    public final Heading5 heading;
    public final TextView bodyText;
    public final TextView subtitleText;
    public final TextView noteText;
    public final TextView infoText;
    public final IconButton primaryIconButton;
    public final IconButton secondaryIconButton;
    public final IconButton tertiaryIconButton;
    public static final int VERSION;

    static {
        VERSION = 0;
    }

    public DashboardBinding(Object bindingComponent, View root,
        ScrollView scroll_view, ViewPager2 pager,
        EditableListView editable_list, H4TitleBodyView title_body,
        IconButtonCardView first_card, IconButtonCardView second_card,
        TextView body_text, Heading5 heading,
        TextView info_text, TextView note_text,
        TextView subtitle_text, ScrollView content_scroll,
        TabBarView tab_bar, HeadlineCardView headline_card,
        IconButton first_icon_button, IconButton second_icon_button,
        IconButton third_icon_button) {
        // The trailing 0 is the number of observable local fields, so this base observes nothing
        // itself.
        super(bindingComponent, root, 0);
        this.scrollView = scroll_view;
        this.pager = pager;
        this.editableList = editable_list;
        this.titleBody = title_body;
        this.firstCard = first_card;
        this.secondCard = second_card;
        this.bodyText = body_text;
        this.heading = heading;
        this.infoText = info_text;
        this.noteText = note_text;
        this.subtitleText = subtitle_text;
        this.contentScroll = content_scroll;
        this.tabBar = tab_bar;
        this.headlineCard = headline_card;
        // The parameters first, second and third icon button fill the primary, secondary and
        // tertiary fields in that order, so their positions in the call decide which view each
        // field holds.
        this.primaryIconButton = first_icon_button;
        this.secondaryIconButton = second_icon_button;
        this.tertiaryIconButton = third_icon_button;
    }

    /** Inflates fragment_paye_your_employment (the PAYE your-employment screen) through the app's data-binder mapper. */
    public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params for the inflated view.
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_paye_your_employment, root, attachToRoot, null);
    }
}
