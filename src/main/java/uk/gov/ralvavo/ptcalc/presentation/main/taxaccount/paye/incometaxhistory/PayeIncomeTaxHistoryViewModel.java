/*
 * Holds the state of the PAYE income tax history screen for its fragment. The constructor takes
 * the User from the ScreenStateViewModel. With a User it stores it, sets uiState to LoadingState
 * and launches getIncomeTaxHistory in the view model scope. Without one it sets an ErrorState and
 * sends no request. Each exposed LiveData (historyState, uiState, events) is the same object as
 * its mutable field, so values set on the mutable field reach observers of the exposed one.
 * toDisplayValue turns optional text into a TextValue, and Destination names where a selected year
 * navigates.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.incometaxhistory;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.incometax.history.LoadingState;
import app.incometax.history.ErrorState;
import app.incometax.history.TaxHistoryState;
import app.events2.OneShot;
import app.incometax.history.HistoryAnalyticsClients;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.account.model.User;
import app.data.ScreenStateViewModel;
import app.income.view.PayeDefaultState;
import app.storage.PayableSelector;

import app.text.TextValue;

import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.PayeIncomeTaxHistoryCommand;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.pdf.PdfFactory;

public final class PayeIncomeTaxHistoryViewModel extends ViewModel {
    public final MutableLiveData<OneShot> events;
    public final PayeDefaultState historyMapper;
    public final MutableLiveData<OneShot> historyState;
    public final HistoryAnalyticsClients incomeTaxHistoryUseCase;
    /**
     * Set only when the screen state holds a User; otherwise it stays null and no load is started.
     */
    public User incomeTaxHistoryResult;
    public final MutableLiveData<OneShot> mutableEvents;
    public final MutableLiveData<OneShot> mutableHistoryState;
    public final MutableLiveData<TaxHistoryState> mutableUiState;
    public final PayeIncomeTaxHistoryCommand payeService;
    public final PdfFactory pdfGenerator;
    public final PayableSelector taxYearProvider;
    public final MutableLiveData<TaxHistoryState> uiState;

    // The last argument is the default-arguments mask for the TextValue constructor.
    public static TextValue toDisplayValue(String str) {
        // A null value becomes the "not applicable" string resource and any other text is kept
        // literally; for example toDisplayValue("1,200") carries "1,200", while
        // toDisplayValue(null) shows the resource text.
        return str == null ? new TextValue(null, Integer.valueOf(R.string.paye_history_not_applicable), 1) : new TextValue(str, null, 2);
    }

    public PayeIncomeTaxHistoryViewModel(HistoryAnalyticsClients payeIncomeTaxHistoryUseCase, PayeIncomeTaxHistoryCommand payeIncomeTaxHistoryCommand, PdfFactory pdfCreator, PayableSelector payableSelector, PayeDefaultState payeDefaultState, ScreenStateViewModel screenStateViewModel) {
        this.incomeTaxHistoryUseCase = payeIncomeTaxHistoryUseCase;
        this.payeService = payeIncomeTaxHistoryCommand;
        this.pdfGenerator = pdfCreator;
        this.taxYearProvider = payableSelector;
        this.historyMapper = payeDefaultState;
        // The public and mutable fields point to one instance, so the public name is an alias, not
        // a copy.
        MutableLiveData<OneShot> eventChannel = new MutableLiveData<>();
        this.mutableHistoryState = eventChannel;
        this.historyState = eventChannel;
        MutableLiveData<TaxHistoryState> eventChannel2 = new MutableLiveData<>();
        this.mutableUiState = eventChannel2;
        this.uiState = eventChannel2;
        MutableLiveData<OneShot> eventChannel3 = new MutableLiveData<>();
        this.mutableEvents = eventChannel3;
        this.events = eventChannel3;
        // The stored state must be a User or null; any other type throws ClassCastException here.
        User user = (User) screenStateViewModel.state;
        if (user != null) {
            this.incomeTaxHistoryResult = user;
            // Set before the launch so that observers see loading before any result arrives from
            // the coroutine.
            eventChannel2.setValue(LoadingState.INSTANCE);
            // Launches the history load in the view model scope; 3 marks context and start as defaults.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PayeIncomeTaxHistoryRequestsKt.getIncomeTaxHistory(this, continuation));
            return;
        }
        // Without a User nothing is requested and the screen goes straight to the error state.
        eventChannel2.setValue(new ErrorState(false));
    }

    /**
     * Where a tapped year leads (historyState): back to the PAYE summary, or a past year's summary through the
     * graph's action.
     */
    public enum Destination {
        PAYE(null),
        HISTORIC_PAYE_SUMMARY(uk.gov.ralvavo.ptcalc.R.id.action_payeIncomeTaxHistoryFragment_to_historicPayeSummaryFragment);

        /**
         * Null for PAYE, so callers must check it before using it as a navigation action id.
         */
        public final Integer destinationId;

        Destination(Integer destinationId) {
            this.destinationId = destinationId;
        }
    }
}
