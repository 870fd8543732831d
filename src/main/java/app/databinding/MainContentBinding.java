/*
 * Abstract base holding 34 public final references, mostly component views plus an
 * IncludedCardBinding and an IncludedLayoutBinding, which its single constructor copies from
 * positional parameters. It does no view lookup of its own. A subclass has to resolve every view
 * and pass it in, in the exact parameter order, and the super call forwards 2, the root view and
 * obj to D1.p_2.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading3;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.molecule.donut.DonutChartView;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.molecule.titleBodyView.H4TitleBodyView;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.components.organism.status.StatusCardView;

public abstract class MainContentBinding extends D1.p_2 {
    /**
     * DEFAULT_VALUE is set in the static initializer, not at its declaration, so it is not a
     * compile-time constant, and other classes read 0 at run time instead of having it inlined.
     */
    public static final int DEFAULT_VALUE;
    /**
     * The four PrimaryCardView fields differ only by the words first to fourth, so the
     * constructor's parameter order alone decides which view each one holds.
     */
    public final PrimaryCardView firstPrimaryCard;
    public final PrimaryCardView secondPrimaryCard;
    /**
     * firstRecyclerView and secondRecyclerView take the 3rd and 22nd of the 34 view parameters.
     */
    public final RecyclerView firstRecyclerView;
    public final IconButtonCardView firstIconButtonCard;
    public final FrameLayout frameLayout;
    public final ConstraintLayout constraintLayout;
    public final TextView firstTextView;
    /**
     * The three SecondaryButton fields and the three IconButtonCardView fields are also told apart
     * only by their position among the parameters.
     */
    public final SecondaryButton firstSecondaryButton;
    public final PrimaryCardView thirdPrimaryCard;
    public final IconButtonCardView secondIconButtonCard;
    public final IconButton iconButton;
    public final SecondaryButton secondSecondaryButton;
    public final PrimaryCardView fourthPrimaryCard;
    /**
     * includedCard and includedLayout hold IncludedCardBinding and IncludedLayoutBinding instances
     * rather than views.
     */
    public final IncludedCardBinding includedCard;
    public final StatusCardView statusCard;
    public final PrimaryButton primaryButton;
    public final SecondaryButton thirdSecondaryButton;
    public final LinearLayout linearLayout;
    public final IncludedLayoutBinding includedLayout;
    public final NestedScrollView scrollView;
    public final H4TitleBodyView textYourDetails;
    public final RecyclerView secondRecyclerView;
    public final IconButtonCardView thirdIconButtonCard;
    public final Heading5 textJourneys;
    public final MaterialCardView materialCard;
    public final TextView secondTextView;
    public final WarningView warningView;
    public final InsetTextView insetTextView;
    public final HeadlineCardView headlineCard;
    public final DonutChartView donutChart;
    public final Heading3 heading;
    /**
     * The three MultiColumnRowView fields take the last three parameters, in first, second, third
     * order.
     */
    public final MultiColumnRowView firstMultiColumnRow;
    public final MultiColumnRowView secondMultiColumnRow;
    public final MultiColumnRowView thirdMultiColumnRow;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Every parameter is stored unchanged, and none is checked for null, so a null passed for a
     * view leaves that field null for the binding's lifetime. Same-typed parameters can be swapped
     * without a compile error.
     */
    public MainContentBinding(Object obj, View view, PrimaryCardView firstPrimaryCard, PrimaryCardView secondPrimaryCard,
            RecyclerView firstRecyclerView, IconButtonCardView firstIconButtonCard, FrameLayout frameLayout,
            ConstraintLayout constraintLayout, TextView firstTextView, SecondaryButton firstSecondaryButton,
            PrimaryCardView thirdPrimaryCard, IconButtonCardView secondIconButtonCard, IconButton iconButton,
            SecondaryButton secondSecondaryButton, PrimaryCardView fourthPrimaryCard, IncludedCardBinding includedCard,
            StatusCardView statusCard, PrimaryButton primaryButton, SecondaryButton thirdSecondaryButton,
            LinearLayout linearLayout, IncludedLayoutBinding includedLayout, NestedScrollView scrollView,
            H4TitleBodyView textYourDetails, RecyclerView secondRecyclerView, IconButtonCardView thirdIconButtonCard,
            Heading5 textJourneys, MaterialCardView materialCard, TextView secondTextView, WarningView warningView,
            InsetTextView insetTextView, HeadlineCardView headlineCard, DonutChartView donutChart, Heading3 heading,
            MultiColumnRowView firstMultiColumnRow, MultiColumnRowView secondMultiColumnRow,
            MultiColumnRowView thirdMultiColumnRow) {
        super(2, view, obj);
        // The assignments follow parameter order, but that order has no effect. Each final field
        // must be written exactly once, and the compiler enforces this.
        this.firstPrimaryCard = firstPrimaryCard;
        this.secondPrimaryCard = secondPrimaryCard;
        this.firstRecyclerView = firstRecyclerView;
        this.firstIconButtonCard = firstIconButtonCard;
        this.frameLayout = frameLayout;
        this.constraintLayout = constraintLayout;
        this.firstTextView = firstTextView;
        this.firstSecondaryButton = firstSecondaryButton;
        this.thirdPrimaryCard = thirdPrimaryCard;
        this.secondIconButtonCard = secondIconButtonCard;
        this.iconButton = iconButton;
        this.secondSecondaryButton = secondSecondaryButton;
        this.fourthPrimaryCard = fourthPrimaryCard;
        this.includedCard = includedCard;
        this.statusCard = statusCard;
        this.primaryButton = primaryButton;
        this.thirdSecondaryButton = thirdSecondaryButton;
        this.linearLayout = linearLayout;
        this.includedLayout = includedLayout;
        this.scrollView = scrollView;
        this.textYourDetails = textYourDetails;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdIconButtonCard = thirdIconButtonCard;
        this.textJourneys = textJourneys;
        this.materialCard = materialCard;
        this.secondTextView = secondTextView;
        this.warningView = warningView;
        this.insetTextView = insetTextView;
        this.headlineCard = headlineCard;
        this.donutChart = donutChart;
        this.heading = heading;
        this.firstMultiColumnRow = firstMultiColumnRow;
        this.secondMultiColumnRow = secondMultiColumnRow;
        this.thirdMultiColumnRow = thirdMultiColumnRow;
    }
}
