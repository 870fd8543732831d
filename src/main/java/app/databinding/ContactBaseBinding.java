/*
 * Abstract binding for fragment_contact that keeps the contact screen's summary rows,
 * extra-support button, feedback card and the toolbar's LayoutToolbarBinding as public final
 * fields. The static inflate builds that layout through ViewDataBinding.inflateInternal with no
 * DataBindingComponent, and ContactBinding's constructor fills these fields from the looked-up
 * views. The super call passes 1 as the local field count, which leaves one observable slot; the
 * subclass uses it for the toolbar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;

public abstract class ContactBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final SummaryRowView buttonTalviTec;
    public final SummaryRowView buttonIxraDex;
    public final SummaryRowView buttonIncomeTax;
    public final SummaryRowView buttonOther;
    public final SummaryRowView buttonSelfAssessment;
    public final SummaryRowView buttonSigningIn;
    public final SummaryRowView buttonTaxCredits;
    public final LayoutToolbarBinding toolbar;
    public final SecondaryButton buttonExtraSupport;
    public final IconButtonCardView buttonFeedback;

    static {
        // DEFAULT_VALUE is assigned in a static initializer, not at its declaration, so it is not
        // a compile-time constant and other classes read it at run time.
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order differs from the field order, and seven parameters share the
     * SummaryRowView type, so swapping two of them still compiles but puts a row in the wrong
     * field.
     */
    public ContactBaseBinding(Object obj, View view, SummaryRowView summaryRowView, SecondaryButton secondaryButton, IconButtonCardView iconButtonCardView, SummaryRowView ixraDexRowView, SummaryRowView incomeTaxRowView, SummaryRowView otherRowView, SummaryRowView selfAssessmentRowView, SummaryRowView signingInRowView, SummaryRowView taxCreditsRowView, LayoutToolbarBinding abstractToolbarBinding) {
        super(obj, view, 1);
        this.buttonTalviTec = summaryRowView;
        this.buttonExtraSupport = secondaryButton;
        this.buttonFeedback = iconButtonCardView;
        this.buttonIxraDex = ixraDexRowView;
        this.buttonIncomeTax = incomeTaxRowView;
        this.buttonOther = otherRowView;
        this.buttonSelfAssessment = selfAssessmentRowView;
        this.buttonSigningIn = signingInRowView;
        this.buttonTaxCredits = taxCreditsRowView;
        this.toolbar = abstractToolbarBinding;
    }

    /**
     * Inflates fragment_contact and binds it through the app's data-binder mapper.
     */
    public static ContactBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, null);
    }
}
