package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.hoursworked;

import flows.FlowFactory;
import flows.SharingPolicy;
import flows.StateHolder;

import hoursstate.HoursWorkedLoading;

import taxinput.TaxCalculatorInputValidator;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.g_2;
import kotlinx.coroutines.flow.l_2;

import uk.gov.ralvavo.ptcalc.feature.taxcalculator.data.TaxCalculatorInputRepository;

public final class HoursWorkedInputViewModel extends ViewModel {
    public final l_2 hoursWorkedText;
    public final StateHolder hoursWorkedInputUiState;
    public final l_2 selectedOption;
    public final TaxCalculatorInputValidator taxCalculatorInputValidator;
    public final TaxCalculatorInputRepository taxCalculatorInputRepository;

    public HoursWorkedInputViewModel(TaxCalculatorInputRepository taxCalculatorInputRepository, TaxCalculatorInputValidator taxCalculatorInputValidator) {
        Intrinsics.checkNotNullParameter(taxCalculatorInputRepository, "taxCalculatorInputRepository");
        Intrinsics.checkNotNullParameter(taxCalculatorInputValidator, "taxCalculatorInputValidator");
        this.taxCalculatorInputRepository = taxCalculatorInputRepository;
        this.taxCalculatorInputValidator = taxCalculatorInputValidator;
        this.selectedOption = FlowFactory.mutableStateFlow(null);
        this.hoursWorkedText = FlowFactory.mutableStateFlow("");
        final g_2 combinedFlow = new g_2(this.selectedOption, this.hoursWorkedText, new HoursWorkedInputViewModel$hoursWorkedInputUiState$1(3, null));
        this.hoursWorkedInputUiState = kotlinx.coroutines.flow.a_2.f(combinedFlow, ViewModelKt.getViewModelScope(this), SharingPolicy.standard(), HoursWorkedLoading.instance);
    }
}
