/*
 * Inflates the historic PAYE summary layout and resolves each view the summary screen uses once,
 * in the private constructor. Two included layouts get bindings of their own: the latest-payments
 * section and the full-screen error. The fields follow the screen's groups: the year title and
 * switcher, the underpayment card with its amount, due date, notices and pay buttons, the link
 * cards, the income donut with three rows, the employment and pension lists, and the no-income and
 * details-wrong cards. inflate is the only way to build it.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.StaticViewsBinding;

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
import uk.gov.ralvavo.ptcalc.R;

/**
 * Binding of fragment_historic_paye_summary, one past tax year's PAYE summary: the views
 * HistoricPayeSummaryFragment reads (ids as the first commit's binding of this layout names them),
 * the full-screen error and the latest payments card.
 */
public final class FragmentHistoricPayeSummaryBinding extends StaticViewsBinding {
    public final NestedScrollView payeScrollView;
    public final LinearLayout payeContent;
    /**
     * The title block reads paye_title_year_range, and iconButton is the button for viewing
     * another tax year.
     */
    public final H4TitleBodyView titleBodyView;
    public final IconButton iconButton;
    /**
     * Underpayment card: amount, headline, due date, a warning for a passed due date, an inset for
     * a dunning lock and two pay buttons. Going by their ids, primaryButton pays the amount shown
     * and secondaryButtonThree a different amount.
     */
    public final MaterialCardView underpaymentAmountView;
    public final Heading5 underpaymentAmountHeading;
    public final HeadlineCardView headlineCard;
    public final TextView underpaymentDueDate;
    public final WarningView underpaymentDueDatePassedWarning;
    public final InsetTextView underpaymentDunningLockInset;
    public final PrimaryButton primaryButton;
    public final SecondaryButton secondaryButtonThree;
    /**
     * Holds the view with id icon_button_simple_assessment_payments.
     */
    public final IconButtonCardView iconButtonPelriZoPayments;
    public final IconButtonCardView helpAndInformationButton;
    public final IconButtonCardView setAReminderButton;
    /**
     * Binding of the included latest_payments section, built with that binding's own bind method.
     */
    public final IncludeLatestPaymentsBinding sectionBinding;
    public final PrimaryCardView historicYourIncomeCard;
    public final TextView historicSummaryNoPayments;
    /**
     * Donut area: the container, the chart, heading3 as the chart's headline, and three rows, all
     * read from your_employment_donut ids.
     */
    public final ConstraintLayout historicSummaryDonutContainer;
    public final DonutChartView donutChart;
    public final Heading3 heading3;
    public final MultiColumnRowView yourEmploymentDonutRow1;
    public final MultiColumnRowView yourEmploymentDonutRow2;
    public final MultiColumnRowView yourEmploymentDonutRow3;
    /**
     * secondaryButton reads historic_year_view_payments_received_button.
     */
    public final SecondaryButton secondaryButton;
    public final PrimaryCardView cardEmploymentIncome;
    /**
     * recyclerView lists employments and recyclerViewTwo lists pensions, each inside its own card.
     */
    public final RecyclerView recyclerView;
    public final PrimaryCardView cardPensions;
    public final RecyclerView recyclerViewTwo;
    public final StatusCardView noIncomeCard;
    public final PrimaryCardView incomeDetailsWrongCard;
    public final SecondaryButton incomeDetailsWrongButton;
    /**
     * Binding of the included paye_error layout, the full-screen error.
     */
    public final LayoutPayeErrorBinding listBinding;

    private FragmentHistoricPayeSummaryBinding(View root) {
        super(null, root, 0);
        // Plain lookups store null for any id missing from the layout; the two included bindings
        // leave that case to their own bind methods.
        this.payeScrollView = root.findViewById(R.id.paye_scroll_view);
        this.payeContent = root.findViewById(R.id.paye_content);
        this.titleBodyView = root.findViewById(R.id.paye_title_year_range);
        this.iconButton = root.findViewById(R.id.icon_button_view_another_tax_year);
        this.underpaymentAmountView = root.findViewById(R.id.underpayment_amount_view);
        this.underpaymentAmountHeading = root.findViewById(R.id.underpayment_amount_heading);
        this.headlineCard = root.findViewById(R.id.underpayment_headline);
        this.underpaymentDueDate = root.findViewById(R.id.underpayment_due_date);
        this.underpaymentDueDatePassedWarning = root.findViewById(R.id.underpayment_due_date_passed_warning);
        this.underpaymentDunningLockInset = root.findViewById(R.id.underpayment_dunning_lock_inset);
        this.primaryButton = root.findViewById(R.id.pay_underpayment_amount_button);
        this.secondaryButtonThree = root.findViewById(R.id.pay_underpayment_different_amount_button);
        this.iconButtonPelriZoPayments = root.findViewById(R.id.icon_button_simple_assessment_payments);
        this.helpAndInformationButton = root.findViewById(R.id.help_and_information_button);
        this.setAReminderButton = root.findViewById(R.id.set_a_reminder_button);
        this.sectionBinding = IncludeLatestPaymentsBinding.bind(root.findViewById(R.id.latest_payments));
        this.historicYourIncomeCard = root.findViewById(R.id.historic_your_income_card);
        this.historicSummaryNoPayments = root.findViewById(R.id.historic_summary_no_payments);
        this.historicSummaryDonutContainer = root.findViewById(R.id.historic_summary_donut_container);
        this.donutChart = root.findViewById(R.id.your_employment_donut);
        this.heading3 = root.findViewById(R.id.your_employment_donut_headline);
        this.yourEmploymentDonutRow1 = root.findViewById(R.id.your_employment_donut_row_1);
        this.yourEmploymentDonutRow2 = root.findViewById(R.id.your_employment_donut_row_2);
        this.yourEmploymentDonutRow3 = root.findViewById(R.id.your_employment_donut_row_3);
        this.secondaryButton = root.findViewById(R.id.historic_year_view_payments_received_button);
        this.cardEmploymentIncome = root.findViewById(R.id.card_employment_income);
        this.recyclerView = root.findViewById(R.id.employments_recycler_view);
        this.cardPensions = root.findViewById(R.id.card_pensions);
        this.recyclerViewTwo = root.findViewById(R.id.pensions_recycler_view);
        this.noIncomeCard = root.findViewById(R.id.no_income_card);
        this.incomeDetailsWrongCard = root.findViewById(R.id.income_details_wrong_card);
        this.incomeDetailsWrongButton = root.findViewById(R.id.income_details_wrong_button);
        this.listBinding = LayoutPayeErrorBinding.bind(root.findViewById(R.id.paye_error));
        // Tags the root with this binding, as ViewDataBinding does, so the binding can be found
        // again from the view.
        setRootTag(root);
    }

    public static FragmentHistoricPayeSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the returned view is the layout's own root, then adds it
        // to the parent by hand when asked. The binding's root is therefore never the parent.
        View root = inflater.inflate(R.layout.fragment_historic_paye_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentHistoricPayeSummaryBinding(root);
    }
}
