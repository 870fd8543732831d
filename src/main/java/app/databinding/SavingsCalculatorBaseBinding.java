/*
 * Abstract base holding fourteen references for a savings calculator screen layout. The
 * constructor assigns them once, and they are exposed as public final fields. One of them,
 * includedHeaderLayout, is a nested RelativeButtonBinding rather than a view; the rest are text
 * views, plain views, guidelines, a button, layouts and a SavingsCalculatorHeaderView. The
 * constructor passes 1, the root view and the component to DataBindingUtil before storing the
 * references.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import binding.DataBindingUtil;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator.SavingsCalculatorHeaderView;

public abstract class SavingsCalculatorBaseBinding extends DataBindingUtil {

    public static final int DEFAULT_VALUE;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;
    public final PrimaryButton continueButton;
    public final ConstraintLayout contentLayout;
    public final RelativeButtonBinding includedHeaderLayout;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final SavingsCalculatorHeaderView calculatorHeader;
    public final View spacer;
    public final ScrollView scrollView;
    public final TextView amountText;
    public final TextView totalText;
    public final TextView noteText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are stored strictly by position. Several of them share the TextView or View type,
     * so a subclass that swaps two of them still compiles but binds the wrong view, for example
     * amountText and totalText.
     */
    public SavingsCalculatorBaseBinding(final Object o, final View view, final TextView titleText, final TextView subtitleText, final View divider, final PrimaryButton continueButton, final ConstraintLayout contentLayout, final RelativeButtonBinding includedHeaderLayout, final Guideline startGuideline, final Guideline endGuideline, final SavingsCalculatorHeaderView calculatorHeader, final View spacer, final ScrollView scrollView, final TextView amountText, final TextView totalText, final TextView noteText) {
        super(1, view, o);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.continueButton = continueButton;
        this.contentLayout = contentLayout;
        this.includedHeaderLayout = includedHeaderLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.calculatorHeader = calculatorHeader;
        this.spacer = spacer;
        this.scrollView = scrollView;
        this.amountText = amountText;
        this.totalText = totalText;
        this.noteText = noteText;
    }

}
