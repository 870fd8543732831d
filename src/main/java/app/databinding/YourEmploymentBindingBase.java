/*
 * Holds, as public final fields, fourteen parts of an employment screen: scroll views, text views,
 * cards, buttons, a SeparatedViewContainer and the included DonutSummaryBinding. They are filled
 * once by a subclass constructor. It tells the base class to track one observable field, and its
 * static inflate method builds an instance for fragment_historic_paye_your_employment through the
 * data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.molecule.titleBodyView.H4TitleBodyView;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;

public abstract class YourEmploymentBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned 0 once in the static block.
     */
    public static final int DEFAULT_VALUE;
    /**
     * In YourEmploymentBinding3 this receives the full_screen_error view; the main scroll view
     * goes to yourEmploymentScrollView.
     */
    public final ScrollView fullScreenErrorScroll;
    /**
     * Filled from slot 1 in YourEmploymentBinding3, the view that hosts the include.
     */
    public final LinearLayout mboundView1;
    /**
     * A binding, not a view. YourEmploymentBinding3 invalidates, executes and queries it together
     * with itself, and handles its changes through local field 0.
     */
    public final DonutSummaryBinding includeEmploymentDonut;
    public final SecondaryButton viewPaymentsButton;
    public final SeparatedViewContainer yourEmploymentBenefitsLayout;
    public final H4TitleBodyView yourEmploymentCardHeader;
    public final TextView yourEmploymentNoCompanyBenefitsBody;
    public final TextView yourEmploymentNoPayments;
    public final TextView yourEmploymentPayeRef;
    public final TextView yourEmploymentPayrollNumber;
    public final ScrollView yourEmploymentScrollView;
    public final HeadlineCardView yourEmploymentTaxCodeCard;
    public final PrimaryCardView yourEmploymentTaxCodeMissingCard;
    public final IconButton yourEmploymentUnderstandTaxCodeButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public YourEmploymentBindingBase(Object bindingComponent, View root, ScrollView fullScreenErrorScroll, LinearLayout mboundView1, DonutSummaryBinding includeEmploymentDonut, SecondaryButton viewPaymentsButton, SeparatedViewContainer yourEmploymentBenefitsLayout, H4TitleBodyView yourEmploymentCardHeader, TextView yourEmploymentNoCompanyBenefitsBody, TextView yourEmploymentNoPayments, TextView yourEmploymentPayeRef, TextView yourEmploymentPayrollNumber, ScrollView yourEmploymentScrollView, HeadlineCardView yourEmploymentTaxCodeCard, PrimaryCardView yourEmploymentTaxCodeMissingCard, IconButton yourEmploymentUnderstandTaxCodeButton) {
        // The 1 reserves one observable field slot, which YourEmploymentBinding3 uses for changes
        // reported by includeEmploymentDonut.
        super(bindingComponent, root, 1);
        this.fullScreenErrorScroll = fullScreenErrorScroll;
        this.mboundView1 = mboundView1;
        this.includeEmploymentDonut = includeEmploymentDonut;
        this.viewPaymentsButton = viewPaymentsButton;
        this.yourEmploymentBenefitsLayout = yourEmploymentBenefitsLayout;
        this.yourEmploymentCardHeader = yourEmploymentCardHeader;
        this.yourEmploymentNoCompanyBenefitsBody = yourEmploymentNoCompanyBenefitsBody;
        this.yourEmploymentNoPayments = yourEmploymentNoPayments;
        this.yourEmploymentPayeRef = yourEmploymentPayeRef;
        this.yourEmploymentPayrollNumber = yourEmploymentPayrollNumber;
        this.yourEmploymentScrollView = yourEmploymentScrollView;
        this.yourEmploymentTaxCodeCard = yourEmploymentTaxCodeCard;
        this.yourEmploymentTaxCodeMissingCard = yourEmploymentTaxCodeMissingCard;
        this.yourEmploymentUnderstandTaxCodeButton = yourEmploymentUnderstandTaxCodeButton;
    }

    /** Inflates fragment_historic_paye_your_employment (a past year's employment) through the app's data-binder mapper. */
    public static YourEmploymentBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The null last argument supplies no binding component. attachToRoot decides whether the
        // view is added to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_historic_paye_your_employment, root, attachToRoot, null);
    }
}
