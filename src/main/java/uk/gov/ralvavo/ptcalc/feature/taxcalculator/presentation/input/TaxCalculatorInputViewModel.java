package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input;

import flows.FlowFactory;
import flows.SharingPolicy;
import flows.StateHolder;

import util.CoreUtils;

import app.adapters.TaggedDispatcher;
import app.data.PageFlowHolder;
import app.inputstate.Loading;
import app.inputstate.Urls;
import app.taxcalc.input.FourWeekly;
import app.taxcalc.input.Hourly;
import app.taxcalc.input.Monthly;
import taxinput.TaxCalculatorInputValidator;
import app.taxcalc.input.Weekly;
import app.taxcalc.input.Yearly;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlinx.coroutines.flow.g_2;
import kotlinx.coroutines.flow.l_2;

import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView;
import uk.gov.ralvavo.ptcalc.common.R$string;
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.data.TaxCalculatorInputRepository;

public final class TaxCalculatorInputViewModel extends ViewModel {
    public final l_2 selectedOption;
    public final StateHolder calculatorInputUiState;
    public final StateHolder startupUrlsState;
    public final TaxCalculatorInputValidator taxCalculatorInputValidator;
    public final TaxCalculatorInputRepository taxCalculatorInputRepository;

    public static final List selectRowItems = CoreUtils.listOf(new SelectRowView.SelectRowViewItem[]{Yearly.YEARLY.selectRowItem, Monthly.MONTHLY.selectRowItem, FourWeekly.FOUR_WEEKLY.selectRowItem, Weekly.WEEKLY.selectRowItem, new Hourly().selectRowItem});
    public static final SelectRowView.SelectRowViewItem overPensionAgeItem = new SelectRowView.SelectRowViewItem(R$string.tax_calculator2_input_over_pension_age_row);
    public static final SelectRowView.SelectRowViewItem underPensionAgeItem = new SelectRowView.SelectRowViewItem(R$string.tax_calculator2_input_under_pension_age_row);
    public static final List pensionAgeItems = CoreUtils.listOf(new SelectRowView.SelectRowViewItem[]{overPensionAgeItem, underPensionAgeItem});

    public TaxCalculatorInputViewModel(TaxCalculatorInputRepository taxCalculatorInputRepository, TaxCalculatorInputValidator taxCalculatorInputValidator, PageFlowHolder startupUrlsRepository) {
        Intrinsics.checkNotNullParameter(taxCalculatorInputRepository, "taxCalculatorInputRepository");
        Intrinsics.checkNotNullParameter(taxCalculatorInputValidator, "taxCalculatorInputValidator");
        Intrinsics.checkNotNullParameter(startupUrlsRepository, "startupUrlsRepository");
        this.taxCalculatorInputRepository = taxCalculatorInputRepository;
        this.taxCalculatorInputValidator = taxCalculatorInputValidator;
        this.selectedOption = FlowFactory.mutableStateFlow(null);
        g_2 combinedFlow = new g_2(this.selectedOption, taxCalculatorInputRepository.inputFlow, new TaxCalculatorInputViewModel$calculatorInputUiState$1(this, null));
        this.calculatorInputUiState = kotlinx.coroutines.flow.a_2.f(combinedFlow, ViewModelKt.getViewModelScope(this), SharingPolicy.standard(), Loading.instance);
        this.startupUrlsState = kotlinx.coroutines.flow.a_2.f(new TaggedDispatcher(5, startupUrlsRepository.stateWriter), ViewModelKt.getViewModelScope(this), SharingPolicy.standard(), new Urls());
    }
}
