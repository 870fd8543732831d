/*
 * Abstract base for a results summary layout that has a title, four multi-column rows, a heading,
 * a headline card, a rows container and an action button. The constructor stores the views a
 * subclass found. The static inflate builds the binding from a fixed layout resource through
 * ViewDataBinding.inflateInternal, with a null component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;

public abstract class ResultSummaryBinding extends ViewDataBinding
{
    public static final int DEFAULT_STATE;
    public final SecondaryButton actionButton;
    public final MultiColumnRowView firstRow;
    public final MultiColumnRowView fourthRow;
    public final Heading5 heading;
    public final HeadlineCardView headlineCard;
    public final MultiColumnRowView secondRow;
    public final LinearLayout rowsLayout;
    public final MultiColumnRowView thirdRow;
    public final TextView titleText;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * The ninth parameter, named heading5, is stored as heading. Every other argument goes to the
     * field of the same name.
     */
    public ResultSummaryBinding(Object obj, View root, TextView titleText, MultiColumnRowView firstRow, MultiColumnRowView secondRow, MultiColumnRowView thirdRow, MultiColumnRowView fourthRow, Heading5 heading5, HeadlineCardView headlineCard, LinearLayout rowsLayout, SecondaryButton actionButton) {
        super(obj, root, 0);
        this.titleText = titleText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.heading = heading5;
        this.headlineCard = headlineCard;
        this.rowsLayout = rowsLayout;
        this.actionButton = actionButton;
    }

    /** Inflates layout_paye_your_employment_payments (an employment's payments tab) through the app's data-binder mapper. */
    public static ResultSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The null final argument means no binding component is supplied, and root and
        // attachToRoot are passed unchanged.
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.layout_paye_your_employment_payments, root, attachToRoot, null);
    }
}
