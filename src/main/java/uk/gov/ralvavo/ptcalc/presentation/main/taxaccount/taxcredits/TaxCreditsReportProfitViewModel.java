package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.data.ScreenStateViewModel;
import app.events2.OneShot;
import app.text.TextResource;
import uk.gov.ralvavo.calculator.model.TaxYear;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;

/**
 * Holds the summary and loading state for the report-profit screen, for one tax year fixed at
 * construction.
 */
public final class TaxCreditsReportProfitViewModel extends ViewModel {
    public final TaxCreditsAnalytics analytics;
    public final MutableLiveData<OneShot> loading;
    public final MutableLiveData<OneShot> mutableLoading;
    public final MutableLiveData<TextResource> mutableSummary;
    public final SsoSessionCommand sessionCommand;
    public final MutableLiveData<TextResource> summary;
    public final int taxYear;
    public final ScreenStateViewModel userRepository;

    public TaxCreditsReportProfitViewModel(ScreenStateViewModel userRepository, TaxCreditsAnalytics analytics, SsoSessionCommand sessionCommand) {
        super();
        int currentTaxYear;
        // the current tax year (R8's merged holder named two sources of the same value)
        currentTaxYear = TaxYear.getCurrentTaxYear();
        this.userRepository = userRepository;
        this.analytics = analytics;
        this.sessionCommand = sessionCommand;
        this.taxYear = currentTaxYear;
        // The mutable and public fields share one object, so values posted through the mutable one
        // are what observers see.
        MutableLiveData<TextResource> summaryData = new MutableLiveData<>();
        this.mutableSummary = summaryData;
        this.summary = summaryData;
        MutableLiveData<OneShot> loadingData = new MutableLiveData<>();
        this.mutableLoading = loadingData;
        this.loading = loadingData;
        // Loading starts from the constructor in the view-model scope, so it is cancelled when the
        // view model is cleared.
        TaxCreditsReportProfitRequestsKt.launchCollectProfitInfo(this);
    }

    /** The card's button (the fragment's call): opens where the profit is reported (TaxCreditsReportProfitRequests.kt). */
    public final void reportYourProfit() {
        TaxCreditsReportProfitRequestsKt.launchReportYourProfit(this);
    }
}
