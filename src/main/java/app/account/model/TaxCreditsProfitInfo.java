package app.account.model;

import java.util.Date;

/**
 * Whether the claimant and the partner must report their actual self-employed profit, by when and
 * where (the tax credits summary's report-actual-profit block, as TaxCreditsSummaryMapper builds it).
 */
public final class TaxCreditsProfitInfo {
    public final String link;
    public final Date deadline;
    public final boolean applicantReports;
    public final boolean partnerReports;

    public TaxCreditsProfitInfo(String link, Date deadline, boolean applicantReports, boolean partnerReports) {
        this.link = link;
        this.deadline = deadline;
        this.applicantReports = applicantReports;
        this.partnerReports = partnerReports;
    }
}
