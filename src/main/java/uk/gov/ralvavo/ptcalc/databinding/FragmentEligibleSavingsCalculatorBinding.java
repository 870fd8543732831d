/*
 * Holds the eligible savings calculator's views for code that reads them by field, storing several
 * of them a second time under alias names such as buttonApply and totalText. It also carries a
 * SavingsCalculatorViewModel reference that setViewModel sets. inflate inflates the layout and
 * wraps the resulting view in app.databinding.EligibleSavingsCalculatorBinding.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.calculator.SavingsCalculatorViewModel;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator.SavingsCalculatorHeaderView;

public abstract class FragmentEligibleSavingsCalculatorBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final View divider;

    public final PrimaryButton continueButton;

    /**
     * Holds the constraint layout passed as root, not the _root view given to ViewDataBinding;
     * contentLayout refers to it too.
     */
    public final ConstraintLayout root;

    public final ViewGenericErrorBinding errorLayout;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final SavingsCalculatorHeaderView header;

    public final View separator;

    public final ScrollView scrollView;

    public final TextView valueOne;

    public final TextView valueTwo;

    public final TextView valueThree;

    /** The views under the names the screen (EligibleSavingsCalculatorFragment) reads. */
    public final ConstraintLayout contentLayout;
    public final PrimaryButton buttonApply;
    public final SavingsCalculatorHeaderView calculatorHeader;
    public final TextView amountText;
    public final View spacer;
    public final TextView totalText;
    public final TextView noteText;
    public final ScrollView scrollContent;
    public SavingsCalculatorViewModel viewModel;

    /**
     * Arguments are matched by position. The LinearLayout parameter named contentLayout is not the
     * field of that name, which the body fills from root.
     */
    public FragmentEligibleSavingsCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, Barrier eligibilityTalviTecBarrier, Barrier eligibilityTaxCreditBarrier, Barrier initialDepositTalviTecBarrier, Barrier initialDepositHeadingBarrier, Barrier initialDepositTaxCreditBarrier, View divider, PrimaryButton continueButton, ConstraintLayout root, LinearLayout contentLayout, ViewGenericErrorBinding errorLayout, Guideline startGuideline, Guideline endGuideline, SavingsCalculatorHeaderView header, TextView initialDepositHeading, TextView hintText, ImageView withholdingIcon, View separator, ScrollView scrollView, ImageView withholdingRoleIcon, TextView withholdingRoleText, TextView valueOne, TextView valueTwo, TextView valueThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.continueButton = continueButton;
        this.root = root;
        this.errorLayout = errorLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.header = header;
        this.separator = separator;
        this.scrollView = scrollView;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        // Each alias takes the same argument as its original field: contentLayout is root,
        // buttonApply is continueButton, calculatorHeader is header, and amountText, totalText and
        // noteText are valueOne, valueTwo and valueThree.
        this.contentLayout = root;
        this.buttonApply = continueButton;
        this.calculatorHeader = header;
        this.amountText = valueOne;
        this.spacer = separator;
        this.totalText = valueTwo;
        this.noteText = valueThree;
        this.scrollContent = scrollView;
    }

    public void setViewModel(SavingsCalculatorViewModel viewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, so this call
        // changes no view.
        this.viewModel = viewModel;
    }

    /** The screen's layout with its views by name (app.databinding.EligibleSavingsCalculatorBinding). */
    public static FragmentEligibleSavingsCalculatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, inflate returns root itself, so the next line uses root's last
        // child, the view just added; with false, it uses the returned view.
        View view = inflater.inflate(uk.gov.ralvavo.ptcalc.R.layout.fragment_eligible_savings_calculator, root, attachToRoot);
        // The wrapper is built from the view alone; viewModel is not passed to it.
        return new app.databinding.EligibleSavingsCalculatorBinding(attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view);
    }

    public static final int sCount = 0;
}
