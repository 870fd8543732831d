package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import D1.p_2;
import h.f_2;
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
import uk.gov.ralvavo.ptcalc.R$id;
import uk.gov.ralvavo.ptcalc.R$layout;

public final class PayeOverviewBinding extends MainContentBinding {

    /**
     * Created with 37, the same slot count the constructor passes to p_2.s.
     */
    public static final f_2 PAYE_OVERVIEW_INCLUDES = new f_2(37);

    /**
     * Maps 33 view ids to slots 4–36; together with the root, the container and two includes, this
     * gives 37 slots.
     */
    public static final SparseIntArray PAYE_OVERVIEW_VIEW_IDS;

    /**
     * Bits are 1 for a PAYE-error include change, 2 for a latest-payments include change and 4 as
     * set by q. The initial -1 has every bit set.
     */
    public long staleFlags = -1L;

    @Override
    public final void f() {
        synchronized (this) {
            // Cleared before the include calls, so a change raised while they run sets a fresh
            // bit.
            staleFlags = 0L;
        }
        sectionBinding.g();
        listBinding.g();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (staleFlags != 0L) {
                return true;
            }
        }
        // Own bits are checked first under the lock. Only when they are clean are the includes
        // asked, and the second is skipped if the first reports true.
        return sectionBinding.m() || listBinding.m();
    }

    @Override
    public final void q() {
        synchronized (this) {
            // 4 is distinct from the bits x sets, so the word is nonzero until f clears it.
            staleFlags = 4L;
        }
        sectionBinding.q();
        listBinding.q();
        // G() runs after both includes have been forwarded q.
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            // Local field 0 is the PAYE-error include. Only its field id 0 sets bit 1 and returns
            // true.
            case 0:
                AbstractPayeErrorBinding payeErrorBinding = (AbstractPayeErrorBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        staleFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            // Local field 1 is the latest-payments include. Only its field id 0 sets bit 2.
            case 1:
                AbstractLatestPaymentsCardBinding latestPaymentsBinding = (AbstractLatestPaymentsCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        staleFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public final void I(x_2 lifecycleOwner) {
        // The base class receives the owner first, then each include gets the same owner.
        super.I(lifecycleOwner);
        sectionBinding.I(lifecycleOwner);
        listBinding.I(lifecycleOwner);
    }

    static {
        // The first Q argument is the parent slot: layout_paye_error goes under slot 0 into slot
        // 3, and include_latest_payments goes under slot 1 into slot 2.
        PAYE_OVERVIEW_INCLUDES.Q(0, new String[]{"layout_paye_error"}, new int[]{3},
                new int[]{R$layout.layout_paye_error});
        PAYE_OVERVIEW_INCLUDES.Q(1, new String[]{"include_latest_payments"}, new int[]{2},
                new int[]{R$layout.include_latest_payments});
        PAYE_OVERVIEW_VIEW_IDS = new SparseIntArray();
        // Slots run 4 to 36 in this order, and the constructor casts each slot to the view type of
        // its id.
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.paye_scroll_view, 4);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.card_header, 5);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.paye_header, 6);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.paye_title_year_range, 7);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.icon_button_view_another_tax_year, 8);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.underpayment_amount_view, 9);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.underpayment_amount_heading, 10);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.underpayment_headline, 11);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.underpayment_due_date, 12);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.underpayment_due_date_passed_warning, 13);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.underpayment_dunning_lock_inset, 14);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.pay_underpayment_amount_button, 15);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.pay_underpayment_different_amount_button, 16);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.icon_button_simple_assessment_payments, 17);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.help_and_information_button, 18);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.set_a_reminder_button, 19);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.historic_your_income_card, 20);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.historic_summary_no_payments, 21);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.historic_summary_donut_container, 22);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.your_employment_donut, 23);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.taxable_income, 24);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.your_employment_donut_headline, 25);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.your_employment_donut_row_1, 26);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.your_employment_donut_row_2, 27);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.your_employment_donut_row_3, 28);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.historic_year_view_payments_received_button, 29);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.card_employment_income, 30);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.employments_recycler_view, 31);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.card_pensions, 32);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.pensions_recycler_view, 33);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.no_income_card, 34);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.income_details_wrong_card, 35);
        PAYE_OVERVIEW_VIEW_IDS.put(R$id.income_details_wrong_button, 36);
    }

    public PayeOverviewBinding(View view) {
        // 37 slots with the include and id tables. The resulting array is handed to the private
        // constructor.
        this(view, p_2.s(view, 37, PAYE_OVERVIEW_INCLUDES, PAYE_OVERVIEW_VIEW_IDS));
    }

    private PayeOverviewBinding(View view, Object[] bindings) {
        // The argument order must match the MainContentBinding constructor; each slot is cast
        // inline.
        super(null, view, (PrimaryCardView) bindings[30], (PrimaryCardView) bindings[32], (RecyclerView) bindings[31],
                (IconButtonCardView) bindings[18], (FrameLayout) bindings[0], (ConstraintLayout) bindings[22],
                (TextView) bindings[21], (SecondaryButton) bindings[29], (PrimaryCardView) bindings[20],
                (IconButtonCardView) bindings[17], (IconButton) bindings[8], (SecondaryButton) bindings[36],
                (PrimaryCardView) bindings[35], (AbstractLatestPaymentsCardBinding) bindings[2], (StatusCardView) bindings[34],
                (PrimaryButton) bindings[15], (SecondaryButton) bindings[16], (LinearLayout) bindings[1],
                (AbstractPayeErrorBinding) bindings[3], (NestedScrollView) bindings[4], (H4TitleBodyView) bindings[7],
                (RecyclerView) bindings[33], (IconButtonCardView) bindings[19], (Heading5) bindings[10], (MaterialCardView) bindings[9],
                (TextView) bindings[12], (WarningView) bindings[13], (InsetTextView) bindings[14],
                (HeadlineCardView) bindings[11], (DonutChartView) bindings[23], (Heading3) bindings[25],
                (MultiColumnRowView) bindings[26], (MultiColumnRowView) bindings[27],
                (MultiColumnRowView) bindings[28]);
        // Slots 5 (card_header), 6 (paye_header) and 24 (taxable_income) are read only into these
        // locals and are not passed to the super constructor.
        PrimaryCardView employmentIncomeCard = (PrimaryCardView) bindings[30];
        MaterialCardView cardHeader = (MaterialCardView) bindings[5];
        PrimaryCardView pensionsCard = (PrimaryCardView) bindings[32];
        RecyclerView employmentsRecyclerView = (RecyclerView) bindings[31];
        IconButtonCardView helpAndInformationButton = (IconButtonCardView) bindings[18];
        FrameLayout rootLayout = (FrameLayout) bindings[0];
        ConstraintLayout donutContainer = (ConstraintLayout) bindings[22];
        TextView noPaymentsText = (TextView) bindings[21];
        SecondaryButton viewPaymentsReceivedButton = (SecondaryButton) bindings[29];
        PrimaryCardView yourIncomeCard = (PrimaryCardView) bindings[20];
        IconButtonCardView pelriZoPaymentsButton = (IconButtonCardView) bindings[17];
        IconButton viewAnotherTaxYearButton = (IconButton) bindings[8];
        SecondaryButton incomeDetailsWrongButton = (SecondaryButton) bindings[36];
        PrimaryCardView incomeDetailsWrongCard = (PrimaryCardView) bindings[35];
        AbstractLatestPaymentsCardBinding latestPaymentsBinding = (AbstractLatestPaymentsCardBinding) bindings[2];
        StatusCardView noIncomeCard = (StatusCardView) bindings[34];
        PrimaryButton payUnderpaymentButton = (PrimaryButton) bindings[15];
        SecondaryButton payDifferentAmountButton = (SecondaryButton) bindings[16];
        LinearLayout latestPaymentsContainer = (LinearLayout) bindings[1];
        AbstractPayeErrorBinding payeErrorBinding = (AbstractPayeErrorBinding) bindings[3];
        LinearLayout payeHeader = (LinearLayout) bindings[6];
        NestedScrollView scrollView = (NestedScrollView) bindings[4];
        H4TitleBodyView titleYearRange = (H4TitleBodyView) bindings[7];
        RecyclerView pensionsRecyclerView = (RecyclerView) bindings[33];
        IconButtonCardView setReminderButton = (IconButtonCardView) bindings[19];
        TextView taxableIncome = (TextView) bindings[24];
        // Tags are nulled on these fields after the slots are read, so later tag lookups on them
        // find nothing.
        taxableIncomeLabel.setTag(null);
        p_2 sectionInclude = sectionBinding;
        // Each include that is present gets this binding stored in its H field. The null checks
        // allow an include slot to be empty.
        if (sectionInclude != null) {
            sectionInclude.H = this;
        }
        latestPayments.setTag(null);
        p_2 listInclude = listBinding;
        if (listInclude != null) {
            listInclude.H = this;
        }
        J(view);
        // q runs last, after both includes are linked, because it forwards to sectionBinding and
        // listBinding.
        q();
    }
}
