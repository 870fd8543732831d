/*
 * Creates the PAYE income tax history ViewModel for an androidx ViewModelProvider. Six
 * javax.inject Providers are held until create is called. create then takes one value from each,
 * rejects a null result, casts it to the type the ViewModel constructor expects and passes all six
 * in a fixed order. modelClass is ignored: a PayeIncomeTaxHistoryViewModel is returned whatever
 * class is asked for.
 */
package app.incometax.history;

import kotlin.jvm.internal.Intrinsics;

import app.data.ScreenStateViewModel;
import app.income.view.PayeDefaultState;
import app.storage.PayableSelector;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.PayeIncomeTaxHistoryCommand;
import uk.gov.ralvavo.ptcalc.presentation.common.pdf.PdfFactory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.incometaxhistory.PayeIncomeTaxHistoryViewModel;

/**
 * PayeIncomeTaxHistoryViewModelFactory.java
 * Builder for a ViewModel associated with the PAYE Income Tax history screen.
 */
public final class PayeIncomeTaxHistoryViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analytics;
    public final Provider incomeTaxHistoryCommand;
    public final Provider pdfFactory;
    public final Provider pelriZoRepository;
    public final Provider payeSummaryRepository;
    public final Provider userRepository;

    /**
     * Each provider is null-checked now, but none is asked for a value until create runs, so
     * constructing the factory fetches no dependencies.
     */
    public PayeIncomeTaxHistoryViewModelFactory(Provider analytics, Provider incomeTaxHistoryCommand, Provider pdfFactory, Provider pelriZoRepository, Provider payeSummaryRepository, Provider userRepository) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(incomeTaxHistoryCommand, "incomeTaxHistoryCommand");
        Intrinsics.checkNotNullParameter(pdfFactory, "pdfFactory");
        Intrinsics.checkNotNullParameter(pelriZoRepository, "pelriZoRepository");
        Intrinsics.checkNotNullParameter(payeSummaryRepository, "payeSummaryRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.analytics = analytics;
        this.incomeTaxHistoryCommand = incomeTaxHistoryCommand;
        this.pdfFactory = pdfFactory;
        this.pelriZoRepository = pelriZoRepository;
        this.payeSummaryRepository = payeSummaryRepository;
        this.userRepository = userRepository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // The providers are queried on every create call, and whether that yields fresh objects
        // depends on each Provider. A value of the wrong type fails its cast with a
        // ClassCastException.
        Object obj = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        HistoryAnalyticsClients historyAnalyticsClients = (HistoryAnalyticsClients) obj;
        Object obj2 = this.incomeTaxHistoryCommand.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        PayeIncomeTaxHistoryCommand payeIncomeTaxHistoryCommand = (PayeIncomeTaxHistoryCommand) obj2;
        Object obj3 = this.pdfFactory.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        PdfFactory pdfCreator = (PdfFactory) obj3;
        // pelriZoRepository supplies the PayableSelector, payeSummaryRepository the
        // PayeDefaultState and userRepository the ScreenStateViewModel; the casts define this
        // pairing, not the field names.
        Object obj4 = this.pelriZoRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        PayableSelector payableSelector = (PayableSelector) obj4;
        Object obj5 = this.payeSummaryRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
        PayeDefaultState payeDefaultState = (PayeDefaultState) obj5;
        Object obj6 = this.userRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
        ScreenStateViewModel screenStateViewModel = (ScreenStateViewModel) obj6;
        // Argument order must match the ViewModel constructor: analytics clients, command, PDF
        // factory, selector, default state, screen state.
        return new PayeIncomeTaxHistoryViewModel(historyAnalyticsClients, payeIncomeTaxHistoryCommand, pdfCreator, payableSelector, payeDefaultState, screenStateViewModel);
    }
}
