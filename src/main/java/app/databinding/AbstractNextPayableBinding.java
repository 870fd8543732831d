/*
 * Holds the views of a next payable card: a headline card, rows for income tax and National
 * Insurance, and a footer text. The constructor fixes each of them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;

public abstract class AbstractNextPayableBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final TextView footerText;
    public final HeadlineCardView headlineCard;
    public final MultiColumnRowView nextPayableIncomeTaxRow;
    public final MultiColumnRowView nextPayableNationalInsuranceRow;

    static {
        DEFAULT_FLAG = 0;
    }

    public AbstractNextPayableBinding(Object obj, View view, HeadlineCardView headlineCardView, MultiColumnRowView multiColumnRowView, MultiColumnRowView multiColumnRowView2, TextView textView) {
        // No local observable fields are tracked, so the count passed to the base class is 0.
        super(obj, view, 0);
        this.headlineCard = headlineCardView;
        this.nextPayableIncomeTaxRow = multiColumnRowView;
        this.nextPayableNationalInsuranceRow = multiColumnRowView2;
        this.footerText = textView;
    }
}
