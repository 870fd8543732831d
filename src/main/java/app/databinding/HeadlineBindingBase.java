package app.databinding;

import android.view.View;
import android.widget.TextView;

import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;

/**
 * Base class for a layout that exposes a headline card and a text view.
 */
public abstract class HeadlineBindingBase extends D1.p_2
{
    public static final int fieldCount = 0;
    public final HeadlineCardView headlineCard;
    public final TextView textView;
    
    /**
     * The parameter order differs from the other bases: the view comes first and the tag object
     * comes third.
     */
    public HeadlineBindingBase(final View view, final TextView textView, final Object o, final HeadlineCardView headlineCard) {
        super(0, view, o);
        this.headlineCard = headlineCard;
        this.textView = textView;
    }
}
