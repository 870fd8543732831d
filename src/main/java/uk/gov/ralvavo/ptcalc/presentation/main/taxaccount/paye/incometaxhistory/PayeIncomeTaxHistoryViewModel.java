package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.incometaxhistory;

import preconditions.Preconditions;

import taxhistory.PayeIncomeTaxHistoryLoading;
import taxhistory.PayeIncomeTaxHistoryUiState;
import taxhistory.PayeIncomeTaxHistoryUseCase;

import androidx.lifecycle.G_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModel;

import app.account.model.User;
import app.data.ScreenStateViewModel;
import app.income.view.PayeDefaultState;
import app.storage.PayableSelector;

import text.TextValue;

import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.PayeIncomeTaxHistoryCommand;
import uk.gov.ralvavo.ptcalc.common.R$string;
import uk.gov.ralvavo.ptcalc.presentation.common.pdf.PdfCreator;

/**
 * Holds the income tax history screen state; each mutable channel is published as the same object
 * under a read-facing field.
 */
public final class PayeIncomeTaxHistoryViewModel extends ViewModel {
    public final G_2 events;
    public final PayeDefaultState historyMapper;
    public final G_2 historyState;
    public final PayeIncomeTaxHistoryUseCase incomeTaxHistoryUseCase;
    public User incomeTaxHistoryResult;
    public final G_2 mutableEvents;
    public final G_2 mutableHistoryState;
    public final G_2 mutableUiState;
    public final PayeIncomeTaxHistoryCommand payeService;
    public final PdfCreator pdfGenerator;
    public final PayableSelector taxYearProvider;
    public final G_2 uiState;

    // The last argument is the default-arguments mask for the TextValue constructor.
    public static TextValue toDisplayValue(String str) {
        return str == null ? new TextValue(null, Integer.valueOf(R$string.paye_history_not_applicable), 1) : new TextValue(str, null, 2);
    }

    public PayeIncomeTaxHistoryViewModel(PayeIncomeTaxHistoryUseCase payeIncomeTaxHistoryUseCase, PayeIncomeTaxHistoryCommand payeIncomeTaxHistoryCommand, PdfCreator pdfCreator, PayableSelector payableSelector, PayeDefaultState payeDefaultState, ScreenStateViewModel screenStateViewModel) {
        this.incomeTaxHistoryUseCase = payeIncomeTaxHistoryUseCase;
        this.payeService = payeIncomeTaxHistoryCommand;
        this.pdfGenerator = pdfCreator;
        this.taxYearProvider = payableSelector;
        this.historyMapper = payeDefaultState;
        G_2 eventChannel = new G_2();
        this.mutableHistoryState = eventChannel;
        this.historyState = eventChannel;
        G_2 eventChannel2 = new G_2();
        this.mutableUiState = eventChannel2;
        this.uiState = eventChannel2;
        G_2 eventChannel3 = new G_2();
        this.mutableEvents = eventChannel3;
        this.events = eventChannel3;
        // The selected user comes from the shared screen state; without one no load is started.
        User user = (User) screenStateViewModel.state;
        if (user != null) {
            this.incomeTaxHistoryResult = user;
            // Loading is posted before the launch so the screen shows progress before any result
            // can arrive.
            eventChannel2.g(PayeIncomeTaxHistoryLoading.INSTANCE);
            // Launches the history load in the view model scope; 3 marks context and start as defaults.
            Preconditions.launch(K_2.h(this), null, null, new PayeIncomeTaxHistoryViewModel$getIncomeTaxHistory$1(this, null), 3);
            return;
        }
        // With no user the screen goes straight to a non-loading state built with false.
        eventChannel2.g(new PayeIncomeTaxHistoryUiState(false));
    }
}
