/*
 * Gives the salary input screen binding final references to its inputs, row groups, buttons and
 * message card, storing several views under names that differ from their layout ids. A static
 * inflate returns the binding built for the screen's layout. The base allows one observed local
 * field, which the subclass uses for the included toolbar binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;

/**
 * Base for the salary input screen binding (fragment_tax_calculator_input), holding eleven view
 * references and one included toolbar binding; the fields are named as the input fragment reads them.
 */
public abstract class SalaryInputBindingBase extends ViewDataBinding {

    /**
     * Set to 0 in the static block and not changed anywhere in this class.
     */
    public static final int DEFAULT_VALUE;
    public final uk.gov.ralvavo.components.molecule.inset.InsetView expandingHoursPerWeekView;
    public final uk.gov.ralvavo.components.atom.button.PrimaryButton continueButton;
    public final uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup pensionAgeRows;
    public final uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup payPeriodRows;
    public final uk.gov.ralvavo.components.organism.information.InformationMessageCardView informationMessage;
    public final uk.gov.ralvavo.components.atom.button.IconButton helpButton;
    public final uk.gov.ralvavo.components.molecule.input.CurrencyInputView income;
    /**
     * An included layout's binding, not a view.
     */
    public final LayoutToolbarBinding toolbarInclude;
    public final uk.gov.ralvavo.components.molecule.input.TextInputView taxCode;
    public final TextView taxCodeSubtitle;
    public final uk.gov.ralvavo.components.molecule.input.TextInputView hours;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments arrive under layout-id names and are stored under screen names: nextButton becomes
     * continueButton, pensionAgeGroup pensionAgeRows, radioGroup payPeriodRows, taxCalcAdvert
     * informationMessage, taxCalculatorAboutButton helpButton, taxCalculatorInputSalary income,
     * toolbarBinding toolbarInclude, taxCodeInput taxCode and weeklyHoursInput hours.
     */
    public SalaryInputBindingBase(Object _bindingComponent, View _root, uk.gov.ralvavo.components.molecule.inset.InsetView expandingHoursPerWeekView, uk.gov.ralvavo.components.atom.button.PrimaryButton nextButton, uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup pensionAgeGroup, uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup radioGroup, uk.gov.ralvavo.components.organism.information.InformationMessageCardView taxCalcAdvert, uk.gov.ralvavo.components.atom.button.IconButton taxCalculatorAboutButton, uk.gov.ralvavo.components.molecule.input.CurrencyInputView taxCalculatorInputSalary, LayoutToolbarBinding toolbarBinding, uk.gov.ralvavo.components.molecule.input.TextInputView taxCodeInput, TextView taxCodeSubtitle, uk.gov.ralvavo.components.molecule.input.TextInputView weeklyHoursInput) {
        // The 1 gives one local field slot, which the subclass reads as field id 0 for
        // toolbarInclude.
        super(_bindingComponent, _root, 1);
        this.expandingHoursPerWeekView = expandingHoursPerWeekView;
        this.continueButton = nextButton;
        this.pensionAgeRows = pensionAgeGroup;
        this.payPeriodRows = radioGroup;
        this.informationMessage = taxCalcAdvert;
        this.helpButton = taxCalculatorAboutButton;
        this.income = taxCalculatorInputSalary;
        this.toolbarInclude = toolbarBinding;
        this.taxCode = taxCodeInput;
        this.taxCodeSubtitle = taxCodeSubtitle;
        this.hours = weeklyHoursInput;
    }

    /**
     * Inflates fragment_tax_calculator_input and binds it through the app's data-binder mapper.
     */
    public static SalaryInputBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes no binding component; because the generic return is cast to this type, the layout
        // must yield a binding assignable to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_calculator_input, root, attachToRoot, null);
    }
}
