/*
 * Holds the yes/no answer for whether the user pays Scottish income tax, and the help link shown
 * beside it. The constructor seeds selectedItem from the tax calculator input's
 * userPaysScottishTax in a coroutine on viewModelScope and maps every selectedItem value into
 * uiState. It maps startup URLs into urls, choosing the English or Welsh address through
 * LocalisationPreferences. Both derived flows are StateFlows with an initial value, so screens can
 * read a current value before the first mapped emission.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.scottishincometax;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import app.data.PageFlowHolder;
import app.selectrow.SelectRowViewState;

import flowutils.FlowUtilsKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.taxcalc.input.TaxCalculatorInputData;
import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls;
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.data.TaxCalculatorInputRepository;
import localisation.EnglishWelshUrls;
import localisation.LocalisationPreferences;
import presentation.viewstate.LoadingState;
import presentation.viewstate.SuccessState;
import presentation.viewstate.UrlsState;

public final class ChangeScottishIncomeTaxViewModel extends ViewModel {
    /**
     * yesItem and noItem are static, shared by every instance, and are the same objects listed in
     * yesNoItems, so each value the constructor gives selectedItem is one of the listed rows or
     * null.
     */
    public static final SelectRowView.SelectRowViewItem yesItem = new SelectRowView.SelectRowViewItem(R.string.general_yes);
    public static final SelectRowView.SelectRowViewItem noItem = new SelectRowView.SelectRowViewItem(R.string.general_no);
    /**
     * Rows appear in the order yes, then no.
     */
    public static final List yesNoItems = CollectionsKt.listOf(new SelectRowView.SelectRowViewItem[]{ChangeScottishIncomeTaxViewModel.yesItem, ChangeScottishIncomeTaxViewModel.noItem});
    public final TaxCalculatorInputRepository taxCalculatorInputRepository;
    public final LocalisationPreferences localisationRepository;
    public final MutableStateFlow selectedItem;
    public final StateFlow uiState;
    public final StateFlow urls;

    /**
     * startupUrlsRepository is used only to build urls and is not kept as a field.
     */
    public ChangeScottishIncomeTaxViewModel(PageFlowHolder startupUrlsRepository, LocalisationPreferences localisationRepository,
            TaxCalculatorInputRepository taxCalculatorInputRepository) {
        super();
        Intrinsics.checkNotNullParameter(startupUrlsRepository, "startupUrlsRepository");
        Intrinsics.checkNotNullParameter(taxCalculatorInputRepository, "taxCalculatorInputRepository");
        Intrinsics.checkNotNullParameter(localisationRepository, "localisationRepository");
        this.taxCalculatorInputRepository = taxCalculatorInputRepository;
        this.localisationRepository = localisationRepository;
        // selectedItem starts null, so the uiState mapping can first see no selection before the
        // input is read.
        this.selectedItem = StateFlowKt.MutableStateFlow(null);
        // The block reads the input's current value once and does not collect it. For example,
        // TRUE gives yesItem, FALSE gives noItem, and null leaves no row selected.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            Boolean userPaysScottishTax = ((TaxCalculatorInputData) taxCalculatorInputRepository.inputFlow.getValue()).userPaysScottishTax;
            selectedItem.setValue(userPaysScottishTax == null ? null : userPaysScottishTax ? yesItem : noItem);
            return Unit.INSTANCE;
        });
        // Each selectedItem value, null included, becomes a SuccessState over the fixed
        // yesNoItems; LoadingState is the value until the map first emits.
        this.uiState = FlowKt.stateIn(FlowKt.map(selectedItem, (item, continuation) -> new SuccessState(new SelectRowViewState(yesNoItems, (SelectRowView.SelectRowViewItem) item))), ViewModelKt.getViewModelScope(this), FlowUtilsKt.defaultSharingStarted(), LoadingState.INSTANCE);
        // Falls back to the default link until the startup URLs are available
        this.urls = FlowKt.stateIn(FlowKt.map(startupUrlsRepository.stateWriter, (urls, continuation) -> {
                    StartupUrls startupUrls = (StartupUrls) urls;
                    // pickUrl gets the English and Welsh Scottish tax URLs. A null StartupUrls and
                    // a null pick both end in the fixed default link, so no UrlsState built here
                    // holds null.
                    String url = startupUrls == null ? null : localisationRepository.pickUrl(new EnglishWelshUrls(startupUrls.getTaxCalcScottishIncomeTaxUrl(), startupUrls.getTaxCalcScottishIncomeTaxUrlCy()));
                    return new UrlsState(url != null ? url : "https://www.gov.uk/scottish-income-tax");
                }), ViewModelKt.getViewModelScope(this), FlowUtilsKt.defaultSharingStarted(),
                new UrlsState("https://www.gov.uk/scottish-income-tax"));
    }
}
