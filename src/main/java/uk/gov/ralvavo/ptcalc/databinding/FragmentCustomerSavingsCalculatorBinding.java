/*
 * Holds the views of the customer savings calculator layout for code that reads them by field. The
 * constructor stores each kept view under its layout-derived name and, for most of them, again
 * under a second name such as totalText or headerView. Both fields are final and point at the same
 * instance, so either name reaches the same view. The layout has no variables or observed fields.
 * inflate inflates the layout and wraps the resulting view in
 * app.databinding.CustomerSavingsCalculatorBinding.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.bullet.BulletedTextView;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator.SavingsCalculatorHeaderView;

public abstract class FragmentCustomerSavingsCalculatorBinding extends ViewDataBinding {

    public final TextView accountNumberLabel;

    public final TextView accountNumberValue;

    /**
     * Also held as cardContainer.
     */
    public final MaterialCardView savingsCard;

    public final TextView accountNumberNote;

    public final Heading5 accountNumberTitle;

    public final WarningView warningView;

    public final View calculatorAddendumDividerTop;

    public final ConstraintLayout container;

    public final SeparatedViewContainer eligibility;

    public final SeparatedViewContainer initialDepositAmount;

    public final MultiColumnRowView eligibilityTalviTecRow;

    public final MultiColumnRowView eligibilityTaxCreditRow;

    public final MultiColumnRowView initialDepositAmountTalviTecRow;

    public final MultiColumnRowView initialDepositAmountTaxCreditRow;

    /**
     * Also held as endGuide.
     */
    public final Guideline labelEnd;

    /**
     * Also held as startGuide.
     */
    public final Guideline labelStart;

    /**
     * Also held as headerView.
     */
    public final SavingsCalculatorHeaderView savingsCalculatorHeader;

    /**
     * Also held as actionButton.
     */
    public final SecondaryButton savingsCalculatorSecondaryButton;

    public final TextView sections1Description;

    public final View sections123Divider;

    public final TextView sectionsTalviTecAwardText;

    public final TextView sectionsTalviTecText;

    public final TextView sectionsTalviTecTitle;

    public final MultiColumnRowView sectionsTaxCreditAwardText;

    public final BulletedTextView sections23Data2;

    public final PrimaryCardView sections23primaryCard;

    public final TextView sections23Warning;

    /**
     * The views under the names the screen (CustomerSavingsCalculatorFragment) reads: the header, the totals, the two
     * periods' rows, the bonus cards.
     */
    public final Guideline endGuide;
    public final Guideline startGuide;
    public final ConstraintLayout contentLayout;
    public final SavingsCalculatorHeaderView headerView;
    public final TextView totalText;
    public final TextView subtitleText;
    public final View spacerView;
    public final TextView titleText;
    public final View divider;
    public final TextView noteText;
    public final TextView termText;
    public final MultiColumnRowView interestRow;
    public final MultiColumnRowView totalRow;
    public final SeparatedViewContainer bonusSection;
    public final TextView rateText;
    public final MultiColumnRowView yearRow;
    public final MultiColumnRowView monthRow;
    public final MultiColumnRowView summaryRow;
    public final SeparatedViewContainer savingsSection;
    public final MaterialCardView cardContainer;
    public final BulletedTextView bulletText;
    public final BulletedTextView withdrawalText2;
    public final PrimaryCardView cardView;
    public final Heading5 heading;
    public final TextView amountText;
    public final TextView balanceText;
    public final SecondaryButton actionButton;

    /**
     * Arguments arrive in the order in which the Impl constructor passes its bindings slots. That
     * order, not the names, decides which view lands in which field, so reordering either side
     * silently swaps views of the same type.
     */
    public FragmentCustomerSavingsCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accountNumberLabel, TextView accountNumberValue, MaterialCardView savingsCard, TextView accountNumberNote, Heading5 accountNumberTitle, WarningView warningView, View calculatorAddendumDividerTop, LinearLayout calculatorAddendumLabels, ConstraintLayout container, SeparatedViewContainer eligibility, SeparatedViewContainer initialDepositAmount, MultiColumnRowView eligibilityTalviTecRow, MultiColumnRowView eligibilityTaxCreditRow, MultiColumnRowView initialDepositAmountTalviTecRow, MultiColumnRowView initialDepositAmountTaxCreditRow, Guideline labelEnd, Guideline labelStart, SavingsCalculatorHeaderView savingsCalculatorHeader, SecondaryButton savingsCalculatorSecondaryButton, TextView sections1Description, TextView sections1Label, View sections123Divider, TextView sectionsTalviTecAwardText, TextView sectionsTalviTecText, TextView sectionsTalviTecTitle, MultiColumnRowView sectionsTaxCreditAwardText, BulletedTextView sections23Data1, BulletedTextView sections23Data2, PrimaryCardView sections23primaryCard, TextView sections23Title, TextView sections23Warning) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each layout-named field simply takes its argument, so a null argument is stored as null.
        this.accountNumberLabel = accountNumberLabel;
        this.accountNumberValue = accountNumberValue;
        this.savingsCard = savingsCard;
        this.accountNumberNote = accountNumberNote;
        this.accountNumberTitle = accountNumberTitle;
        this.warningView = warningView;
        this.calculatorAddendumDividerTop = calculatorAddendumDividerTop;
        this.container = container;
        this.eligibility = eligibility;
        this.initialDepositAmount = initialDepositAmount;
        this.eligibilityTalviTecRow = eligibilityTalviTecRow;
        this.eligibilityTaxCreditRow = eligibilityTaxCreditRow;
        this.initialDepositAmountTalviTecRow = initialDepositAmountTalviTecRow;
        this.initialDepositAmountTaxCreditRow = initialDepositAmountTaxCreditRow;
        this.labelEnd = labelEnd;
        this.labelStart = labelStart;
        this.savingsCalculatorHeader = savingsCalculatorHeader;
        this.savingsCalculatorSecondaryButton = savingsCalculatorSecondaryButton;
        this.sections1Description = sections1Description;
        this.sections123Divider = sections123Divider;
        this.sectionsTalviTecAwardText = sectionsTalviTecAwardText;
        this.sectionsTalviTecText = sectionsTalviTecText;
        this.sectionsTalviTecTitle = sectionsTalviTecTitle;
        this.sectionsTaxCreditAwardText = sectionsTaxCreditAwardText;
        this.sections23Data2 = sections23Data2;
        this.sections23primaryCard = sections23primaryCard;
        this.sections23Warning = sections23Warning;
        // From here on, each alias is assigned from the same argument as its layout-named field;
        // for example, endGuide and labelEnd both take the labelEnd Guideline, so code may use
        // either name.
        this.endGuide = labelEnd;
        this.startGuide = labelStart;
        this.contentLayout = container;
        this.headerView = savingsCalculatorHeader;
        // The aliases do not follow the layout names: totalText is the accountNumberLabel view and
        // subtitleText is the accountNumberValue view.
        this.totalText = accountNumberLabel;
        this.subtitleText = accountNumberValue;
        this.spacerView = calculatorAddendumDividerTop;
        this.titleText = sectionsTalviTecTitle;
        this.divider = sections123Divider;
        this.noteText = sectionsTalviTecText;
        this.termText = sections1Description;
        // interestRow and totalRow are the two initial-deposit rows, yearRow and monthRow are the
        // two eligibility rows, and bonusSection and savingsSection are their containers.
        this.interestRow = initialDepositAmountTaxCreditRow;
        this.totalRow = initialDepositAmountTalviTecRow;
        this.bonusSection = initialDepositAmount;
        this.rateText = sectionsTalviTecAwardText;
        this.yearRow = eligibilityTaxCreditRow;
        this.monthRow = eligibilityTalviTecRow;
        this.summaryRow = sectionsTaxCreditAwardText;
        this.savingsSection = eligibility;
        this.cardContainer = savingsCard;
        // sections23Data1 has no layout-named field; bulletText is its only field.
        this.bulletText = sections23Data1;
        this.withdrawalText2 = sections23Data2;
        this.cardView = sections23primaryCard;
        this.heading = accountNumberTitle;
        this.amountText = accountNumberNote;
        // balanceText is the sections23Warning text view, while the WarningView itself is held
        // only as warningView.
        this.balanceText = sections23Warning;
        this.actionButton = savingsCalculatorSecondaryButton;
    }

    public static final int sCount = 0;

    /** The screen's layout with its views by name (app.databinding.CustomerSavingsCalculatorBinding). */
    public static FragmentCustomerSavingsCalculatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, LayoutInflater.inflate returns root rather than the new view, so
        // the next line takes root's last child, which is the view just added; with false, it uses
        // the returned view. A null root with attachToRoot true fails at root.getChildAt.
        View view = inflater.inflate(uk.gov.ralvavo.ptcalc.R.layout.fragment_customer_savings_calculator, root, attachToRoot);
        // The returned object is built from the inflated view alone; no binding component or Impl
        // constructor is used on this path.
        return new app.databinding.CustomerSavingsCalculatorBinding(attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view);
    }
}
