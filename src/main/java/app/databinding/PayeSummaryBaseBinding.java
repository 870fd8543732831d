/*
 * Declares typed references for a PAYE summary layout: a summary card, an exposed drop-down menu,
 * two inset texts, containers, a secondary button, a donut chart, a heading and three rows. A
 * concrete subclass passes all twelve views to the constructor, which keeps each in a final field.
 * The parent is binding.DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingUtil;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading3;
import uk.gov.ralvavo.components.molecule.donut.DonutChartView;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentsummary.ExposedDropDownMenu;

public abstract class PayeSummaryBaseBinding extends DataBindingUtil {
    public final PrimaryCardView summaryCard;
    /**
     * An ExposedDropDownMenu from the PAYE employment summary package, held like any other view.
     */
    public final ExposedDropDownMenu yearDropDown;
    public final MultiColumnRowView firstRow;
    public final ConstraintLayout constraintContainer;
    public final MultiColumnRowView secondRow;
    public final LinearLayout container;
    public final InsetTextView firstInset;
    public final MultiColumnRowView thirdRow;
    public final DonutChartView donutChart;
    public final SecondaryButton saveButton;
    public final Heading3 heading;
    public final InsetTextView secondInset;

    public PayeSummaryBaseBinding(Object component, View view, PrimaryCardView summaryCard, ExposedDropDownMenu yearDropDown, InsetTextView firstInset, InsetTextView secondInset, ConstraintLayout constraintContainer, LinearLayout container, SecondaryButton saveButton, DonutChartView donutChart, Heading3 heading, MultiColumnRowView firstRow, MultiColumnRowView secondRow, MultiColumnRowView thirdRow) {
        // Puts 0 first, then the view and the component, matching this parent's constructor order.
        super(0, view, component);
        this.summaryCard = summaryCard;
        this.yearDropDown = yearDropDown;
        this.firstInset = firstInset;
        this.secondInset = secondInset;
        this.constraintContainer = constraintContainer;
        this.container = container;
        this.saveButton = saveButton;
        this.donutChart = donutChart;
        this.heading = heading;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
    }
}
