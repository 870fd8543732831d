/*
 * Prepares the text for a tax-credits profit-report card and publishes it through LiveData. The
 * constructor fixes the current tax year, creates the LiveData holders and then starts profit-info
 * collection through TaxCreditsReportProfitRequestsKt. showProfitInfo turns a User's profit info
 * into a TextResource whose string is chosen by who must report, and reportYourProfit starts the
 * report action through the same helper.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.account.model.FullName;
import app.account.model.TaxCreditsProfitInfo;
import app.account.model.TaxSummaryPage;
import app.account.model.User;
import app.data.ScreenStateViewModel;
import app.events2.OneShot;
import app.text.TextResource;
import kotlin.collections.CollectionsKt;
import util.DateUtils;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.calculator.model.TaxYear;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;

public final class TaxCreditsReportProfitViewModel extends ViewModel {
    public final TaxCreditsAnalytics analytics;
    public final MutableLiveData<OneShot> loading;
    public final MutableLiveData<OneShot> mutableLoading;
    public final MutableLiveData<TextResource> mutableSummary;
    public final SsoSessionCommand sessionCommand;
    public final MutableLiveData<TextResource> summary;
    /**
     * Captured once in the constructor, so an instance that lives across a tax-year boundary keeps
     * the year it started with.
     */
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
        // summary and mutableSummary are the same object, so a value set through one is seen
        // through the other. The same holds for loading and mutableLoading below.
        MutableLiveData<TextResource> summaryData = new MutableLiveData<>();
        this.mutableSummary = summaryData;
        this.summary = summaryData;
        MutableLiveData<OneShot> loadingData = new MutableLiveData<>();
        this.mutableLoading = loadingData;
        this.loading = loadingData;
        // Comes last and receives this, so every field it might read is already assigned.
        TaxCreditsReportProfitRequestsKt.launchCollectProfitInfo(this);
    }

    /**
     * The card's text for the profit report the user's summary asks for (the first commit's collector body, which R8 had
     * merged into app.coroutine.CoroutineBlock's last case, where mutableSummary is named warningText): who reports, for
     * which tax year, and by when.
     */
    final void showProfitInfo(User user) {
        String dateText = null;
        Object item = null;
        // taxCreditsSummary must be non-null, or reading profitInfo throws NullPointerException.
        TaxSummaryPage taxSummaryPage = user.taxCreditsSummary;
        TaxCreditsProfitInfo taxCreditsProfitInfo = taxSummaryPage.profitInfo;
        // Without profit info, item stays null and the summary keeps whatever value it already
        // had.
        if (taxCreditsProfitInfo != null) {
            String empty = "";
            // The two years shown are taxYear - 1 and taxYear. For example, taxYear 2024 gives the
            // strings "2023" and "2024".
            int taxYear = this.taxYear;
            boolean partnerReports = taxCreditsProfitInfo.partnerReports;
            Date deadline = taxCreditsProfitInfo.deadline;
            boolean applicantReports = taxCreditsProfitInfo.applicantReports;
            // Only the applicant reporting selects the user text, and only the partner reporting
            // selects the partner text. Both reporting, and neither reporting, fall through to the
            // last branch.
            if (applicantReports && !partnerReports) {
                int tax_credits_report_profit_warning_text_just_user = R.string.tax_credits_report_profit_warning_text_just_user;
                // The three args are the start year, the end year and the deadline, in that order.
                String[] args = new String[3];
                args[0] = String.valueOf(taxYear - 1);
                args[1] = String.valueOf(taxYear);
                if (deadline != null) {
                    // The deadline is formatted as day, full month name and four-digit year, in
                    // the device's default locale.
                    dateText = DateUtils.formatDate(deadline, "d MMMM yyyy", Locale.getDefault());
                    item = dateText;
                }
                // item is always null on entering this branch, so this gives the formatted
                // deadline, or "" when there is no deadline.
                args[2] = item != null ? dateText : empty;
                List list = CollectionsKt.listOf(args);
                item = new TextResource(tax_credits_report_profit_warning_text_just_user, list, 4);
            } else if (!applicantReports && partnerReports) {
                int tax_credits_report_profit_warning_text_just_partner = R.string.tax_credits_report_profit_warning_text_just_partner;
                // Four args: the partner's first name, then the same years and deadline as the
                // user-only case.
                String[] args = new String[4];
                FullName partner = taxSummaryPage.partnerName;
                String partnerName;
                if (partner != null) {
                    partnerName = partner.firstName;
                } else {
                    partnerName = null;
                }
                // A missing partner name, or a null first name, becomes "" instead of failing.
                args[0] = partnerName == null ? "" : partnerName;
                args[1] = String.valueOf(taxYear - 1);
                args[2] = String.valueOf(taxYear);
                if (deadline != null) {
                    dateText = DateUtils.formatDate(deadline, "d MMMM yyyy", Locale.getDefault());
                    item = dateText;
                }
                args[3] = item != null ? dateText : empty;
                List list = CollectionsKt.listOf(args);
                item = new TextResource(tax_credits_report_profit_warning_text_just_partner, list, 4);
            } else {
                int tax_credits_report_profit_warning_text_both = R.string.tax_credits_report_profit_warning_text_both;
                String[] args = new String[4];
                FullName partner = taxSummaryPage.partnerName;
                String partnerName;
                if (partner != null) {
                    partnerName = partner.firstName;
                } else {
                    partnerName = null;
                }
                args[0] = partnerName == null ? "" : partnerName;
                args[1] = String.valueOf(taxYear - 1);
                args[2] = String.valueOf(taxYear);
                if (deadline != null) {
                    dateText = DateUtils.formatDate(deadline, "d MMMM yyyy", Locale.getDefault());
                    item = dateText;
                }
                args[3] = item != null ? dateText : empty;
                List list = CollectionsKt.listOf(args);
                item = new TextResource(tax_credits_report_profit_warning_text_both, list, 4);
            }
        }
        if (item != null) {
            // MutableLiveData.setValue must run on the main thread, so callers of showProfitInfo
            // need to be on it.
            this.mutableSummary.setValue((TextResource) item);
        }
    }

    /** The card's button (the fragment's call): opens where the profit is reported (TaxCreditsReportProfitRequests.kt). */
    public final void reportYourProfit() {
        TaxCreditsReportProfitRequestsKt.launchReportYourProfit(this);
    }
}
