/*
 * Turns a layout id and an inflated root view into the matching binding object. getDataBinder
 * converts the incoming id into a local id through the shared INTERNAL_LAYOUT_ID_LOOKUP table.
 * Local ids 1 to 150 go to three group helpers. Ids 151 to 204 are handled here: the root view's
 * tag is compared with fixed layout-path strings, and the binding for the variant that matches is
 * built. getDataBinderForViews does the same for the few layouts that can be bound from an array
 * of root views. Neither method returns a binding unless the lookup table already maps the
 * incoming id to a positive local id.
 */
package uk.gov.ralvavo.ptcalc;

import binding.DataBindingUtil;
import binding.HelpToSaveAccountViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import app.databinding.PaperlessBounceBinding;
import app.databinding.AboutPaperlessBinding;
import app.databinding.PaperlessSettingsBindingImpl;
import app.databinding.CurrentBalanceHeadlineBindingImpl;
import app.databinding.PaperlessSettingsBindingImpl2;
import app.databinding.ToolbarOnlyBindingImpl;
import app.databinding.PaperlessSettingsBinding2;
import app.databinding.BulletedReasonItemBinding;
import app.databinding.PaperlessUnverifiedBinding;
import app.databinding.EmploymentHistoryBinding;
import app.databinding.PaperlessSettingsBinding4;
import app.databinding.EmploymentHistoryBinding2;
import app.databinding.PayeEmploymentSummaryBinding;
import app.databinding.PaymentSummaryBinding;
import app.databinding.PayeErrorBinding;
import app.databinding.SavingsPieBinding;
import app.databinding.IncomePaymentBinding;
import app.databinding.GenericErrorBinding;
import app.databinding.TotalsBinding;
import app.databinding.BreakdownBinding;
import app.databinding.SummaryRowBinding;
import app.databinding.EmploymentEstimateBinding;
import app.databinding.MonthlySavingBinding;
import app.databinding.HistoricalEmploymentItemBinding;
import app.databinding.HistoricalEmploymentSummaryBinding;
import app.databinding.TaxableIncomeDonutBinding;
import app.databinding.ImageTextBinding2;
import app.databinding.EmploymentRowBinding;
import app.databinding.TaxableIncomeBinding;
import app.databinding.ToolbarProgressBinding;
import app.databinding.EmploymentSummaryRowBinding;
import app.databinding.YourEmploymentBinding2;
import app.databinding.ReceiptRowBinding;
import app.databinding.IconNameBinding;
import app.databinding.TaxYearBinding;
import app.databinding.SavingsEligibleBinding;
import app.databinding.SingleViewBinding;
import app.databinding.ErrorContentBinding;
import app.databinding.TableRowBinding;
import app.databinding.BelraVelHeaderBindingImpl;
import app.databinding.PinEntryBindingImpl;
import app.databinding.PinEntryBinding2;
import app.databinding.SummaryCardBinding;
import app.databinding.PreviousPaymentBinding;
import app.databinding.SummaryRowBinding4;
import app.databinding.ErrorContentBinding2;
import app.databinding.PaymentDateBinding;
import app.databinding.InfoPageBinding;
import app.databinding.LiabilityDetailsBinding;
import app.databinding.PaymentSummaryBindingImpl;
import app.databinding.ImageMessageBindingImpl;
import app.databinding.ImageGuidelineMessageBindingImpl;
import app.databinding.MessageBindingImpl;
import app.databinding.NextPayableBinding;
import app.databinding.ToolbarBinding;
import app.databinding.NotEligibleBinding;
import app.databinding.BalanceRowBinding;
import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading3;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.molecule.donut.DonutChartView;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.components.organism.status.StatusCardView;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.pin.indicator.SolsaBexView;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.pin.keyboard.PinKeyboardView;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentsummary.ExposedDropDownMenu;

/**
 * Overrides the two binder lookups of HelpToSaveAccountViewModel. Its only declared fields are
 * static constants and the static lookup table, so each result depends only on the arguments and
 * the contents of that table.
 */
public class DataBinderMapperImpl extends HelpToSaveAccountViewModel {

    /**
     * The local ids 151 to 204 run without gaps, one per layout, and each one is a case label in
     * the switch of getDataBinder. The group arithmetic sends all of them to that switch: (151 -
     * 1) / 50 = 3 and (204 - 1) / 50 = 4, and neither group number has a helper.
     */
    private static final int LAYOUT_ITEMHISTORICPAYEPENSIONS = 151;

    private static final int LAYOUT_ITEMINCOMETAXHISTORY = 152;

    private static final int LAYOUT_ITEMINCOMETAXHISTORYHISTORICALEMPLOYMENT = 153;

    private static final int LAYOUT_ITEMPREVIOUSEMPLOYMENTS = 154;

    private static final int LAYOUT_ITEMSIMPLEASSESSMENTRECEIPT = 155;

    /**
     * The layout_bank tag builds IconNameBinding through its one-argument constructor, so this id
     * needs no mapBindings call here.
     */
    private static final int LAYOUT_LAYOUTBANK = 156;

    private static final int LAYOUT_LAYOUTELIGIBLEINFO = 157;

    private static final int LAYOUT_LAYOUTERRORWITHCALLINFO = 158;

    private static final int LAYOUT_LAYOUTFORMTRACKERHEADER = 159;

    private static final int LAYOUT_LAYOUTFORMTRACKERITEM = 160;

    private static final int LAYOUT_LAYOUTINBOXCARD = 161;

    private static final int LAYOUT_LAYOUTITEMTAXPAYMENTBYDATE = 162;

    private static final int LAYOUT_LAYOUTLIABILITIESBREAKDOWNCARD = 163;

    private static final int LAYOUT_LAYOUTNAVIGATIONONBOARDINGSLIDE = 164;

    private static final int LAYOUT_LAYOUTNEXTTAXABLEPAYMENT = 165;

    private static final int LAYOUT_LAYOUTNOTELIGIBLEINFO = 166;

    /**
     * Ids 167 to 172 cover the paperless settings layouts. Of these, only 168 is also accepted by
     * getDataBinderForViews.
     */
    private static final int LAYOUT_LAYOUTPAPERLESSSETTINGSBOUNCED = 167;

    private static final int LAYOUT_LAYOUTPAPERLESSSETTINGSINFO = 168;

    private static final int LAYOUT_LAYOUTPAPERLESSSETTINGSOFF = 169;

    /**
     * The re-opt-in layout is matched on the tag layout_paperless_settings_re_opt_in_0, which has
     * an extra underscore compared with this constant's spelling. When editing, match by the
     * string, not by the name.
     */
    private static final int LAYOUT_LAYOUTPAPERLESSSETTINGSREOPTIN = 170;

    private static final int LAYOUT_LAYOUTPAPERLESSSETTINGSUNVERIFIED = 171;

    private static final int LAYOUT_LAYOUTPAPERLESSSETTINGSVERIFIED = 172;

    private static final int LAYOUT_LAYOUTPAYEEMPLOYMENTSUMMARY = 173;

    private static final int LAYOUT_LAYOUTPAYEERROR = 174;

    private static final int LAYOUT_LAYOUTPAYEINCOMEPAYMENTCARD = 175;

    private static final int LAYOUT_LAYOUTPAYEPREVIOUSPAYMENTSTOTALSUMMARY = 176;

    private static final int LAYOUT_LAYOUTPAYEYOUREMPLOYMENTANNUAL = 177;

    private static final int LAYOUT_LAYOUTPAYEYOUREMPLOYMENTAPRIL = 178;

    /**
     * This constant's case compares the tag with layout_paye_your_employment_payments_0. The
     * constant name does not spell that file name.
     */
    private static final int LAYOUT_LAYOUTPAYEYOURPAYMENTS = 179;

    private static final int LAYOUT_LAYOUTPDFHISTORICALEMPLOYMENTITEM = 180;

    private static final int LAYOUT_LAYOUTPDFINCOMETAXHISTORYTAXYEAR = 181;

    private static final int LAYOUT_LAYOUTPDFROWDIVIDER = 182;

    private static final int LAYOUT_LAYOUTPDFTWOCOLUMNTABLEROW = 183;

    /**
     * Pin entry is one of three ids that accept two tag variants, a plain layout folder and a
     * layout-land folder. The other two are 164 and 178.
     */
    private static final int LAYOUT_LAYOUTPIN = 184;

    private static final int LAYOUT_LAYOUTPREVIOUSPAYMENTCARD = 185;

    private static final int LAYOUT_LAYOUTSELFASSESSMENTERROR = 186;

    private static final int LAYOUT_LAYOUTSELFASSESSMENTLIABILITYTAB = 187;

    private static final int LAYOUT_LAYOUTTAXCREDITSPAYMENTROW = 188;

    private static final int LAYOUT_LAYOUTTAXCREDITSSPECIALCIRCUMSTANCEMESSAGE = 189;

    /**
     * Ids 190 and 194 both yield a binding that wraps one Toolbar taken from index 0. The binding
     * class differs (ToolbarBinding or ToolbarOnlyBindingImpl), and the local id alone decides
     * which is built.
     */
    private static final int LAYOUT_LAYOUTTOOLBAR = 190;

    private static final int LAYOUT_LAYOUTTRANSACTIONCARD = 191;

    private static final int LAYOUT_LAYOUTTRANSACTIONFOOTER = 192;

    private static final int LAYOUT_LAYOUTTRANSACTIONHEADER = 193;

    private static final int LAYOUT_LAYOUTTRANSPARENTTOOLBAR = 194;

    private static final int LAYOUT_LAYOUTWHYYOUOWEMONEY = 195;

    private static final int LAYOUT_PDFPAYEINCOMETAXHISTORYADDITIONALPAGE = 196;

    private static final int LAYOUT_PDFPAYEINCOMETAXHISTORYFIRSTPAGE = 197;

    private static final int LAYOUT_PDFPAYMENTSTATUS = 198;

    private static final int LAYOUT_VIEWANIMATEDPIEWITHTEXT = 199;

    private static final int LAYOUT_VIEWGENERICERROR = 200;

    /**
     * Ids 199 and 201 to 204, together with 168, are the six that getDataBinderForViews also
     * handles. In getDataBinder, each of them wraps the single root in a one-element array before
     * calling the same constructor.
     */
    private static final int LAYOUT_VIEWPRIVACYNOTICE = 201;

    private static final int LAYOUT_VIEWSAVINGSCALCULATORHEADER = 202;

    private static final int LAYOUT_VIEWSAVINGSICONTEXT = 203;

    /**
     * 204 is the highest local id. (204 - 1) / 50 = 4 sends it to the switch, just like 201, 202
     * and 203.
     */
    private static final int LAYOUT_VIEWTOOLBARWITHPROGRESS = 204;

    /**
     * Maps an incoming layout id to the local id the switches use. SparseIntArray.get returns 0
     * for a key that is not present, and both methods treat any value not above zero as unhandled
     * and return null. The constructor argument 204 is only the initial capacity, equal to the
     * highest local id; the table still grows if more keys are put.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(204);

    /**
     * Resolves the binding for a single inflated root. There are three outcomes: null for a layout
     * id the table does not map, a new binding when the local id and tag agree, or an exception
     * when the tag is missing or matches no variant of a known local id.
     */
    @Override
    public final DataBindingUtil getDataBinder(View view, int layoutId) {
        // Worked example: if the table maps a layout id to 172, the group test below gives (172 -
        // 1) / 50 = 3. No helper runs, and the switch builds PaperlessSettingsBinding4 provided
        // the tag equals layout/layout_paperless_settings_verified_0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The plain tag names the layout path with a _0 suffix, and for some layouts also the
            // configuration folder. Every case in the switch compares it with fixed strings, so it
            // is read once here before any case clears tags.
            final Object tag = view.getTag();
            // Once the local id is positive the layout counts as known. A view without a tag is
            // therefore treated as an error rather than producing a null return.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts 1 to 150 are resolved in groups of 50 by separate helpers.
            int group = (localizedLayoutId - 1) / 50;
            // Integer division maps 1 to 50 onto 0, 51 to 100 onto 1 and 101 to 150 onto 2. For
            // example, 150 gives 149 / 50 = 2, while 151 gives 3 and falls through to the switch.
            // The tag that was already read is passed on to the helper together with the view and
            // local id.
            if (group == 0) {
                return getDataBinderFirstGroup(view, localizedLayoutId, tag);
            }
            if (group == 1) {
                return getDataBinderSecondGroup(view, localizedLayoutId, tag);
            }
            if (group == 2) {
                return getDataBinderThirdGroup(view, localizedLayoutId, tag);
            }
            // Only groups 3 and 4 reach this point. A local id above 204 with no matching case
            // leaves the switch without returning and ends at the null return at the bottom of the
            // method.
            switch(localizedLayoutId) {
            // This case needs only a tag check. SummaryRowBinding has a constructor taking the
            // root view, so no view array is mapped here. The same pattern holds for every case
            // below that returns a one-argument constructor call.
            case  LAYOUT_ITEMHISTORICPAYEPENSIONS: {
                if ("layout/item_historic_paye_pensions_0".equals(tag)) {
                    return new SummaryRowBinding(view);
                }
                // Each case throws IllegalArgumentException with the received tag when the string
                // does not match. A view inflated from the wrong layout for this id fails loudly
                // instead of being bound.
                throw new IllegalArgumentException("The tag for item_historic_paye_pensions is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMINCOMETAXHISTORY: {
                if ("layout/item_income_tax_history_0".equals(tag)) {
                    // The code reads indices 0 to 3 of the array mapBindings returns, which
                    // matches the count of 4 passed in. Each index must hold a view of the cast
                    // type named below, and the views are located through
                    // HistoricalEmploymentSummaryBinding.sViewsWithIds. If the layout and that
                    // table drift apart, the casts throw ClassCastException.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 4, null, HistoricalEmploymentSummaryBinding.sViewsWithIds);
                    SeparatedViewContainer employmentsContainer = (SeparatedViewContainer) bindings[1];
                    PrimaryCardView card = (PrimaryCardView) bindings[0];
                    InsetTextView insetText = (InsetTextView) bindings[2];
                    SecondaryButton button = (SecondaryButton) bindings[3];
                    // The constructor's argument order is not the index order: the container from
                    // index 1 comes before the card from index 0. Any new view must be added in
                    // both places.
                    HistoricalEmploymentSummaryBinding binding = new HistoricalEmploymentSummaryBinding(null, view,
                            employmentsContainer, card, insetText, button);
                    // -1L sets all 64 bits of mDirtyFlags, so the binding starts with every flag
                    // raised. invalidateAll is then called on it before it is returned.
                    binding.mDirtyFlags = -1L;
                    // Clears the plain tag on the primary card. The root's tag has already been
                    // compared above, so this does not affect the variant choice for this call.
                    binding.primaryCard.setTag(null);
                    // Stores the binding on the root under the androidx dataBinding key. This key
                    // is separate from the plain tag cleared above, so the binding stays attached
                    // to the view.
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_income_tax_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMINCOMETAXHISTORYHISTORICALEMPLOYMENT: {
                if ("layout/item_income_tax_history_historical_employment_0".equals(tag)) {
                    // Eight views are mapped. The six row locals come from indices 4, 6, 2, 3, 7
                    // and 5, in constructor order, so constructor position and array index differ
                    // for every row.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 8, null, EmploymentRowBinding.sViewsWithIds);
                    TextView title = (TextView) bindings[1];
                    MultiColumnRowView firstRow = (MultiColumnRowView) bindings[4];
                    LinearLayout container = (LinearLayout) bindings[0];
                    MultiColumnRowView secondRow = (MultiColumnRowView) bindings[6];
                    MultiColumnRowView thirdRow = (MultiColumnRowView) bindings[2];
                    MultiColumnRowView fourthRow = (MultiColumnRowView) bindings[3];
                    MultiColumnRowView fifthRow = (MultiColumnRowView) bindings[7];
                    MultiColumnRowView sixthRow = (MultiColumnRowView) bindings[5];
                    EmploymentRowBinding binding = new EmploymentRowBinding(null, view, title, firstRow, container,
                            secondRow, thirdRow, fourthRow, fifthRow, sixthRow);
                    binding.mDirtyFlags = -1L;
                    // The employment container comes from index 0 of the mapped array. Its tag is
                    // the only one cleared before the binding is stored on the root.
                    binding.employmentContainer.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_income_tax_history_historical_employment is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPREVIOUSEMPLOYMENTS: {
                if ("layout/item_previous_employments_0".equals(tag)) {
                    return new EmploymentSummaryRowBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_previous_employments is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSIMPLEASSESSMENTRECEIPT: {
                if ("layout/item_simple_assessment_receipt_0".equals(tag)) {
                    return new ReceiptRowBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_simple_assessment_receipt is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBANK: {
                if ("layout/layout_bank_0".equals(tag)) {
                    return new IconNameBinding(view);
                }
                throw new IllegalArgumentException("The tag for layout_bank is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTELIGIBLEINFO: {
                if ("layout/layout_eligible_info_0".equals(tag)) {
                    return new SavingsEligibleBinding(view);
                }
                throw new IllegalArgumentException("The tag for layout_eligible_info is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTERRORWITHCALLINFO: {
                if ("layout/layout_error_with_call_info_0".equals(tag)) {
                    // Eight views are mapped through ErrorContentBinding.sViewsWithIds. The
                    // constructor receives seven of them in a different order from the indices:
                    // index 3, 4, 5, 6, 7, 0, then 2.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 8, null, ErrorContentBinding.sViewsWithIds);
                    PrimaryButton primaryButton = (PrimaryButton) bindings[3];
                    IconButton iconButton = (IconButton) bindings[4];
                    LinearLayout contentLayout = (LinearLayout) bindings[1];
                    PrimaryCardView card = (PrimaryCardView) bindings[5];
                    TextView text = (TextView) bindings[6];
                    SecondaryButton secondaryButton = (SecondaryButton) bindings[7];
                    ScrollView scrollView = (ScrollView) bindings[0];
                    StatusCardView statusCard = (StatusCardView) bindings[2];
                    ErrorContentBinding binding = new ErrorContentBinding(null, view, primaryButton, iconButton, card,
                            text, secondaryButton, scrollView, statusCard);
                    binding.mDirtyFlags = -1L;
                    // scrollView is the view at index 0. This is the one tag this case clears.
                    binding.scrollView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for layout_error_with_call_info is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTFORMTRACKERHEADER: {
                if ("layout/layout_form_tracker_header_0".equals(tag)) {
                    // BelraVelHeaderBindingImpl builds itself from the root view. As in the other
                    // one-line cases, this method does not set the dirty flags, call invalidateAll
                    // or set the dataBinding key.
                    return new BelraVelHeaderBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for layout_form_tracker_header is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTFORMTRACKERITEM: {
                if ("layout/layout_form_tracker_item_0".equals(tag)) {
                    // Five views are mapped. The card at index 0 is passed first, and the four
                    // rows follow from indices 4, 2, 3 and 1 in that order.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 5, null, SummaryCardBinding.sViewsWithIds);
                    PrimaryCardView card = (PrimaryCardView) bindings[0];
                    MultiColumnRowView firstRow = (MultiColumnRowView) bindings[4];
                    MultiColumnRowView secondRow = (MultiColumnRowView) bindings[2];
                    MultiColumnRowView thirdRow = (MultiColumnRowView) bindings[3];
                    MultiColumnRowView fourthRow = (MultiColumnRowView) bindings[1];
                    SummaryCardBinding binding = new SummaryCardBinding(null, view, card, firstRow, secondRow,
                            thirdRow, fourthRow);
                    binding.mDirtyFlags = -1L;
                    binding.card.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for layout_form_tracker_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTINBOXCARD: {
                if ("layout/layout_inbox_card_0".equals(tag)) {
                    // null is passed as the id table here, as it is for the two toolbars and the
                    // transaction footer. The three mapped views are indexed 0 to 2.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 3, null, null);
                    LinearLayout container = (LinearLayout) bindings[0];
                    SummaryRowView summaryRow = (SummaryRowView) bindings[2];
                    ImageView icon = (ImageView) bindings[1];
                    SummaryRowBinding4 binding = new SummaryRowBinding4(null, view, container, summaryRow, icon);
                    binding.mDirtyFlags = -1L;
                    // Unlike most cases, all three bound views have their plain tags cleared, not
                    // only the container.
                    binding.container.setTag(null);
                    binding.summaryRow.setTag(null);
                    binding.icon.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for layout_inbox_card is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTITEMTAXPAYMENTBYDATE: {
                if ("layout/layout_item_tax_payment_by_date_0".equals(tag)) {
                    return new PaymentDateBinding(view);
                }
                throw new IllegalArgumentException("The tag for layout_item_tax_payment_by_date is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTLIABILITIESBREAKDOWNCARD: {
                if ("layout/layout_liabilities_breakdown_card_0".equals(tag)) {
                    return new LiabilityDetailsBinding(view);
                }
                throw new IllegalArgumentException("The tag for layout_liabilities_breakdown_card is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTNAVIGATIONONBOARDINGSLIDE: {
                // Two variants share this id. The layout-land tag is tested first and yields
                // ImageGuidelineMessageBindingImpl over five views. The portrait tag below yields
                // ImageMessageBindingImpl over four views. Any other tag throws after both checks.
                if ("layout-land/layout_navigation_onboarding_slide_0".equals(tag)) {
                    Object[] bindings = DataBindingUtil.mapBindings(view, 5, null, ImageGuidelineMessageBindingImpl.sViewsWithIds);
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    ImageView image = (ImageView) bindings[1];
                    MaterialButton button = (MaterialButton) bindings[4];
                    TextView message = (TextView) bindings[3];
                    Guideline guideline = (Guideline) bindings[2];
                    ImageGuidelineMessageBindingImpl binding = new ImageGuidelineMessageBindingImpl(null, view,
                            container, image, button, message);
                    binding.mDirtyFlags = -1L;
                    binding.container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout/layout_navigation_onboarding_slide_0".equals(tag)) {
                    // In this four-view variant the button and message sit at indices 3 and 2,
                    // compared with 4 and 3 in the landscape variant. The indices cannot be copied
                    // from one branch to the other.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 4, null, ImageMessageBindingImpl.sViewsWithIds);
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    ImageView image = (ImageView) bindings[1];
                    MaterialButton button = (MaterialButton) bindings[3];
                    TextView message = (TextView) bindings[2];
                    ImageMessageBindingImpl binding = new ImageMessageBindingImpl(null, view, container, image, button,
                            message);
                    binding.mDirtyFlags = -1L;
                    binding.container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for layout_navigation_onboarding_slide is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTNEXTTAXABLEPAYMENT: {
                if ("layout/layout_next_taxable_payment_0".equals(tag)) {
                    // Four views are mapped. The headline card at index 0 is the one whose tag is
                    // cleared; the two rows come from indices 2 and 3, and the text from index 1.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 4, null, NextPayableBinding.sViewsWithIds);
                    HeadlineCardView card = (HeadlineCardView) bindings[0];
                    MultiColumnRowView firstRow = (MultiColumnRowView) bindings[2];
                    MultiColumnRowView secondRow = (MultiColumnRowView) bindings[3];
                    TextView text = (TextView) bindings[1];
                    NextPayableBinding binding = new NextPayableBinding(null, view, card, firstRow, secondRow, text);
                    binding.mDirtyFlags = -1L;
                    binding.headlineCard.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for layout_next_taxable_payment is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTNOTELIGIBLEINFO: {
                if ("layout/layout_not_eligible_info_0".equals(tag)) {
                    return new NotEligibleBinding(view);
                }
                throw new IllegalArgumentException("The tag for layout_not_eligible_info is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPAPERLESSSETTINGSBOUNCED: {
                if ("layout/layout_paperless_settings_bounced_0".equals(tag)) {
                    return new PaperlessBounceBinding(view);
                }
                throw new IllegalArgumentException("The tag for layout_paperless_settings_bounced is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPAPERLESSSETTINGSINFO: {
                if ("layout/layout_paperless_settings_info_0".equals(tag)) {
                    // PaperlessSettingsBindingImpl takes an array of views. The single root is
                    // wrapped in a one-element array, while getDataBinderForViews passes the
                    // caller's whole array to the same constructor.
                    View[] views = {view};
                    return new PaperlessSettingsBindingImpl(views);
                }
                throw new IllegalArgumentException("The tag for layout_paperless_settings_info is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPAPERLESSSETTINGSOFF: {
                if ("layout/layout_paperless_settings_off_0".equals(tag)) {
                    return new PaperlessSettingsBindingImpl2(view);
                }
                throw new IllegalArgumentException("The tag for layout_paperless_settings_off is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPAPERLESSSETTINGSREOPTIN: {
                if ("layout/layout_paperless_settings_re_opt_in_0".equals(tag)) {
                    return new PaperlessSettingsBinding2(view);
                }
                throw new IllegalArgumentException("The tag for layout_paperless_settings_re_opt_in is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPAPERLESSSETTINGSUNVERIFIED: {
                if ("layout/layout_paperless_settings_unverified_0".equals(tag)) {
                    return new PaperlessUnverifiedBinding(view);
                }
                throw new IllegalArgumentException("The tag for layout_paperless_settings_unverified is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPAPERLESSSETTINGSVERIFIED: {
                if ("layout/layout_paperless_settings_verified_0".equals(tag)) {
                    return new PaperlessSettingsBinding4(view);
                }
                throw new IllegalArgumentException("The tag for layout_paperless_settings_verified is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPAYEEMPLOYMENTSUMMARY: {
                if ("layout/layout_paye_employment_summary_0".equals(tag)) {
                    // Thirteen views are mapped, indices 0 to 12, through
                    // PayeEmploymentSummaryBinding.sViewsWithIds. The drop-down menu at index 2 is
                    // an ExposedDropDownMenu. A layout change that replaces it with another widget
                    // breaks this cast.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 13, null, PayeEmploymentSummaryBinding.sViewsWithIds);
                    PrimaryCardView card = (PrimaryCardView) bindings[1];
                    ExposedDropDownMenu menu = (ExposedDropDownMenu) bindings[2];
                    InsetTextView firstInset = (InsetTextView) bindings[8];
                    InsetTextView secondInset = (InsetTextView) bindings[3];
                    ConstraintLayout chartLayout = (ConstraintLayout) bindings[4];
                    LinearLayout container = (LinearLayout) bindings[0];
                    TextView chartLabel = (TextView) bindings[6];
                    SecondaryButton button = (SecondaryButton) bindings[12];
                    DonutChartView donutChart = (DonutChartView) bindings[5];
                    Heading3 heading = (Heading3) bindings[7];
                    MultiColumnRowView firstRow = (MultiColumnRowView) bindings[9];
                    MultiColumnRowView secondRow = (MultiColumnRowView) bindings[10];
                    MultiColumnRowView thirdRow = (MultiColumnRowView) bindings[11];
                    // The constructor's argument order follows neither the indices nor the
                    // declaration order of the locals above. For example, the container from index
                    // 0 comes sixth, and the button from index 12 comes eighth.
                    PayeEmploymentSummaryBinding binding = new PayeEmploymentSummaryBinding(null, view, card, menu,
                            firstInset, secondInset, chartLayout, container, button, donutChart, heading, firstRow,
                            secondRow, thirdRow);
                    binding.mDirtyFlags = -1L;
                    binding.container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for layout_paye_employment_summary is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPAYEERROR: {
                if ("layout/layout_paye_error_0".equals(tag)) {
                    // Four views are mapped. This constructor takes the root view first, then the
                    // scroll view from index 0, null third, and the button and status from indices
                    // 3 and 2. This differs from the null-first order used by most cases.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 4, null, PayeErrorBinding.sViewsWithIds);
                    SecondaryButton button = (SecondaryButton) bindings[3];
                    StatusView status = (StatusView) bindings[2];
                    ScrollView scrollView = (ScrollView) bindings[0];
                    LinearLayout contentLayout = (LinearLayout) bindings[1];
                    PayeErrorBinding binding = new PayeErrorBinding(view, scrollView, null, button, status);
                    binding.mDirtyFlags = -1L;
                    // errorContainer is a field of the binding; its tag is cleared before the
                    // binding is stored on the root.
                    binding.errorContainer.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for layout_paye_error is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPAYEINCOMEPAYMENTCARD: {
                if ("layout/layout_paye_income_payment_card_0".equals(tag)) {
                    // Only two views are mapped. The constructor order here is view, text from
                    // index 1, null, then the headline card from index 0.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 2, null, IncomePaymentBinding.sViewsWithIds);
                    TextView text = (TextView) bindings[1];
                    HeadlineCardView card = (HeadlineCardView) bindings[0];
                    IncomePaymentBinding binding = new IncomePaymentBinding(view, text, null, card);
                    binding.mDirtyFlags = -1L;
                    binding.headlineCard.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for layout_paye_income_payment_card is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPAYEPREVIOUSPAYMENTSTOTALSUMMARY: {
                if ("layout/layout_paye_previous_payments_total_summary_0".equals(tag)) {
                    // Six views are mapped through TotalsBinding.sViewsWithIds. The constructor
                    // takes the card, container, both rows and the inset, with the rows from
                    // indices 3 and 4 and the inset from index 5.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 6, null, TotalsBinding.sViewsWithIds);
                    HeadlineCardView card = (HeadlineCardView) bindings[1];
                    LinearLayout container = (LinearLayout) bindings[0];
                    MultiColumnRowView firstRow = (MultiColumnRowView) bindings[3];
                    InsetTextView inset = (InsetTextView) bindings[5];
                    MultiColumnRowView secondRow = (MultiColumnRowView) bindings[4];
                    SeparatedViewContainer paymentsContainer = (SeparatedViewContainer) bindings[2];
                    TotalsBinding binding = new TotalsBinding(null, view, card, container, firstRow, inset, secondRow);
                    binding.mDirtyFlags = -1L;
                    binding.container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for layout_paye_previous_payments_total_summary is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPAYEYOUREMPLOYMENTANNUAL: {
                if ("layout/layout_paye_your_employment_annual_0".equals(tag)) {
                    // Three views: the headline card at index 0 and two IconButton views at
                    // indices 1 and 2, passed in that order.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 3, null, EmploymentEstimateBinding.sViewsWithIds);
                    HeadlineCardView card = (HeadlineCardView) bindings[0];
                    IconButton firstButton = (IconButton) bindings[1];
                    IconButton secondButton = (IconButton) bindings[2];
                    EmploymentEstimateBinding binding = new EmploymentEstimateBinding(null, view, card, firstButton,
                            secondButton);
                    binding.mDirtyFlags = -1L;
                    binding.headlineCard.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for layout_paye_your_employment_annual is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPAYEYOUREMPLOYMENTAPRIL: {
                // The layout-land variant maps nine views into TaxableIncomeBinding, and the
                // portrait variant below maps seven into TaxableIncomeDonutBinding. For example,
                // the donut chart moves from index 2 to 1 and the heading from 5 to 3, so each
                // branch keeps its own index list.
                if ("layout-land/layout_paye_your_employment_april_0".equals(tag)) {
                    Object[] bindings = DataBindingUtil.mapBindings(view, 9, null, TaxableIncomeBinding.sViewsWithIds);
                    LinearLayout detailsLayout = (LinearLayout) bindings[3];
                    TextView text = (TextView) bindings[4];
                    Guideline guideline = (Guideline) bindings[1];
                    DonutChartView donutChart = (DonutChartView) bindings[2];
                    Heading3 heading = (Heading3) bindings[5];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    MultiColumnRowView firstRow = (MultiColumnRowView) bindings[6];
                    MultiColumnRowView secondRow = (MultiColumnRowView) bindings[7];
                    MultiColumnRowView thirdRow = (MultiColumnRowView) bindings[8];
                    TaxableIncomeBinding binding = new TaxableIncomeBinding(null, view, text, donutChart, heading,
                            container, firstRow, secondRow, thirdRow);
                    binding.mDirtyFlags = -1L;
                    binding.container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout/layout_paye_your_employment_april_0".equals(tag)) {
                    // The three rows sit at indices 4, 5 and 6 in this variant and at 6, 7 and 8
                    // in the landscape one. The constructor takes the same kinds of views in the
                    // same order in both.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 7, null, TaxableIncomeDonutBinding.sViewsWithIds);
                    TextView text = (TextView) bindings[2];
                    DonutChartView donutChart = (DonutChartView) bindings[1];
                    Heading3 heading = (Heading3) bindings[3];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    MultiColumnRowView firstRow = (MultiColumnRowView) bindings[4];
                    MultiColumnRowView secondRow = (MultiColumnRowView) bindings[5];
                    MultiColumnRowView thirdRow = (MultiColumnRowView) bindings[6];
                    TaxableIncomeDonutBinding binding = new TaxableIncomeDonutBinding(null, view, text, donutChart,
                            heading, container, firstRow, secondRow, thirdRow);
                    binding.mDirtyFlags = -1L;
                    binding.container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for layout_paye_your_employment_april is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPAYEYOURPAYMENTS: {
                if ("layout/layout_paye_your_employment_payments_0".equals(tag)) {
                    // Nine views are mapped through YourEmploymentBinding2.sViewsWithIds. The four
                    // rows come from consecutive indices 4 to 7 and the secondary button from
                    // index 8. The container at index 0 is the one whose tag is cleared.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 9, null, YourEmploymentBinding2.sViewsWithIds);
                    TextView text = (TextView) bindings[2];
                    MultiColumnRowView firstRow = (MultiColumnRowView) bindings[4];
                    MultiColumnRowView secondRow = (MultiColumnRowView) bindings[5];
                    MultiColumnRowView thirdRow = (MultiColumnRowView) bindings[6];
                    MultiColumnRowView fourthRow = (MultiColumnRowView) bindings[7];
                    Heading5 heading = (Heading5) bindings[3];
                    HeadlineCardView card = (HeadlineCardView) bindings[1];
                    LinearLayout container = (LinearLayout) bindings[0];
                    SecondaryButton button = (SecondaryButton) bindings[8];
                    YourEmploymentBinding2 binding = new YourEmploymentBinding2(null, view, text, firstRow, secondRow,
                            thirdRow, fourthRow, heading, card, container, button);
                    binding.mDirtyFlags = -1L;
                    binding.container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for layout_paye_your_employment_payments is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPDFHISTORICALEMPLOYMENTITEM: {
                if ("layout/layout_pdf_historical_employment_item_0".equals(tag)) {
                    return new HistoricalEmploymentItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for layout_pdf_historical_employment_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPDFINCOMETAXHISTORYTAXYEAR: {
                if ("layout/layout_pdf_income_tax_history_tax_year_0".equals(tag)) {
                    return new TaxYearBinding(view);
                }
                throw new IllegalArgumentException("The tag for layout_pdf_income_tax_history_tax_year is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPDFROWDIVIDER: {
                if ("layout/layout_pdf_row_divider_0".equals(tag)) {
                    // The divider row is bound through SingleViewBinding's one-argument
                    // constructor. No view array is built and no tag is cleared here.
                    return new SingleViewBinding(view);
                }
                throw new IllegalArgumentException("The tag for layout_pdf_row_divider is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPDFTWOCOLUMNTABLEROW: {
                if ("layout/layout_pdf_two_column_table_row_0".equals(tag)) {
                    return new TableRowBinding(view);
                }
                throw new IllegalArgumentException("The tag for layout_pdf_two_column_table_row is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPIN: {
                // Unlike the onboarding slide, the portrait tag is tested first for the pin
                // layout. The order does not change the result, because the two strings can't both
                // equal the same tag.
                if ("layout/layout_pin_0".equals(tag)) {
                    // Nine views are mapped for portrait and eleven for layout-land. The keyboard
                    // moves from index 7 to 8 and the button row from 8 to 10. The landscape
                    // variant also maps a Barrier at 9 and a Guideline at 7.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 9, null, PinEntryBindingImpl.sViewsWithIds);
                    ImageView image = (ImageView) bindings[5];
                    SecondaryButton firstButton = (SecondaryButton) bindings[3];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    TextView message = (TextView) bindings[2];
                    SolsaBexView indicator = (SolsaBexView) bindings[6];
                    PinKeyboardView keyboard = (PinKeyboardView) bindings[7];
                    SecondaryButton secondButton = (SecondaryButton) bindings[4];
                    Heading5 heading = (Heading5) bindings[1];
                    FlexboxLayout buttonsLayout = (FlexboxLayout) bindings[8];
                    PinEntryBindingImpl binding = new PinEntryBindingImpl(null, view, firstButton, container, message,
                            indicator, keyboard, secondButton, heading);
                    binding.mDirtyFlags = -1L;
                    // Five views have their plain tags cleared in this variant, and the same five
                    // in the landscape one: both buttons, the container, the message and the
                    // heading.
                    binding.firstButton.setTag(null);
                    binding.container.setTag(null);
                    binding.message.setTag(null);
                    binding.secondButton.setTag(null);
                    binding.heading.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout-land/layout_pin_0".equals(tag)) {
                    Object[] bindings = DataBindingUtil.mapBindings(view, 11, null, PinEntryBinding2.sViewsWithIds);
                    Barrier barrier = (Barrier) bindings[9];
                    Guideline guideline = (Guideline) bindings[7];
                    ImageView image = (ImageView) bindings[5];
                    SecondaryButton firstButton = (SecondaryButton) bindings[3];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    TextView message = (TextView) bindings[2];
                    SolsaBexView indicator = (SolsaBexView) bindings[6];
                    PinKeyboardView keyboard = (PinKeyboardView) bindings[8];
                    SecondaryButton secondButton = (SecondaryButton) bindings[4];
                    Heading5 heading = (Heading5) bindings[1];
                    FlexboxLayout buttonsLayout = (FlexboxLayout) bindings[10];
                    PinEntryBinding2 binding = new PinEntryBinding2(null, view, firstButton, container, message,
                            indicator, keyboard, secondButton, heading);
                    binding.mDirtyFlags = -1L;
                    binding.firstButton.setTag(null);
                    binding.container.setTag(null);
                    binding.message.setTag(null);
                    binding.secondButton.setTag(null);
                    binding.heading.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for layout_pin is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPREVIOUSPAYMENTCARD: {
                if ("layout/layout_previous_payment_card_0".equals(tag)) {
                    return new PreviousPaymentBinding(view);
                }
                throw new IllegalArgumentException("The tag for layout_previous_payment_card is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSELFASSESSMENTERROR: {
                if ("layout/layout_self_assessment_error_0".equals(tag)) {
                    // Same shape as the PAYE error case: four views, root first, scroll view
                    // second, null third, then button and status. The binding class here is
                    // ErrorContentBinding2.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 4, null, ErrorContentBinding2.sViewsWithIds);
                    LinearLayout contentLayout = (LinearLayout) bindings[1];
                    StatusView status = (StatusView) bindings[2];
                    SecondaryButton button = (SecondaryButton) bindings[3];
                    ScrollView scrollView = (ScrollView) bindings[0];
                    ErrorContentBinding2 binding = new ErrorContentBinding2(view, scrollView, null, button, status);
                    binding.mDirtyFlags = -1L;
                    binding.errorContainer.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for layout_self_assessment_error is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSELFASSESSMENTLIABILITYTAB: {
                if ("layout/layout_self_assessment_liability_tab_0".equals(tag)) {
                    // Six views are mapped through InfoPageBinding.sViewsWithIds, and all six are
                    // passed to the constructor. The container at index 0 is the only one whose
                    // tag is cleared.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 6, null, InfoPageBinding.sViewsWithIds);
                    LinearLayout detailsLayout = (LinearLayout) bindings[5];
                    TextView firstText = (TextView) bindings[2];
                    TextView secondText = (TextView) bindings[3];
                    LinearLayout container = (LinearLayout) bindings[0];
                    Heading5 heading = (Heading5) bindings[1];
                    WarningView warning = (WarningView) bindings[4];
                    InfoPageBinding binding = new InfoPageBinding(null, view, detailsLayout, firstText, secondText,
                            container, heading, warning);
                    binding.mDirtyFlags = -1L;
                    binding.container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for layout_self_assessment_liability_tab is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTAXCREDITSPAYMENTROW: {
                if ("layout/layout_tax_credits_payment_row_0".equals(tag)) {
                    return new PaymentSummaryBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for layout_tax_credits_payment_row is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTAXCREDITSSPECIALCIRCUMSTANCEMESSAGE: {
                if ("layout/layout_tax_credits_special_circumstance_message_0".equals(tag)) {
                    // Five views are mapped. The divider at index 3 is cast only to View, so any
                    // view type in that position passes the cast.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 5, null, MessageBindingImpl.sViewsWithIds);
                    InsetTextView inset = (InsetTextView) bindings[2];
                    SecondaryButton button = (SecondaryButton) bindings[4];
                    WarningView warning = (WarningView) bindings[1];
                    LinearLayout container = (LinearLayout) bindings[0];
                    View divider = (View) bindings[3];
                    MessageBindingImpl binding = new MessageBindingImpl(null, view, inset, button, warning, container,
                            divider);
                    binding.mDirtyFlags = -1L;
                    binding.container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for layout_tax_credits_special_circumstance_message is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTOOLBAR: {
                if ("layout/layout_toolbar_0".equals(tag)) {
                    // With a count of 1 and no id table, only index 0 of the mapped array is read,
                    // directly from the call. It must be a Toolbar.
                    Toolbar toolbar = (Toolbar) DataBindingUtil.mapBindings(view, 1, null, null)[0];
                    ToolbarBinding binding = new ToolbarBinding(null, view, toolbar);
                    binding.mDirtyFlags = -1L;
                    binding.toolbar.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTRANSACTIONCARD: {
                if ("layout/layout_transaction_card_0".equals(tag)) {
                    return new BalanceRowBinding(view);
                }
                throw new IllegalArgumentException("The tag for layout_transaction_card is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTRANSACTIONFOOTER: {
                if ("layout/layout_transaction_footer_0".equals(tag)) {
                    // The footer text is the only mapped view. Its tag is cleared before the
                    // AboutPaperlessBinding is stored on the root.
                    TextView footerText = (TextView) DataBindingUtil.mapBindings(view, 1, null, null)[0];
                    AboutPaperlessBinding binding = new AboutPaperlessBinding(null, view, footerText);
                    binding.mDirtyFlags = -1L;
                    binding.footerText.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for layout_transaction_footer is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTRANSACTIONHEADER: {
                if ("layout/layout_transaction_header_0".equals(tag)) {
                    return new CurrentBalanceHeadlineBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for layout_transaction_header is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTRANSPARENTTOOLBAR: {
                if ("layout/layout_transparent_toolbar_0".equals(tag)) {
                    // Same steps as the layout_toolbar case, with ToolbarOnlyBindingImpl instead
                    // of ToolbarBinding. The two are told apart only by local id, 194 here and 190
                    // there.
                    Toolbar toolbar = (Toolbar) DataBindingUtil.mapBindings(view, 1, null, null)[0];
                    ToolbarOnlyBindingImpl binding = new ToolbarOnlyBindingImpl(null, view, toolbar);
                    binding.mDirtyFlags = -1L;
                    binding.toolbar.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for layout_transparent_toolbar is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTWHYYOUOWEMONEY: {
                if ("layout/layout_why_you_owe_money_0".equals(tag)) {
                    // BulletedReasonItemBinding builds itself from the root.
                    return new BulletedReasonItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for layout_why_you_owe_money is invalid. Received: " + tag);
            }
            case  LAYOUT_PDFPAYEINCOMETAXHISTORYADDITIONALPAGE: {
                if ("layout/pdf_paye_income_tax_history_additional_page_0".equals(tag)) {
                    // The two PDF income-tax-history pages use different classes,
                    // EmploymentHistoryBinding here and EmploymentHistoryBinding2 for the first
                    // page. Both are built through one-argument constructors.
                    return new EmploymentHistoryBinding(view);
                }
                throw new IllegalArgumentException("The tag for pdf_paye_income_tax_history_additional_page is invalid. Received: " + tag);
            }
            case  LAYOUT_PDFPAYEINCOMETAXHISTORYFIRSTPAGE: {
                if ("layout/pdf_paye_income_tax_history_first_page_0".equals(tag)) {
                    return new EmploymentHistoryBinding2(view);
                }
                throw new IllegalArgumentException("The tag for pdf_paye_income_tax_history_first_page is invalid. Received: " + tag);
            }
            case  LAYOUT_PDFPAYMENTSTATUS: {
                if ("layout/pdf_payment_status_0".equals(tag)) {
                    return new PaymentSummaryBinding(view);
                }
                throw new IllegalArgumentException("The tag for pdf_payment_status is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWANIMATEDPIEWITHTEXT: {
                if ("layout/view_animated_pie_with_text_0".equals(tag)) {
                    // Wrapped in a one-element array for the array constructor.
                    // getDataBinderForViews accepts the same tag and builds the same class from a
                    // caller-supplied array.
                    View[] views = {view};
                    return new SavingsPieBinding(views);
                }
                throw new IllegalArgumentException("The tag for view_animated_pie_with_text is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWGENERICERROR: {
                if ("layout/view_generic_error_0".equals(tag)) {
                    // Six views are mapped through GenericErrorBinding.sViewsWithIds. The
                    // constructor receives the title from index 1, the container from index 0 and
                    // the button from index 5.
                    Object[] bindings = DataBindingUtil.mapBindings(view, 6, null, GenericErrorBinding.sViewsWithIds);
                    TextView message = (TextView) bindings[4];
                    ImageView image = (ImageView) bindings[3];
                    TextView title = (TextView) bindings[1];
                    RelativeLayout container = (RelativeLayout) bindings[0];
                    PrimaryButton button = (PrimaryButton) bindings[5];
                    ScrollView scrollView = (ScrollView) bindings[2];
                    GenericErrorBinding binding = new GenericErrorBinding(null, view, title, container, button);
                    binding.mDirtyFlags = -1L;
                    binding.container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for view_generic_error is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWPRIVACYNOTICE: {
                if ("layout/view_privacy_notice_0".equals(tag)) {
                    View[] views = {view};
                    // BreakdownBinding also takes an array of views, and the single root is
                    // wrapped in a one-element array here.
                    return new BreakdownBinding(views);
                }
                throw new IllegalArgumentException("The tag for view_privacy_notice is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWSAVINGSCALCULATORHEADER: {
                if ("layout/view_savings_calculator_header_0".equals(tag)) {
                    View[] views = {view};
                    // Same array wrapping as the other view layouts from 199 to 204 that take an
                    // array of views.
                    return new MonthlySavingBinding(views);
                }
                throw new IllegalArgumentException("The tag for view_savings_calculator_header is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWSAVINGSICONTEXT: {
                if ("layout/view_savings_icon_text_0".equals(tag)) {
                    View[] views = {view};
                    return new ImageTextBinding2(views);
                }
                throw new IllegalArgumentException("The tag for view_savings_icon_text is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWTOOLBARWITHPROGRESS: {
                if ("layout/view_toolbar_with_progress_0".equals(tag)) {
                    View[] views = {view};
                    // The last case. Any local id above 204 has no case and falls through to the
                    // null return below.
                    return new ToolbarProgressBinding(views);
                }
                throw new IllegalArgumentException("The tag for view_toolbar_with_progress is invalid. Received: " + tag);
            }
            }
        }
        // Reached when the lookup gives zero or less, or when a local id in groups 3 or 4 has no
        // case. Callers get null for layouts this method does not handle rather than an exception.
        return null;
    }

    /**
     * Handles layouts that may produce more than one root view. Only local ids 168, 199 and 201 to
     * 204 are accepted. The tag of the first view picks the variant, and the whole array goes to
     * the binding constructor.
     */
    @Override
    public final DataBindingUtil getDataBinderForViews(View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, which would otherwise throw
        // ArrayIndexOutOfBoundsException. A null array reaches views.length and throws
        // NullPointerException.
        if (views.length == 0) {
            return null;
        }
        // No group delegation happens here. A local id from 1 to 150, or any id other than the six
        // cases, falls through the switch to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read and compared. The tags of the remaining views in
            // the array are not checked.
            final Object tag = views[0].getTag();
            if (tag == null) {
                // As in getDataBinder, a positive local id with an untagged first view is an
                // error, not a null result.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_LAYOUTPAPERLESSSETTINGSINFO: {
                    if ("layout/layout_paperless_settings_info_0".equals(tag)) {
                        // The same class and tag as in getDataBinder, which wraps its single view
                        // so both paths reach this array constructor.
                        return new PaperlessSettingsBindingImpl(views);
                    }
                    throw new IllegalArgumentException("The tag for layout_paperless_settings_info is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWANIMATEDPIEWITHTEXT: {
                    if ("layout/view_animated_pie_with_text_0".equals(tag)) {
                        // The array is passed on as received, so the binding sees every root view
                        // in it, not only the one whose tag was checked.
                        return new SavingsPieBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for view_animated_pie_with_text is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPRIVACYNOTICE: {
                    if ("layout/view_privacy_notice_0".equals(tag)) {
                        // A mismatched tag throws IllegalArgumentException naming the tag that was
                        // received, the same as in the single-view method.
                        return new BreakdownBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for view_privacy_notice is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSAVINGSCALCULATORHEADER: {
                    if ("layout/view_savings_calculator_header_0".equals(tag)) {
                        // Each of the six cases here pairs one tag string with one class, matching
                        // its single-view counterpart exactly.
                        return new MonthlySavingBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for view_savings_calculator_header is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSAVINGSICONTEXT: {
                    if ("layout/view_savings_icon_text_0".equals(tag)) {
                        return new ImageTextBinding2(views);
                    }
                    throw new IllegalArgumentException("The tag for view_savings_icon_text is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWTOOLBARWITHPROGRESS: {
                    if ("layout/view_toolbar_with_progress_0".equals(tag)) {
                        // The last accepted layout in this method.
                        return new ToolbarProgressBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for view_toolbar_with_progress is invalid. Received: " + tag);
                }
            }
        }
        // Reached for unmapped ids and for mapped ids outside the six cases above.
        return null;
    }

}
