/*
 * Builds the state for the tax calculator input screen from the stored input data, the current
 * error message and the startup URLs. calculatorInputUiState combines the error flow with the
 * repository's input flow, so every new input or error yields a fresh Success carrying the wages
 * text, the error and two select rows; until the first emission it holds Loading. startupUrlsState
 * maps the URL holder's flow to a Urls value. Both flows are shared in the view model's scope with
 * the common sharing policy.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input;

import flowutils.FlowUtilsKt;

import app.data.PageFlowHolder;
import app.inputstate.InputUiState;
import app.inputstate.Loading;
import app.inputstate.Success;
import app.inputstate.Urls;
import app.selectrow.SelectRowViewState;
import app.taxcalc.input.AccessibleErrorMessage;
import app.taxcalc.input.FourWeekly;
import app.taxcalc.input.Hourly;
import app.taxcalc.input.Monthly;
import app.taxcalc.input.TaxCalculatorInputData;
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculatorInputValidator;
import app.taxcalc.input.Weekly;
import app.taxcalc.input.Yearly;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls;
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.data.TaxCalculatorInputRepository;

public final class TaxCalculatorInputViewModel extends ViewModel {
    /**
     * Despite its name, the combiner casts its value to AccessibleErrorMessage, so it holds the
     * error shown with the wages; null means none.
     */
    public final MutableStateFlow selectedOption;
    public final StateFlow calculatorInputUiState;
    /**
     * Starts as a no-argument Urls, then follows the holder's stateWriter flow.
     */
    public final StateFlow startupUrlsState;
    public final TaxCalculatorInputValidator taxCalculatorInputValidator;
    public final TaxCalculatorInputRepository taxCalculatorInputRepository;

    /**
     * Pay periods in the order the row lists them: yearly, monthly, four-weekly, weekly, hourly.
     * The selected one comes from input.payPeriod.item.
     */
    public static final List selectRowItems = CollectionsKt.listOf(new SelectRowView.SelectRowViewItem[]{Yearly.YEARLY.item, Monthly.MONTHLY.item, FourWeekly.FOUR_WEEKLY.item, Weekly.WEEKLY.item, new Hourly().item});
    public static final SelectRowView.SelectRowViewItem overPensionAgeItem = new SelectRowView.SelectRowViewItem(R.string.tax_calculator2_input_over_pension_age_row);
    public static final SelectRowView.SelectRowViewItem underPensionAgeItem = new SelectRowView.SelectRowViewItem(R.string.tax_calculator2_input_under_pension_age_row);
    /**
     * Over comes before under; the combiner picks overPensionAgeItem when isOverStatePensionAge is
     * true, so false selects the under row.
     */
    public static final List pensionAgeItems = CollectionsKt.listOf(new SelectRowView.SelectRowViewItem[]{overPensionAgeItem, underPensionAgeItem});

    public TaxCalculatorInputViewModel(TaxCalculatorInputRepository taxCalculatorInputRepository, TaxCalculatorInputValidator taxCalculatorInputValidator, PageFlowHolder startupUrlsRepository) {
        Intrinsics.checkNotNullParameter(taxCalculatorInputRepository, "taxCalculatorInputRepository");
        Intrinsics.checkNotNullParameter(taxCalculatorInputValidator, "taxCalculatorInputValidator");
        Intrinsics.checkNotNullParameter(startupUrlsRepository, "startupUrlsRepository");
        this.taxCalculatorInputRepository = taxCalculatorInputRepository;
        this.taxCalculatorInputValidator = taxCalculatorInputValidator;
        this.selectedOption = StateFlowKt.MutableStateFlow(null);
        // Both select rows offer the full fixed lists; only the selection follows the input data.
        this.calculatorInputUiState = FlowKt.stateIn(FlowKt.combine(this.selectedOption, taxCalculatorInputRepository.inputFlow, (error, value, continuation) -> {
            // The repository flow must emit TaxCalculatorInputData; any other value fails this
            // cast.
            TaxCalculatorInputData input = (TaxCalculatorInputData) value;
            return new Success(new InputUiState(input.wages, (AccessibleErrorMessage) error,
                    new SelectRowViewState(selectRowItems, input.payPeriod.item),
                    new SelectRowViewState(pensionAgeItems, input.isOverStatePensionAge ? overPensionAgeItem : underPensionAgeItem)));
        }), ViewModelKt.getViewModelScope(this), FlowUtilsKt.defaultSharingStarted(), Loading.instance);
        // A missing state pension age URL gives the default page.
        this.startupUrlsState = FlowKt.stateIn(FlowKt.map(startupUrlsRepository.stateWriter, (urls, continuation) -> {
            // A null emission from the holder is handled the same as StartupUrls with no
            // pension-age URL.
            String statePensionAgeUrl = urls == null ? null : ((StartupUrls) urls).getStatePensionAgeUrl();
            return statePensionAgeUrl != null ? new Urls(statePensionAgeUrl) : new Urls();
        }), ViewModelKt.getViewModelScope(this), FlowUtilsKt.defaultSharingStarted(), new Urls());
    }
}
