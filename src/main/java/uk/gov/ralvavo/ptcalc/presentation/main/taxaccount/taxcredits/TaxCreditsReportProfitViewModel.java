package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import androidx.lifecycle.ViewModel;

import app.data.Repository;
import app.taxcalc.input.TaxYearDefaults;
import calculator.CalculatorSupport;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;

/**
 * Holds the summary and loading state for the report-profit screen, for one tax year fixed at
 * construction.
 */
public final class TaxCreditsReportProfitViewModel extends ViewModel {
    public final TaxCreditsAnalytics analytics;
    public final androidx.lifecycle.G_2 loading;
    public final androidx.lifecycle.G_2 mutableLoading;
    public final androidx.lifecycle.G_2 mutableSummary;
    public final SsoSessionCommand sessionCommand;
    public final androidx.lifecycle.G_2 summary;
    public final int taxYear;
    public final Repository userRepository;

    public TaxCreditsReportProfitViewModel(Repository userRepository, TaxCreditsAnalytics analytics, SsoSessionCommand sessionCommand) {
        super();
        int currentTaxYear;
        // the tax year is read from whichever source the shared holder currently is
        switch (TaxYearDefaults.instance.classId) {
            case 16:
                currentTaxYear = TaxYearDefaults.currentTaxYear;
                break;
            default:
                currentTaxYear = CalculatorSupport.currentTaxYear;
                break;
        }
        this.userRepository = userRepository;
        this.analytics = analytics;
        this.sessionCommand = sessionCommand;
        this.taxYear = currentTaxYear;
        // The mutable and public fields share one object, so values posted through the mutable one
        // are what observers see.
        androidx.lifecycle.G_2 summaryData = new androidx.lifecycle.G_2();
        this.mutableSummary = summaryData;
        this.summary = summaryData;
        androidx.lifecycle.G_2 loadingData = new androidx.lifecycle.G_2();
        this.mutableLoading = loadingData;
        this.loading = loadingData;
        // Loading starts from the constructor in the view-model scope, so it is cancelled when the
        // view model is cleared.
        I4.b_2.r0(androidx.lifecycle.K_2.h(this), null, null, new TaxCreditsReportProfitViewModel$1(this, null), 3);
    }
}
