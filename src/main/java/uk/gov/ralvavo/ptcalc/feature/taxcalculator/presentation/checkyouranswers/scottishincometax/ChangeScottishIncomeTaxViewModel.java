package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.scottishincometax;

import C8.p_2;
import C8.r_2;

import app.adapters.TaggedDispatcher;

import Y6.d_2;

import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.data.PageFlowHolder;

import kotlinx.coroutines.flow.l_2;

import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView;
import uk.gov.ralvavo.ptcalc.common.R$string;
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.data.TaxCalculatorInputRepository;
import localisation.LocalisationPreferences;
import mappers.TaggedFlowMapper;
import scottishtaxstate.LoadingState;
import presentation.viewstate.UrlsState;

/**
 * Holds the yes/no selection for Scottish income tax and exposes the UI state and help link URL.
 */
public final class ChangeScottishIncomeTaxViewModel extends ViewModel {
    public static final SelectRowView.SelectRowViewItem yesItem = new SelectRowView.SelectRowViewItem(R$string.general_yes);
    public static final SelectRowView.SelectRowViewItem noItem = new SelectRowView.SelectRowViewItem(R$string.general_no);
    /**
     * The order of the list is the order the rows appear in: yes first, then no.
     */
    public static final List yesNoItems = I4.b_2.t0(new SelectRowView.SelectRowViewItem[]{ChangeScottishIncomeTaxViewModel.yesItem, ChangeScottishIncomeTaxViewModel.noItem});
    public final TaxCalculatorInputRepository taxCalculatorInputRepository;
    public final LocalisationPreferences localisationRepository;
    public final l_2 selectedItem;
    public final C8.l_2 uiState;
    public final C8.l_2 urls;

    public ChangeScottishIncomeTaxViewModel(PageFlowHolder startupUrlsRepository, LocalisationPreferences localisationRepository,
            TaxCalculatorInputRepository taxCalculatorInputRepository) {
        super();
        d_2.v(startupUrlsRepository, "startupUrlsRepository");
        d_2.v(taxCalculatorInputRepository, "taxCalculatorInputRepository");
        d_2.v(localisationRepository, "localisationRepository");
        this.taxCalculatorInputRepository = taxCalculatorInputRepository;
        this.localisationRepository = localisationRepository;
        // Null means nothing selected until the sync fills it in.
        this.selectedItem = p_2.b(null);
        // Starts loading the saved selection as soon as the view model is created.
        I4.b_2.r0(K_2.h(this), null, null,
                new ChangeScottishIncomeTaxViewModel$syncScottishIncomeTaxSelectedItem$1(this, null), 3);
        // uiState stays in the loading state until the selection flow produces a value.
        this.uiState = kotlinx.coroutines.flow.a_2.f(new TaggedDispatcher(3, selectedItem), K_2.h(this), r_2.a(), LoadingState.INSTANCE);
        // Falls back to the default link until the startup URLs are available
        this.urls = kotlinx.coroutines.flow.a_2.f(new TaggedFlowMapper(startupUrlsRepository.stateWriter, this, 2), K_2.h(this), r_2.a(),
                new UrlsState("https://www.gov.uk/scottish-income-tax"));
    }
}
