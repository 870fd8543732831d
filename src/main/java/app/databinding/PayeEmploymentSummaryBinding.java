/*
 * Holds the views of an employment summary card, with a donut chart, three rows, a drop-down menu
 * and two inset texts, and passes them straight to PayeSummaryBaseBinding. Its one dirty bit is
 * set by q() and cleared by f(), and m() reports whether it is still set. x() never reports a
 * field change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading3;
import uk.gov.ralvavo.components.molecule.donut.DonutChartView;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentsummary.ExposedDropDownMenu;

public final class PayeEmploymentSummaryBinding extends PayeSummaryBaseBinding {
    /**
     * Maps each of the twelve ids to its slot, 1 to 12.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at 0, since the constructor sets no flags; only q() raises it, to 1.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.card_overall_employment_income, 1);
        sparseIntArray.put(R.id.chart_drop_down_menu, 2);
        sparseIntArray.put(R.id.no_income_view, 3);
        sparseIntArray.put(R.id.paye_donut_container, 4);
        sparseIntArray.put(R.id.your_employment_donut, 5);
        sparseIntArray.put(R.id.taxable_income, 6);
        sparseIntArray.put(R.id.your_employment_donut_headline, 7);
        sparseIntArray.put(R.id.future_payment_inset_text, 8);
        sparseIntArray.put(R.id.your_employment_donut_row_1, 9);
        sparseIntArray.put(R.id.your_employment_donut_row_2, 10);
        sparseIntArray.put(R.id.your_employment_donut_row_3, 11);
        sparseIntArray.put(R.id.view_all_payments_button, 12);
    }

    @Override
    public final void f() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flag is the whole run.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public PayeEmploymentSummaryBinding(Object bindingComponent, View root, PrimaryCardView cardOverallEmploymentIncome, ExposedDropDownMenu chartDropDownMenu, InsetTextView futurePaymentInsetText, InsetTextView noIncomeView, ConstraintLayout payeDonutContainer, LinearLayout taxableIncome, SecondaryButton viewAllPaymentsButton, DonutChartView yourEmploymentDonut, Heading3 yourEmploymentDonutHeadline, MultiColumnRowView yourEmploymentDonutRow1, MultiColumnRowView yourEmploymentDonutRow2, MultiColumnRowView yourEmploymentDonutRow3) {
        // Every view goes to the superclass unchanged and in the same order; nothing is tagged or
        // invalidated here.
        super(bindingComponent, root, cardOverallEmploymentIncome, chartDropDownMenu, futurePaymentInsetText, noIncomeView, payeDonutContainer, taxableIncome, viewAllPaymentsButton, yourEmploymentDonut, yourEmploymentDonutHeadline, yourEmploymentDonutRow1, yourEmploymentDonutRow2, yourEmploymentDonutRow3);
    }

    @Override
    public final void q() {
        synchronized (this) {
            // Setting 1 overwrites any earlier value before G() is called.
            this.mDirtyFlags = 1L;
        }
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // Returns false for every local field and field id, so no change to an observed field ever
        // marks this binding dirty.
        return false;
    }
}
