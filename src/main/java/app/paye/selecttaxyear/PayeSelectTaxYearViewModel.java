/*
 * Builds the state for the PAYE tax-year picker from the stored summary and turns taps into
 * navigation events. The constructor reads the summary once: without it the screen gets
 * UnavailableState, otherwise a SuccessState of six YearlyButtons counting back from the summary's
 * tax year. selectYear writes the chosen year into the shared PayableSelector before emitting
 * HISTORIC_PAYE_SUMMARY, so whatever handles that event can read the filter.
 */
package app.paye.selecttaxyear;

import analytics.CrashlyticsRecorder;

import app.income.view.PayeDefaultState;
import app.income.view.PayeSummary;
import app.storage.PayableSelector;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.events2.OneShot;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.text.TextResource;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.selecttaxyear.Destination;

public final class PayeSelectTaxYearViewModel  extends ViewModel {
    public final MutableLiveData state = new MutableLiveData();
    /**
     * Same object as events; both names refer to one LiveData instance.
     */
    public final MutableLiveData exposedEvents;
    public final PayeSummary payeSummary;
    public final ClientBundle clients;
    public final PayableSelector taxYearSelection;
    public final MutableLiveData events;

    public PayeSelectTaxYearViewModel(
            PayeDefaultState payeSummaryState,
            ClientBundle clients,
            PayableSelector payeSelectedTaxYear
    ) {
        this.events = new MutableLiveData();
        this.exposedEvents = events;
        // The summary is read once here and kept in a final field, so the buttons are never
        // rebuilt from a later summary.
        this.payeSummary = (PayeSummary) payeSummaryState.state;
        this.clients = clients;
        this.taxYearSelection = payeSelectedTaxYear;
        ViewState nextState;
        if (payeSummary == null) {
            // Report the missing summary when crash reporting is enabled
            CrashlyticsRecorder crashReporter = clients.crashReportingClient;
            // Only reported with analytics consent; the screen shows the unavailable
            // state either way.
            if (crashReporter.consentRepository.isAnalyticsConsented()) {
                IllegalStateException e = new IllegalStateException("Unexpected missing value: PayeSummary on PayeSelectTaxYearViewModel");
                crashReporter.crashlytics.recordException(e);
            }
            nextState = UnavailableState.INSTANCE;
        } else {
            // Underpayment is looked up only for the buttons one and two years back; the other
            // four always carry false.
            nextState = new SuccessState(
                    buildButton(0, false),
                    buildButton(1, true),
                    buildButton(2, true),
                    buildButton(3, false),
                    buildButton(4, false),
                    buildButton(5, false)
            );
        }
        // setValue runs inside the constructor, so state already holds a value before any observer
        // attaches; LiveData requires this call on the main thread.
        this.state.setValue((Object) nextState);
    }

    public final YearlyButton buildButton(int yearOffsetFromMostRecent, boolean shouldCheckUnderpayment) {
        // checkNotNull throws when the summary is missing, so this must only be called on the
        // non-null branch, as the constructor does.
        Integer taxYear = payeSummary != null ? payeSummary.taxYear : null;
        Intrinsics.checkNotNull(taxYear);
        int year = taxYear.intValue();
        // Example: tax year 2023 with offset 2 gives year 2021 and label arguments "2021" and
        // "2022".
        year -= yearOffsetFromMostRecent;
        TextResource value = new TextResource(R.string.paye_history_select_tax_years, CollectionsKt.listOf(new String[]{String.valueOf(year), String.valueOf(year + 1)}), 4);
        boolean isUnderpayment = shouldCheckUnderpayment ? taxYearSelection.hasOutstandingReceivable(Integer.valueOf(year)) : false;
        return new YearlyButton(year, value, isUnderpayment);
    }

    public final void selectYear(int year) {
        // The filter is set before the event because LiveData dispatches setValue to active
        // observers at once, so the year is already in place when they react.
        this.taxYearSelection.filterYear = Integer.valueOf(year);
        this.events.setValue((Object) new OneShot(Destination.HISTORIC_PAYE_SUMMARY));
    }

    /** The current year (the header card and its button) goes back to the PAYE summary, as DestinationClickListener's. */
    public final void onCurrentYearClicked() {
        this.events.setValue((Object) new OneShot(Destination.PAYE));
    }

}
