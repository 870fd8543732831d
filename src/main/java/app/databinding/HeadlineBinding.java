/*
 * Abstract base that keeps a TextView and a HeadlineCardView for a subclass, passing 0, the root
 * view and the component to D1.p_2 in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;

public abstract class HeadlineBinding extends D1.p_2 {
    public final TextView textView;
    public final HeadlineCardView headlineCard;

    public HeadlineBinding(View view, TextView textView2, Object obj, HeadlineCardView headlineCardView) {
        super(0, view, obj);
        this.textView = textView2;
        this.headlineCard = headlineCardView;
    }
}
