package app.databinding;

import android.view.View;
import android.widget.TextView;

import binding.ViewDataBinding;

/**
 * Base for the salary input screen binding, holding eleven view references and one included
 * toolbar binding.
 */
public abstract class SalaryInputBindingBase extends ViewDataBinding {

    /**
     * Always 0; set in the static block below.
     */
    public static final int DEFAULT_VALUE;
    public final uk.gov.ralvavo.components.molecule.inset.InsetView expandingHoursPerWeekView;
    public final uk.gov.ralvavo.components.atom.button.PrimaryButton nextButton;
    public final uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup pensionAgeGroup;
    public final uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup radioGroup;
    public final uk.gov.ralvavo.components.organism.information.InformationMessageCardView taxCalcAdvert;
    public final uk.gov.ralvavo.components.atom.button.IconButton taxCalculatorAboutButton;
    public final uk.gov.ralvavo.components.molecule.input.CurrencyInputView taxCalculatorInputSalary;
    public final AbstractToolbarBinding toolbarBinding;
    public final uk.gov.ralvavo.components.molecule.input.TextInputView taxCodeInput;
    public final TextView taxCodeSubtitle;
    public final uk.gov.ralvavo.components.molecule.input.TextInputView weeklyHoursInput;

    static {
        DEFAULT_VALUE = 0;
    }

    public SalaryInputBindingBase(Object _bindingComponent, View _root, uk.gov.ralvavo.components.molecule.inset.InsetView expandingHoursPerWeekView, uk.gov.ralvavo.components.atom.button.PrimaryButton nextButton, uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup pensionAgeGroup, uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup radioGroup, uk.gov.ralvavo.components.organism.information.InformationMessageCardView taxCalcAdvert, uk.gov.ralvavo.components.atom.button.IconButton taxCalculatorAboutButton, uk.gov.ralvavo.components.molecule.input.CurrencyInputView taxCalculatorInputSalary, AbstractToolbarBinding toolbarBinding, uk.gov.ralvavo.components.molecule.input.TextInputView taxCodeInput, TextView taxCodeSubtitle, uk.gov.ralvavo.components.molecule.input.TextInputView weeklyHoursInput) {
        // The 1 is the number of observable local fields, the toolbar binding being field 0.
        super(1, _root, _bindingComponent);
        this.expandingHoursPerWeekView = expandingHoursPerWeekView;
        this.nextButton = nextButton;
        this.pensionAgeGroup = pensionAgeGroup;
        this.radioGroup = radioGroup;
        this.taxCalcAdvert = taxCalcAdvert;
        this.taxCalculatorAboutButton = taxCalculatorAboutButton;
        this.taxCalculatorInputSalary = taxCalculatorInputSalary;
        // Kept as a binding, not a view, so the toolbar's views are reached through it.
        this.toolbarBinding = toolbarBinding;
        this.taxCodeInput = taxCodeInput;
        this.taxCodeSubtitle = taxCodeSubtitle;
        this.weeklyHoursInput = weeklyHoursInput;
    }
}
