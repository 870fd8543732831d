/*
 * Builds the data binding object for an inflated view. A switch on an integer layout id from 101
 * to 150 picks the binding, and the string tag found on the view must match. bindByLayoutId
 * compares that tag with the expected literal for the id, then builds the binding or throws
 * IllegalArgumentException naming the layout and the tag it received. Ids outside the switch
 * return null. Some layouts hand the view straight to a one-argument binding constructor. Others
 * first gather indexed child views through DataBindingUtil.mapBindings, pass chosen entries in,
 * mark dirty flags, clear tags, attach the root and call invalidateAll. collectDependencies
 * returns four other mapper instances from the binding library and from other packages.
 */
package uk.gov.ralvavo.ptcalc;

import base.DataBindingUtil;
import base.HelpToSaveAccountViewModel;

import app.analytics4.StringUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;
import app.databinding.CardContentBinding;
import app.databinding.CloseableHeadingBinding;
import app.databinding.ImageHeadingDialogBinding;
import app.databinding.TordaToBinding2;
import app.databinding.SelectPaymentDateBinding;
import app.databinding.SelectServiceBinding;
import app.databinding.DeadlineBinding;
import app.databinding.SaHelpBinding;
import app.databinding.SummaryBindingImpl;
import app.databinding.ActivationCodesHelpBinding;
import app.databinding.HelpPaymentNotShowingBinding;
import app.databinding.PenaltiesHelpBinding;
import app.databinding.SaPaymentsHelpRefundsBinding;
import app.databinding.SaPaymentsHelpBindingImpl;
import app.databinding.DeadlineSwitchBinding;
import app.databinding.SubmissionAdviceBinding;
import app.databinding.SelfAssessmentBinding;
import app.databinding.SettingsBinding;
import app.databinding.PelriZoBindingImpl;
import app.databinding.BillQueryBindingImpl;
import app.databinding.PaymentNotShowingBinding;
import app.databinding.PaymentsFromIncomeBinding;
import app.databinding.UnableToPayBinding;
import app.databinding.PelriZoBinding2;
import app.databinding.PelriZoReminderBinding;
import app.databinding.SupportInfoBinding;
import app.databinding.SalaryInputBinding;
import app.databinding.TabbedErrorBinding;
import app.databinding.TaxCalcResultBinding;
import app.databinding.TaxCreditShutteringBinding;
import app.databinding.DashboardBinding2;
import app.databinding.ClaimantsBinding;
import app.databinding.TaxCreditsSpecialCircumstanceBinding;
import app.databinding.EditOptionsBinding;
import app.databinding.PaymentsCardsBindingImpl;
import app.databinding.ListViewBinding;
import app.databinding.NotificationCardsBinding;
import app.databinding.ReportProfitBinding;
import app.databinding.TaxCreditsUpcomingPaymentsBinding;
import app.databinding.TransactionsBindingImpl;
import app.databinding.SignUpPanelBinding;
import app.databinding.CurrentStatusBinding;
import app.databinding.WebBrowserBinding;
import app.databinding.OweSummaryBinding;
import app.databinding.TaxCodeErrorBindingImpl;
import app.databinding.BlockedCallUsBindingImpl;
import app.databinding.BonusBalanceBinding;
import app.databinding.PayInSavingsBinding;
import app.databinding.ClosedAccountBinding;
import app.databinding.LatestPaymentsBinding;
import app.databinding.UserDetailsFragmentBinding;
import bindings.YourDetailsContentBinding;

import uk.gov.ralvavo.components.atom.bullet.BulletedTextView;
import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading4;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.components.molecule.titleBodyView.H5TitleBodyView;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.information.InformationMessageCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.components.organism.status.StatusCardView;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;

/*
 * Generated mapper that creates the data binding object for an inflated
 * layout after checking the layout's root tag.
 */
public class DataBinderMapperImpl extends HelpToSaveAccountViewModel {

    /**
     * Static, so one table is shared by every instance and every caller. The 204 only presizes the
     * SparseIntArray's storage and does not cap how many int-to-int entries it can hold.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(204);

    /**
     * Has three outcomes: a binding when the id and tag agree, IllegalArgumentException when the
     * id is known but the tag differs, and null when the id has no case. Each check calls equals
     * on the string literal, so a null tag gives false and reaches the throw rather than a
     * NullPointerException. Example: id 116 with tag "layout/fragment_settings_0" returns a
     * SettingsBinding, while id 116 with "layout/fragment_web_browser_0" throws with that tag
     * appended to the message.
     */
    public static DataBindingUtil bindByLayoutId(View view, int layoutId, Object tag) {
        // Case labels run without gaps from 101 to 150, one layout name per id. A new layout id
        // needs its own case and its own tag literal, or it falls to the null return after the
        // switch.
        switch (layoutId) {
            // Every expected tag has the form of a layout folder, a slash, the layout name and a
            // trailing _0. The match is an exact, case-sensitive string comparison, so any
            // difference in folder or suffix leads to the throw.
            case 101:
                if ("layout/fragment_savings_update_0".equals(tag)) {
                    return new TordaToBinding2(view);
                }
                // The message built here carries whatever tag the view actually held, so a
                // mismatch reports both the expected layout name and the received value. Throwing
                // keeps a view from being wrapped in a binding class made for a different layout.
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_savings_update is invalid. Received: ", tag));
            case 102:
                // Id 102 is the only id here with two accepted tags. The check against the plain
                // layout folder runs first and returns before the layout-land check is reached.
                if ("layout/fragment_savings_update_onboarding_0".equals(tag)) {
                    return new ImageHeadingDialogBinding(view);
                }
                // The same id yields a different binding class for the layout-land folder,
                // ImageHeadingDialogBinding or CloseableHeadingBinding. A caller that casts the
                // result must allow for either type.
                if ("layout-land/fragment_savings_update_onboarding_0".equals(tag)) {
                    return new CloseableHeadingBinding(view);
                }
                // Reached only when the tag matched neither the plain nor the layout-land literal,
                // including when the tag is null.
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_savings_update_onboarding is invalid. Received: ", tag));
            case 103:
                if ("layout/fragment_select_payment_date_0".equals(tag)) {
                    // Like the other one-line cases, this leaves finding and wiring the child
                    // views to the binding's own constructor, which takes only the root view.
                    return new SelectPaymentDateBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_select_payment_date is invalid. Received: ", tag));
            case 104:
                if ("layout/fragment_select_service_0".equals(tag)) {
                    return new SelectServiceBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_select_service is invalid. Received: ", tag));
            case 105:
                if ("layout/fragment_self_assessment_deadline_0".equals(tag)) {
                    return new DeadlineBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_self_assessment_deadline is invalid. Received: ", tag));
            case 106:
                if ("layout/fragment_self_assessment_get_help_0".equals(tag)) {
                    return new SaHelpBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_self_assessment_get_help is invalid. Received: ", tag));
            case 107:
                if ("layout/fragment_self_assessment_notification_0".equals(tag)) {
                    // Here the tag check and the returned class are the whole of the mapping for
                    // this id. Changing either the literal or the class without the other changes
                    // which binding this id yields.
                    return new SummaryBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_self_assessment_notification is invalid. Received: ", tag));
            case 108:
                if ("layout/fragment_self_assessment_payments_help_activation_codes_0".equals(tag)) {
                    return new ActivationCodesHelpBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_self_assessment_payments_help_activation_codes is invalid. Received: ", tag));
            case 109:
                if ("layout/fragment_self_assessment_payments_help_payment_not_showing_0".equals(tag)) {
                    return new HelpPaymentNotShowingBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_self_assessment_payments_help_payment_not_showing is invalid. Received: ", tag));
            case 110:
                if ("layout/fragment_self_assessment_payments_help_penalties_charges_0".equals(tag)) {
                    return new PenaltiesHelpBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_self_assessment_payments_help_penalties_charges is invalid. Received: ", tag));
            case 111:
                if ("layout/fragment_self_assessment_payments_help_refunds_0".equals(tag)) {
                    return new SaPaymentsHelpRefundsBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_self_assessment_payments_help_refunds is invalid. Received: ", tag));
            case 112:
                if ("layout/fragment_self_assessment_payments_help_tax_returns_0".equals(tag)) {
                    return new SaPaymentsHelpBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_self_assessment_payments_help_tax_returns is invalid. Received: ", tag));
            case 113:
                if ("layout/fragment_self_assessment_set_notification_0".equals(tag)) {
                    return new DeadlineSwitchBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_self_assessment_set_notification is invalid. Received: ", tag));
            case 114:
                if ("layout/fragment_self_assessment_submission_advice_0".equals(tag)) {
                    return new SubmissionAdviceBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_self_assessment_submission_advice is invalid. Received: ", tag));
            case 115:
                if ("layout/fragment_self_assessment_summary_0".equals(tag)) {
                    return new SelfAssessmentBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_self_assessment_summary is invalid. Received: ", tag));
            case 116:
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new SettingsBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_settings is invalid. Received: ", tag));
            case 117:
                if ("layout/fragment_simple_assessment_help_0".equals(tag)) {
                    return new PelriZoBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_simple_assessment_help is invalid. Received: ", tag));
            case 118:
                if ("layout/fragment_simple_assessment_help_bill_query_0".equals(tag)) {
                    return new BillQueryBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_simple_assessment_help_bill_query is invalid. Received: ", tag));
            case 119:
                if ("layout/fragment_simple_assessment_help_payment_not_showing_0".equals(tag)) {
                    return new PaymentNotShowingBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_simple_assessment_help_payment_not_showing is invalid. Received: ", tag));
            // Layouts from here on also use the longer form. The view tree is mapped into an array
            // first, and chosen entries are passed into a multi-argument constructor.
            case 120:
                if ("layout/fragment_simple_assessment_help_payments_from_income_0".equals(tag)) {
                    Object viewsWithIds = PaymentsFromIncomeBinding.viewsWithIds;
                    // The count 7 matches the slots read below, 0 through 6. It has to stay at
                    // least one above the highest index cast in this block, or the array reads
                    // below would go past the end.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 7, null, PaymentsFromIncomeBinding.viewsWithIds);
                    // Each cast assumes the layout places that widget type at that slot index. If
                    // the layout is edited so a slot holds another type, the failure shows up here
                    // as a ClassCastException, not later.
                    TextView text2 = (TextView) bindings[2];
                    TextView text6 = (TextView) bindings[6];
                    BulletedTextView bullet3 = (BulletedTextView) bindings[3];
                    BulletedTextView bullet4 = (BulletedTextView) bindings[4];
                    BulletedTextView bullet5 = (BulletedTextView) bindings[5];
                    PrimaryCardView card1 = (PrimaryCardView) bindings[1];
                    ScrollView scroll0 = (ScrollView) bindings[0];
                    // Of the seven mapped views, only the scroll root from slot 0 reaches the
                    // constructor, with null as its first argument and the inflated view as its
                    // second.
                    PaymentsFromIncomeBinding binding = new PaymentsFromIncomeBinding(null, view, scroll0);
                    // -1L sets all 64 bits of dirtyFlags, so every flag the binding tracks starts
                    // out set before invalidateAll is called.
                    binding.dirtyFlags = -1L;
                    // Clears the tag on the view held in the scrollView field once the binding has
                    // been built around it. This happens before setRootTag, which follows in every
                    // expanded case.
                    binding.scrollView.setTag(null);
                    // setRootTag is called with the inflated view before invalidateAll, so the
                    // binding is attached to its root when the refresh is requested. All expanded
                    // cases below keep this same order.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // As in the short cases, a wrong tag stops the work before any mapping or
                // construction happens, because the check wraps the whole block.
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_simple_assessment_help_payments_from_income is invalid. Received: ", tag));
            case 121:
                if ("layout/fragment_simple_assessment_help_unable_to_pay_0".equals(tag)) {
                    return new UnableToPayBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_simple_assessment_help_unable_to_pay is invalid. Received: ", tag));
            case 122:
                if ("layout/fragment_simple_assessment_receipt_payment_history_0".equals(tag)) {
                    Object viewsWithIds = PelriZoBinding2.viewsWithIds;
                    // Count 9 covers slots 0 through 8. Slot 1 is a NestedScrollView and slot 0 a
                    // FrameLayout, so the casts below depend on that nesting staying the same.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 9, null, PelriZoBinding2.viewsWithIds);
                    MaterialCardView card3 = (MaterialCardView) bindings[3];
                    MultiColumnRowView row6 = (MultiColumnRowView) bindings[6];
                    TextView text8 = (TextView) bindings[8];
                    H5TitleBodyView titleBody7 = (H5TitleBodyView) bindings[7];
                    RecyclerView recycler5 = (RecyclerView) bindings[5];
                    NestedScrollView scroll1 = (NestedScrollView) bindings[1];
                    FrameLayout frame0 = (FrameLayout) bindings[0];
                    LinearLayout linear2 = (LinearLayout) bindings[2];
                    Heading4 heading4 = (Heading4) bindings[4];
                    // Three of the nine mapped views reach the constructor: the MultiColumnRowView
                    // from slot 6, the RecyclerView from slot 5 and the FrameLayout from slot 0,
                    // in that argument order.
                    PelriZoBinding2 binding = new PelriZoBinding2(null, view, row6, recycler5, frame0);
                    binding.dirtyFlags = -1L;
                    // Here the tag is cleared through rootLayout rather than a scrollView field.
                    // The field named differs between bindings, so each case clears its own
                    // binding's field.
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_simple_assessment_receipt_payment_history is invalid. Received: ", tag));
            case 123:
                if ("layout/fragment_simple_assessment_reminder_0".equals(tag)) {
                    Object viewsWithIds = PelriZoReminderBinding.viewsWithIds;
                    // Count 5 covers slots 0 through 4. The IconButton from slot 4 and the
                    // ScrollView from slot 0 are the two views handed on.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 5, null, PelriZoReminderBinding.viewsWithIds);
                    IconButton button4 = (IconButton) bindings[4];
                    TextView text3 = (TextView) bindings[3];
                    PrimaryCardView card2 = (PrimaryCardView) bindings[2];
                    FrameLayout frame1 = (FrameLayout) bindings[1];
                    ScrollView scroll0 = (ScrollView) bindings[0];
                    PelriZoReminderBinding binding = new PelriZoReminderBinding(null, view, button4, scroll0);
                    binding.dirtyFlags = -1L;
                    binding.scrollView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_simple_assessment_reminder is invalid. Received: ", tag));
            case 124:
                if ("layout/fragment_support_information_0".equals(tag)) {
                    return new SupportInfoBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_support_information is invalid. Received: ", tag));
            case 125:
                if ("layout/fragment_tax_calculator_input_0".equals(tag)) {
                    // This short case, like its neighbours, raises the same
                    // IllegalArgumentException form as the expanded cases, so callers see one
                    // error type for any tag mismatch.
                    return new SalaryInputBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tax_calculator_input is invalid. Received: ", tag));
            case 126:
                if ("layout/fragment_tax_calculator_result_overview_0".equals(tag)) {
                    return new TabbedErrorBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tax_calculator_result_overview is invalid. Received: ", tag));
            case 127:
                if ("layout/fragment_tax_calculator_result_tab_0".equals(tag)) {
                    return new TaxCalcResultBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tax_calculator_result_tab is invalid. Received: ", tag));
            case 128:
                if ("layout/fragment_tax_credit_shuttered_0".equals(tag)) {
                    Object viewsWithIds = TaxCreditShutteringBinding.viewsWithIds;
                    // Ten slots, 0 through 9, for the shuttered tax credit layout.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 10, null, TaxCreditShutteringBinding.viewsWithIds);
                    SecondaryButton button9 = (SecondaryButton) bindings[9];
                    PrimaryCardView card6 = (PrimaryCardView) bindings[6];
                    TextView text7 = (TextView) bindings[7];
                    SecondaryButton button5 = (SecondaryButton) bindings[5];
                    StatusView status1 = (StatusView) bindings[1];
                    TextView text3 = (TextView) bindings[3];
                    ScrollView scroll0 = (ScrollView) bindings[0];
                    TextView text2 = (TextView) bindings[2];
                    SecondaryButton button4 = (SecondaryButton) bindings[4];
                    SecondaryButton button8 = (SecondaryButton) bindings[8];
                    // Four SecondaryButton arguments come from slots 9, 5, 4 and 8, in that order,
                    // with the scroll root from slot 0 between them. Because they share one type,
                    // swapping two of them still compiles but wires the wrong button to each
                    // parameter.
                    TaxCreditShutteringBinding binding = new TaxCreditShutteringBinding(null, view, button9, button5, scroll0,
                            button4, button8);
                    binding.dirtyFlags = -1L;
                    binding.scrollView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tax_credit_shuttered is invalid. Received: ", tag));
            case 129:
                if ("layout/fragment_tax_credits_0".equals(tag)) {
                    Object viewsWithIds = DashboardBinding2.viewsWithIds;
                    // Twenty-eight slots, 0 through 27, one of the two largest mappings in this
                    // switch. Case 135 is the other.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 28, null, DashboardBinding2.viewsWithIds);
                    FrameLayout frame27 = (FrameLayout) bindings[27];
                    FragmentContainerView container25 = (FragmentContainerView) bindings[25];
                    LinearLayout linear4 = (LinearLayout) bindings[4];
                    LinearLayout linear17 = (LinearLayout) bindings[17];
                    StatusCardView statusCard12 = (StatusCardView) bindings[12];
                    SecondaryButton button13 = (SecondaryButton) bindings[13];
                    FragmentContainerView container18 = (FragmentContainerView) bindings[18];
                    FrameLayout frame8 = (FrameLayout) bindings[8];
                    FragmentContainerView container26 = (FragmentContainerView) bindings[26];
                    FragmentContainerView container19 = (FragmentContainerView) bindings[19];
                    StatusCardView statusCard14 = (StatusCardView) bindings[14];
                    SecondaryButton button15 = (SecondaryButton) bindings[15];
                    StatusCardView statusCard16 = (StatusCardView) bindings[16];
                    StatusCardView statusCard10 = (StatusCardView) bindings[10];
                    SecondaryButton button11 = (SecondaryButton) bindings[11];
                    FragmentContainerView container23 = (FragmentContainerView) bindings[23];
                    FragmentContainerView container24 = (FragmentContainerView) bindings[24];
                    NestedScrollView scroll3 = (NestedScrollView) bindings[3];
                    StatusView status7 = (StatusView) bindings[7];
                    InformationMessageCardView message5 = (InformationMessageCardView) bindings[5];
                    InformationMessageCardView message6 = (InformationMessageCardView) bindings[6];
                    FragmentContainerView container9 = (FragmentContainerView) bindings[9];
                    FrameLayout frame0 = (FrameLayout) bindings[0];
                    // Slot 2 is kept as a plain Object because it holds the root view of an
                    // included layout rather than a widget cast directly.
                    Object include2 = bindings[2];
                    // m0_2.a is called only when the slot is non-null. A missing include becomes a
                    // null constructor argument, and the call is never made with a null view.
                    com.google.protobuf.m0_2 includedLayout = include2 != null ? com.google.protobuf.m0_2.a((View) include2) : null;
                    PrimaryCardView card20 = (PrimaryCardView) bindings[20];
                    TextView text21 = (TextView) bindings[21];
                    SecondaryButton button22 = (SecondaryButton) bindings[22];
                    FrameLayout frame1 = (FrameLayout) bindings[1];
                    // Twenty-six values reach the constructor by position. The StatusCardView
                    // entries from slots 12, 14, 16 and 10 and the FragmentContainerView entries
                    // share types, so a reorder would compile yet bind the wrong views.
                    DashboardBinding2 binding = new DashboardBinding2(null, view, frame27, container25, statusCard12, button13,
                            container18, frame8, container26, container19, statusCard14, button15, statusCard16,
                            statusCard10, button11, container23, container24, scroll3, status7, message5, message6, frame0,
                            includedLayout, card20, button22, frame1);
                    binding.dirtyFlags = -1L;
                    // Tags are cleared on two views here, rootLayout and then contentLayout, where
                    // most cases clear only one.
                    binding.rootLayout.setTag(null);
                    binding.contentLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tax_credits is invalid. Received: ", tag));
            case 130:
                if ("layout/fragment_tax_credits_claimants_0".equals(tag)) {
                    Object viewsWithIds = ClaimantsBinding.viewsWithIds;
                    // Two slots: the MaterialCardView root at 0 and the LinearLayout at 1, both
                    // passed to the constructor.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 2, null, ClaimantsBinding.viewsWithIds);
                    MaterialCardView card0 = (MaterialCardView) bindings[0];
                    LinearLayout linear1 = (LinearLayout) bindings[1];
                    ClaimantsBinding binding = new ClaimantsBinding(null, view, card0, linear1);
                    binding.dirtyFlags = -1L;
                    binding.cardView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tax_credits_claimants is invalid. Received: ", tag));
            case 131:
                if ("layout/fragment_tax_credits_header_0".equals(tag)) {
                    return new TaxCreditsSpecialCircumstanceBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tax_credits_header is invalid. Received: ", tag));
            case 132:
                if ("layout/fragment_tax_credits_links_0".equals(tag)) {
                    Object viewsWithIds = EditOptionsBinding.viewsWithIds;
                    // Six slots. Five IconButtonCardView entries sit at slots 1 through 5 around
                    // the LinearLayout root at slot 0.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 6, null, EditOptionsBinding.viewsWithIds);
                    IconButtonCardView card3 = (IconButtonCardView) bindings[3];
                    IconButtonCardView card2 = (IconButtonCardView) bindings[2];
                    IconButtonCardView card1 = (IconButtonCardView) bindings[1];
                    IconButtonCardView card5 = (IconButtonCardView) bindings[5];
                    LinearLayout linear0 = (LinearLayout) bindings[0];
                    IconButtonCardView card4 = (IconButtonCardView) bindings[4];
                    // The cards are passed from slots 3, 2, 1 and 5, then the root from slot 0,
                    // then slot 4. Since they share one type, this order must match the
                    // constructor's parameters exactly, or cards bind to the wrong fields without
                    // any compile error.
                    EditOptionsBinding binding = new EditOptionsBinding(null, view, card3, card2, card1, card5, linear0, card4);
                    binding.dirtyFlags = -1L;
                    binding.linksLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tax_credits_links is invalid. Received: ", tag));
            case 133:
                if ("layout/fragment_tax_credits_next_payments_0".equals(tag)) {
                    return new PaymentsCardsBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tax_credits_next_payments is invalid. Received: ", tag));
            case 134:
                if ("layout/fragment_tax_credits_previous_payments_0".equals(tag)) {
                    Object viewsWithIds = ListViewBinding.viewsWithIds;
                    // Two slots: the RecyclerView at 1 and the LinearLayout root at 0, which is
                    // later reached through listLayout for tag clearing.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 2, null, ListViewBinding.viewsWithIds);
                    RecyclerView recycler1 = (RecyclerView) bindings[1];
                    LinearLayout linear0 = (LinearLayout) bindings[0];
                    ListViewBinding binding = new ListViewBinding(null, view, recycler1, linear0);
                    binding.dirtyFlags = -1L;
                    binding.listLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tax_credits_previous_payments is invalid. Received: ", tag));
            case 135:
                if ("layout/fragment_tax_credits_renewal_button_0".equals(tag)) {
                    Object viewsWithIds = NotificationCardsBinding.viewsWithIds;
                    // Twenty-eight slots, 0 through 27, spread over cards, headings, warnings,
                    // buttons and images.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 28, null, NotificationCardsBinding.viewsWithIds);
                    TextView text6 = (TextView) bindings[6];
                    SecondaryButton button8 = (SecondaryButton) bindings[8];
                    MaterialCardView card4 = (MaterialCardView) bindings[4];
                    Heading5 heading5 = (Heading5) bindings[5];
                    WarningView warning7 = (WarningView) bindings[7];
                    SecondaryButton button3 = (SecondaryButton) bindings[3];
                    MaterialCardView card1 = (MaterialCardView) bindings[1];
                    H5TitleBodyView titleBody2 = (H5TitleBodyView) bindings[2];
                    TextView text11 = (TextView) bindings[11];
                    PrimaryButton primaryButton13 = (PrimaryButton) bindings[13];
                    MaterialCardView card9 = (MaterialCardView) bindings[9];
                    Heading5 heading10 = (Heading5) bindings[10];
                    WarningView warning12 = (WarningView) bindings[12];
                    PrimaryButton primaryButton23 = (PrimaryButton) bindings[23];
                    MaterialCardView card20 = (MaterialCardView) bindings[20];
                    H5TitleBodyView titleBody21 = (H5TitleBodyView) bindings[21];
                    WarningView warning22 = (WarningView) bindings[22];
                    LinearLayout linear0 = (LinearLayout) bindings[0];
                    TextView text18 = (TextView) bindings[18];
                    SecondaryButton button19 = (SecondaryButton) bindings[19];
                    MaterialCardView card14 = (MaterialCardView) bindings[14];
                    Heading5 heading15 = (Heading5) bindings[15];
                    TextView text17 = (TextView) bindings[17];
                    ImageView image16 = (ImageView) bindings[16];
                    TextView text27 = (TextView) bindings[27];
                    MaterialCardView card24 = (MaterialCardView) bindings[24];
                    Heading5 heading25 = (Heading5) bindings[25];
                    ImageView image26 = (ImageView) bindings[26];
                    // Twenty-seven of the twenty-eight mapped views go to the constructor, all but
                    // the ImageView at slot 26. The argument order follows neither slot number nor
                    // type, so each argument lines up with its parameter by position only.
                    NotificationCardsBinding binding = new NotificationCardsBinding(null, view, text6, button8, card4,
                            heading5, warning7, button3, card1, titleBody2, text11, primaryButton13, card9, heading10,
                            warning12, primaryButton23, card20, titleBody21, warning22, linear0, text18, button19, card14,
                            heading15, text17, image16, text27, card24, heading25);
                    binding.dirtyFlags = -1L;
                    binding.cardsLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tax_credits_renewal_button is invalid. Received: ", tag));
            case 136:
                if ("layout/fragment_tax_credits_report_profit_0".equals(tag)) {
                    Object viewsWithIds = ReportProfitBinding.viewsWithIds;
                    // Three slots: the PrimaryButton at 2, the MaterialCardView root at 0 and the
                    // WarningView at 1, all passed on.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 3, null, ReportProfitBinding.viewsWithIds);
                    PrimaryButton primaryButton2 = (PrimaryButton) bindings[2];
                    MaterialCardView card0 = (MaterialCardView) bindings[0];
                    WarningView warning1 = (WarningView) bindings[1];
                    ReportProfitBinding binding = new ReportProfitBinding(null, view, primaryButton2, card0, warning1);
                    binding.dirtyFlags = -1L;
                    binding.cardView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tax_credits_report_profit is invalid. Received: ", tag));
            case 137:
                if ("layout/fragment_tax_credits_upcoming_payments_0".equals(tag)) {
                    return new TaxCreditsUpcomingPaymentsBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tax_credits_upcoming_payments is invalid. Received: ", tag));
            case 138:
                if ("layout/fragment_transactions_0".equals(tag)) {
                    return new TransactionsBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_transactions is invalid. Received: ", tag));
            case 139:
                if ("layout/fragment_user_panel_0".equals(tag)) {
                    return new SignUpPanelBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_user_panel is invalid. Received: ", tag));
            case 140:
                if ("layout/fragment_view_breakdown_0".equals(tag)) {
                    return new CurrentStatusBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_view_breakdown is invalid. Received: ", tag));
            case 141:
                if ("layout/fragment_web_browser_0".equals(tag)) {
                    return new WebBrowserBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_web_browser is invalid. Received: ", tag));
            case 142:
                if ("layout/fragment_why_you_owe_money_0".equals(tag)) {
                    return new OweSummaryBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_why_you_owe_money is invalid. Received: ", tag));
            case 143:
                if ("layout/fragment_your_details_0".equals(tag)) {
                    Object includes = TaxCodeErrorBindingImpl.includes;
                    // This is the only case that passes an includes table as well as a view-id
                    // table. mapBindings can then return a nested binding object at an include's
                    // slot rather than a plain view.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 12, TaxCodeErrorBindingImpl.includes,
                            TaxCodeErrorBindingImpl.viewsWithIds);
                    FrameLayout frame11 = (FrameLayout) bindings[11];
                    SecondaryButton button6 = (SecondaryButton) bindings[6];
                    LinearLayout linear1 = (LinearLayout) bindings[1];
                    IconButtonCardView card9 = (IconButtonCardView) bindings[9];
                    FrameLayout frame3 = (FrameLayout) bindings[3];
                    LinearLayout linear5 = (LinearLayout) bindings[5];
                    IconButtonCardView card10 = (IconButtonCardView) bindings[10];
                    StatusCardView statusCard4 = (StatusCardView) bindings[4];
                    TextView text7 = (TextView) bindings[7];
                    IconButtonCardView card8 = (IconButtonCardView) bindings[8];
                    // Slot 2 is cast to a binding type, not a widget. It is the included content
                    // layout's own binding object, later reached through detailsContent.
                    YourDetailsContentBinding content2 = (YourDetailsContentBinding) bindings[2];
                    NestedScrollView scroll0 = (NestedScrollView) bindings[0];
                    // Twelve values reach the constructor, including the nested binding from slot
                    // 2. The FrameLayout at slot 11 is mapped but not passed.
                    TaxCodeErrorBindingImpl binding = new TaxCodeErrorBindingImpl(null, view, button6, linear1, card9, frame3,
                            linear5, card10, statusCard4, text7, card8, content2, scroll0);
                    binding.dirtyFlags = -1L;
                    binding.contentLayout.setTag(null);
                    // The included layout's binding is linked back to this one
                    DataBindingUtil detailsContent = binding.detailsContent;
                    // When the include slot came back null, this step is skipped and no back-link
                    // is set. The rest of the setup still runs.
                    if (detailsContent != null) {
                        detailsContent.containingBinding = binding;
                    }
                    // The second tag is cleared only after the back-link is set. The link also
                    // comes before setRootTag and invalidateAll, so the included binding already
                    // points to its container when the refresh is requested.
                    binding.scrollView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_your_details is invalid. Received: ", tag));
            case 144:
                if ("layout/include_help_to_save_blocked_account_card_0".equals(tag)) {
                    Object viewsWithIds = BlockedCallUsBindingImpl.viewsWithIds;
                    // Two slots: the SecondaryButton at 1 and the StatusCardView root at 0. The
                    // root is later reached through statusCard.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 2, null, BlockedCallUsBindingImpl.viewsWithIds);
                    SecondaryButton button1 = (SecondaryButton) bindings[1];
                    StatusCardView statusCard0 = (StatusCardView) bindings[0];
                    BlockedCallUsBindingImpl binding = new BlockedCallUsBindingImpl(null, view, button1, statusCard0);
                    binding.dirtyFlags = -1L;
                    binding.statusCard.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for include_help_to_save_blocked_account_card is invalid. Received: ", tag));
            case 145:
                if ("layout/include_help_to_save_bonuses_panel_0".equals(tag)) {
                    Object viewsWithIds = BonusBalanceBinding.viewsWithIds;
                    // Nineteen slots, 0 through 18, covering barriers, guidelines, images, text
                    // views and plain View entries in a ConstraintLayout root.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 19, null, BonusBalanceBinding.viewsWithIds);
                    View view7 = (View) bindings[7];
                    Barrier barrier6 = (Barrier) bindings[6];
                    Barrier barrier11 = (Barrier) bindings[11];
                    Barrier barrier12 = (Barrier) bindings[12];
                    View view4 = (View) bindings[4];
                    ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
                    Guideline guideline8 = (Guideline) bindings[8];
                    Guideline guideline9 = (Guideline) bindings[9];
                    ImageView image17 = (ImageView) bindings[17];
                    ImageView image15 = (ImageView) bindings[15];
                    TextView text16 = (TextView) bindings[16];
                    TextView text10 = (TextView) bindings[10];
                    TextView text3 = (TextView) bindings[3];
                    TextView text5 = (TextView) bindings[5];
                    TextView text2 = (TextView) bindings[2];
                    TextView text13 = (TextView) bindings[13];
                    TextView text1 = (TextView) bindings[1];
                    View view18 = (View) bindings[18];
                    View view14 = (View) bindings[14];
                    // Eleven of the nineteen views are passed, in an order that mixes View,
                    // Guideline and TextView entries. The five TextView arguments share one type,
                    // so their order must match the constructor's parameters.
                    BonusBalanceBinding binding = new BonusBalanceBinding(null, view, view7, view4, constraint0, guideline8,
                            guideline9, text10, text3, text2, text13, text1, view18);
                    binding.dirtyFlags = -1L;
                    // Five tags are cleared in this case: the panel root and four text views. A
                    // refactor must keep each clear paired with a field the constructor actually
                    // filled.
                    binding.panelLayout.setTag(null);
                    binding.titleText.setTag(null);
                    binding.balanceText.setTag(null);
                    binding.bonusText.setTag(null);
                    binding.footerText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for include_help_to_save_bonuses_panel is invalid. Received: ", tag));
            case 146:
                if ("layout/include_help_to_save_pay_in_card_0".equals(tag)) {
                    return new PayInSavingsBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for include_help_to_save_pay_in_card is invalid. Received: ", tag));
            case 147:
                if ("layout/include_hts_account_closed_0".equals(tag)) {
                    Object viewsWithIds = ClosedAccountBinding.viewsWithIds;
                    // Fifteen slots, 0 through 14, with SummaryRowView, MultiColumnRowView, text,
                    // heading and card entries.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 15, null, ClosedAccountBinding.viewsWithIds);
                    SummaryRowView summary12 = (SummaryRowView) bindings[12];
                    MultiColumnRowView row7 = (MultiColumnRowView) bindings[7];
                    MultiColumnRowView row9 = (MultiColumnRowView) bindings[9];
                    SummaryRowView summary13 = (SummaryRowView) bindings[13];
                    TextView text3 = (TextView) bindings[3];
                    TextView text4 = (TextView) bindings[4];
                    Heading4 heading2 = (Heading4) bindings[2];
                    MaterialCardView card1 = (MaterialCardView) bindings[1];
                    SummaryRowView summary14 = (SummaryRowView) bindings[14];
                    TextView text5 = (TextView) bindings[5];
                    LinearLayout linear0 = (LinearLayout) bindings[0];
                    PrimaryCardView card11 = (PrimaryCardView) bindings[11];
                    TextView text8 = (TextView) bindings[8];
                    MultiColumnRowView row6 = (MultiColumnRowView) bindings[6];
                    MultiColumnRowView row10 = (MultiColumnRowView) bindings[10];
                    // Twelve of the fifteen views are passed. The MultiColumnRowView entries from
                    // slots 7, 9, 6 and 10 are not in slot order, so their position in this call
                    // decides which field gets which row.
                    ClosedAccountBinding binding = new ClosedAccountBinding(null, view, summary12, row7, row9, summary13, text3,
                            text4, summary14, text5, linear0, text8, row6, row10);
                    binding.dirtyFlags = -1L;
                    binding.accountLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for include_hts_account_closed is invalid. Received: ", tag));
            case 148:
                if ("layout/include_latest_payments_0".equals(tag)) {
                    Object viewsWithIds = LatestPaymentsBinding.viewsWithIds;
                    // Three slots. The InsetTextView at slot 2 is cast, but only slots 0 and 1 go
                    // to the constructor.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 3, null, LatestPaymentsBinding.viewsWithIds);
                    PrimaryCardView card0 = (PrimaryCardView) bindings[0];
                    InsetTextView inset2 = (InsetTextView) bindings[2];
                    LinearLayout linear1 = (LinearLayout) bindings[1];
                    LatestPaymentsBinding binding = new LatestPaymentsBinding(null, view, card0, linear1);
                    binding.dirtyFlags = -1L;
                    binding.cardView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for include_latest_payments is invalid. Received: ", tag));
            case 149:
                if ("layout/include_your_details_content_0".equals(tag)) {
                    Object viewsWithIds = UserDetailsFragmentBinding.viewsWithIds;
                    // Twenty-four slots, 0 through 23, the mapping for the content layout that
                    // case 143 includes.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 24, null, UserDetailsFragmentBinding.viewsWithIds);
                    TextView text2 = (TextView) bindings[2];
                    Barrier barrier16 = (Barrier) bindings[16];
                    PrimaryCardView card11 = (PrimaryCardView) bindings[11];
                    PrimaryCardView card3 = (PrimaryCardView) bindings[3];
                    IconButtonCardView iconCard5 = (IconButtonCardView) bindings[5];
                    SecondaryButton button19 = (SecondaryButton) bindings[19];
                    View view20 = (View) bindings[20];
                    SecondaryButton button14 = (SecondaryButton) bindings[14];
                    View view15 = (View) bindings[15];
                    PrimaryCardView card9 = (PrimaryCardView) bindings[9];
                    TextView text10 = (TextView) bindings[10];
                    Barrier barrier21 = (Barrier) bindings[21];
                    PrimaryCardView card18 = (PrimaryCardView) bindings[18];
                    InsetTextView inset22 = (InsetTextView) bindings[22];
                    TextView text7 = (TextView) bindings[7];
                    IconButtonCardView iconCard12 = (IconButtonCardView) bindings[12];
                    TextView text4 = (TextView) bindings[4];
                    TextView text1 = (TextView) bindings[1];
                    PrimaryCardView card6 = (PrimaryCardView) bindings[6];
                    InsetTextView inset17 = (InsetTextView) bindings[17];
                    TextView text13 = (TextView) bindings[13];
                    LinearLayout linear0 = (LinearLayout) bindings[0];
                    FragmentContainerView container8 = (FragmentContainerView) bindings[8];
                    SecondaryButton button23 = (SecondaryButton) bindings[23];
                    // Fourteen of the twenty-four views are passed. Several share a type, such as
                    // the TextView, IconButtonCardView and View entries, so their positions must
                    // match the constructor's parameters.
                    UserDetailsFragmentBinding binding = new UserDetailsFragmentBinding(null, view, text2, card3, iconCard5,
                            view20, view15, text10, text7, iconCard12, text4, text1, card6, text13, linear0, button23);
                    binding.dirtyFlags = -1L;
                    // Eight tags are cleared here, more than in any other case of this switch.
                    // Each clear goes through a field, so it depends on the constructor having
                    // stored the matching view.
                    binding.contentLayout.setTag(null);
                    binding.headingText.setTag(null);
                    binding.summaryText.setTag(null);
                    binding.detailsCard.setTag(null);
                    binding.actionCard.setTag(null);
                    binding.infoText.setTag(null);
                    binding.noteText.setTag(null);
                    binding.footerText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for include_your_details_content is invalid. Received: ", tag));
            case 150:
                if ("layout/item_access_code_0".equals(tag)) {
                    // Only this case passes null for both the includes and the view-id tables. All
                    // four slots, 0 through 3, go to the constructor, and all four views then have
                    // their tags cleared.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 4, null, null);
                    MaterialCardView card0 = (MaterialCardView) bindings[0];
                    LinearLayout linear1 = (LinearLayout) bindings[1];
                    TextView text2 = (TextView) bindings[2];
                    TextView text3 = (TextView) bindings[3];
                    CardContentBinding binding = new CardContentBinding(null, view, card0, linear1, text2, text3);
                    binding.dirtyFlags = -1L;
                    binding.cardView.setTag(null);
                    binding.contentLayout.setTag(null);
                    binding.titleText.setTag(null);
                    binding.valueText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_access_code is invalid. Received: ", tag));
        }
        // Reached only when layoutId is not one of 101 through 150. Every matched case either
        // returns or throws, so no case falls through to here.
        return null;
    }

    /**
     * Builds a new list on every call, holding one fresh instance of each of four mappers: the
     * binding library's base adapters mapper, then mappers from the common, talvitec and
     * taxcalculator packages, in that order. The raw ArrayList is sized at 4, matching the number
     * of add calls, so it does not grow while being filled.
     */
    @Override
    public final List collectDependencies() {
        ArrayList result = new ArrayList(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new uk.gov.ralvavo.ptcalc.common.DataBinderMapperImpl());
        result.add(new uk.gov.ralvavo.ptcalc.feature.talvitec.DataBinderMapperImpl());
        result.add(new uk.gov.ralvavo.ptcalc.feature.taxcalculator.DataBinderMapperImpl());
        return result;
    }
}
