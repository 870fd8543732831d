/*
 * Base binding that keeps a since-April employment tab's views as final fields: a title text, a
 * donut chart, a heading, a summary layout and three multi-column rows. The static inflate returns
 * the concrete binding for that tab's layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.heading.Heading3;
import uk.gov.ralvavo.components.molecule.donut.DonutChartView;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;

public abstract class DonutSummaryBinding extends ViewDataBinding {
    public static final int defaultIndex;
    public final DonutChartView donutChart;
    public final Heading3 heading;
    public final MultiColumnRowView rowOne;
    public final MultiColumnRowView rowThree;
    public final MultiColumnRowView rowTwo;
    public final TextView titleText;
    public final ConstraintLayout summaryLayout;

    static {
        defaultIndex = 0;
    }

    public DonutSummaryBinding(Object obj, View view, TextView textView, DonutChartView donutChartView, Heading3 heading3, ConstraintLayout constraintLayout, MultiColumnRowView multiColumnRowView, MultiColumnRowView multiColumnRowView1, MultiColumnRowView multiColumnRowView2) {
        // The 0 tells ViewDataBinding that this binding has no observable fields to register.
        super(obj, view, 0);
        this.titleText = textView;
        this.donutChart = donutChartView;
        this.heading = heading3;
        this.summaryLayout = constraintLayout;
        // Rows are taken in argument order, so subclasses must pass rows one, two and three in
        // that sequence.
        this.rowOne = multiColumnRowView;
        this.rowTwo = multiColumnRowView1;
        this.rowThree = multiColumnRowView2;
    }

    /** Inflates layout_paye_your_employment_april (an employment's since-April tab) through the app's data-binder mapper. */
    public static DonutSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.layout_paye_your_employment_april, root, attachToRoot, null);
    }
}
