package app.payments.history;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import app.clock.SystemClock2;
import app.data.ScreenStateViewModel;
import app.income.view.IncomeSummaries;
import app.income.view.PayeDefaultState;
import app.receiver.HolderRef;
import dalretra.PaymentsViewMapper;
import dalretra.PlaceholderBase;
import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient;
import uk.gov.ralvavo.ptcalc.presentation.common.pdf.PdfFactory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentlist.PayeEmploymentListViewModel;

/**
 * Builds the PAYE employment payments list's view model from its injected providers, in the order its Hilt base hands
 * them in: the analytics, the PAYE summary, the payments mapper, the previous payments holder, the PDF writer, the
 * chooser's callback holder, the clock, the signed-in user, the PAYE helper and the crash reports.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final Provider analytics;
    private final Provider payeSummary;
    private final Provider mapper;
    private final Provider payments;
    private final Provider pdfFactory;
    private final Provider sharedDataEventManager;
    private final Provider timeProvider;
    private final Provider user;
    private final Provider payeHelper;
    private final Provider crashReportingClient;

    public ViewModelFactory(Provider analytics, Provider payeSummary, Provider mapper, Provider payments, Provider pdfFactory,
            Provider sharedDataEventManager, Provider timeProvider, Provider user, Provider payeHelper, Provider crashReportingClient) {
        this.analytics = analytics;
        this.payeSummary = payeSummary;
        this.mapper = mapper;
        this.payments = payments;
        this.pdfFactory = pdfFactory;
        this.sharedDataEventManager = sharedDataEventManager;
        this.timeProvider = timeProvider;
        this.user = user;
        this.payeHelper = payeHelper;
        this.crashReportingClient = crashReportingClient;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new PayeEmploymentListViewModel((EventAnalyticsHolder) analytics.get(), (PayeDefaultState) payeSummary.get(),
                (PaymentsViewMapper) mapper.get(), (PlaceholderBase) payments.get(), (PdfFactory) pdfFactory.get(),
                (HolderRef) sharedDataEventManager.get(), (SystemClock2) timeProvider.get(), (ScreenStateViewModel) user.get(),
                (IncomeSummaries) payeHelper.get(), (CrashReportingClient) crashReportingClient.get());
    }
}
