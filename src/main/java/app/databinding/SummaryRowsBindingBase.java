/*
 * Holds two summary rows, a content ScrollView and an icon button card as public final fields,
 * filled once by a subclass constructor. The base tracks no observable fields, and inflate builds
 * an instance through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;
import uk.gov.ralvavo.ptcalc.R;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryRowsBindingBase extends ViewDataBinding {
    /**
     * Assigned 0 once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final SummaryRowView firstSummaryRow;
    public final SummaryRowView secondSummaryRow;
    public final ScrollView summaryRowsContent;
    public final IconButtonCardView iconButtonCard;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The two rows share a type, so the argument order alone decides which is first and which is
     * second.
     */
    public SummaryRowsBindingBase(Object bindingComponent, View root, SummaryRowView firstSummaryRow, SummaryRowView secondSummaryRow, ScrollView summaryRowsContent, IconButtonCardView iconButtonCard) {
        super(bindingComponent, root, 0);
        this.firstSummaryRow = firstSummaryRow;
        this.secondSummaryRow = secondSummaryRow;
        this.summaryRowsContent = summaryRowsContent;
        this.iconButtonCard = iconButtonCard;
    }

    /** Inflates fragment_self_assessment_notification (the Self Assessment reminders screen) through the app's data-binder mapper. */
    public static SummaryRowsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The null last argument supplies no binding component. attachToRoot decides whether the
        // view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_self_assessment_notification, root, attachToRoot, null);
    }
}
